package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;

import java.io.File;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper.XUI;

/** DateTime is instrumented so that DateTime.getNow() reads the clock the test sets. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "anywheresoftware.b4a.keywords.DateTime")
public class AlarmeTest {
    /** Ticks of 10 March 2025 (+ days) at h:m, local time. */
    static long at(int days, int h, int m) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2025, Calendar.MARCH, 10 + days, h, m);
        return c.getTimeInMillis();
    }

    /** At the time now (the test clock only moves forward), fires the alarm's receiver and runs the service it starts. */
    static void fireAlarm(long now) {
        SystemClock.setCurrentTimeMillis(now);
        new alarme.alarme_BR().onReceive(AppHost.app(), new Intent());
        AppHost.runStartedServices();
        AppHost.idle(10);
    }

    /** Writes the reminder hours into the store's SQLite file, as the settings screen would save them. */
    static void setHours(String manha, String tarde, String noite) {
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(XUI.getDefaultFolder(), "prayofday.dat").getPath(), null, 0)) {
            for (String[] kv : new String[][]{{"notif_manha", manha}, {"notif_tarde", tarde}, {"notif_noite", noite}})
                db.execSQL("INSERT OR REPLACE INTO main VALUES (?, ?)", kv);
        }
    }

    static Notification reminder() {
        return shadowOf(AppHost.app().getSystemService(NotificationManager.class)).getNotification(5);
    }

    static long nextAlarm() {
        ShadowAlarmManager.ScheduledAlarm a = shadowOf(AppHost.app().getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(alarme.alarme_BR.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
        return a.triggerAtTime;
    }

    /** Opening main starts alarme, which reminds for the period of the hour and arms the next. */
    @Test
    public void mainStartsTheReminderForThePeriodAndArmsTheNextHour() throws Exception {
        SystemClock.setCurrentTimeMillis(at(0, 14, 30));
        AppHost.giveNames();
        AppHost.startStarter();
        setHours("07:00", "12:30", "20:15");
        AppHost.launch(main.class);
        Notification n = reminder();
        assertEquals("Ei, vamos orar?", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Oração da Tarde", n.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        assertEquals(funcoes._getkey(null), n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("default", n.getChannelId());
        assertEquals(main.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(at(0, 20, 0), nextAlarm());
        assertEquals(alarme.class.getName(), shadowOf(AppHost.app()).getNextStoppedService().getComponent().getClassName());
    }

    /** The first set hour still ahead today (in order, fractions as minutes), else tomorrow's first; none set: 8/13/19. */
    @Test
    public void nextAlarmTimeTakesTheFirstHourAheadElseTomorrowsFirst() throws Exception {
        if (alarme.mostCurrent == null)
            alarme.mostCurrent = new alarme(); // the subs run in a live service; no other state is read
        SystemClock.setCurrentTimeMillis(at(2, 10, 0));
        assertEquals(at(2, 13, 30), alarme._nextalarmtime(Common.ArrayToList(new double[]{19, 8, 13.5})));
        assertEquals(at(3, 10, 0), alarme._nextalarmtime(Common.ArrayToList(new double[]{10})));
        assertEquals(at(2, 13, 0), alarme._nextalarmtime(Common.ArrayToList(new double[0])));
        SystemClock.setCurrentTimeMillis(at(2, 20, 0));
        assertEquals(at(3, 8, 0), alarme._nextalarmtime(Common.ArrayToList(new double[]{19, 8, 13.5})));
    }
}
