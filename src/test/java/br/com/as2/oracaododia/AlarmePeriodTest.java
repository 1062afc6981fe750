/*
 * Fires the alarm receiver at chosen local times and checks the period in reminder notification
 * 5's subtext and the next armed alarm, first with 06:00/14:00/21:00 saved and then with
 * unreadable hours.
 */
package br.com.as2.oracaododia;

import static br.com.as2.oracaododia.AlarmeTest.at;
import static org.junit.Assert.assertEquals;

import android.app.Notification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
public class AlarmePeriodTest {
    /**
     * The times passed in must rise from call to call, because fireAlarm moves the test clock and
     * that clock only moves forward.
     */
    private static void check(long now, String period, long next) {
        AlarmeTest.fireAlarm(now);
        assertEquals(period, AlarmeTest.reminder().extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals(next, AlarmeTest.nextAlarm());
    }

    /** Night from the night hour to midnight, afternoon from the afternoon hour, else morning; bad hours read 8/13/19. */
    @Test
    public void periodFollowsTheSetHoursAndBadHoursFallBack() {
        AppHost.giveNames();
        AppHost.startStarter();
        AlarmeTest.setHours("06:00", "14:00", "21:00");
        check(at(0, 3, 0), "Oração da Manhã", at(0, 6, 0));
        check(at(0, 14, 0), "Oração da Tarde", at(0, 21, 0));
        check(at(0, 20, 59), "Oração da Tarde", at(0, 21, 0));
        check(at(0, 21, 0), "Oração da Noite", at(1, 6, 0));
        AlarmeTest.setHours("", "1", "x9:00");
        // 12:30 comes before the fallback 13:00, so it is still morning and the alarm is armed for
        // 13:00 the same day.
        check(at(1, 12, 30), "Oração da Manhã", at(1, 13, 0));
        check(at(1, 19, 30), "Oração da Noite", at(2, 8, 0));
    }
}
