/*
 * Checks how minuto's finished sessions write to the diario table of the user database. Each
 * one-minute session adds one to today's row, leaves other days alone and never makes a second row
 * for today. The table is then dropped so the save fails. The failure is only logged under the B4A
 * tag, while the session still ends and stop closes the screen without a dialog.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MinutoSaveTest {
    static String minutes(String day) {
        // The day is pasted into the SQL text, so it must be a plain yyyy-MM-dd string. The result
        // is that row's minutos as text.
        return starter._sql1.ExecQuerySingleResult("SELECT minutos FROM diario WHERE data = '" + day + "'");
    }

    @Test
    public void eachFinishedSessionAddsAMinuteToTodayAndAFailedSaveStillEndsIt() throws Exception {
        AppHost.giveNames();
        try (SQLiteDatabase db = AppHost.userDb()) {
            // Today starts at 4 minutes and another day at 7, so one session should make today 5
            // and leave the other day at 7.
            db.execSQL("INSERT INTO diario (data, minutos) VALUES (?, 4), ('2025-04-20', 7)", new Object[] {MinutoTest.today()});
        }
        minuto a = MinutoTest.open();
        // 61 seconds covers the whole session plus the tick that ends it and saves.
        AppHost.idle(61000);
        assertEquals("5", minutes(MinutoTest.today()));
        // a new session starts at once after the end, and its minute adds to the same day
        AppHost.click(MinutoTest.button(a._pcirc, ""), 0);
        AppHost.idle(61000);
        assertEquals("6", minutes(MinutoTest.today()));
        assertEquals("7", minutes("2025-04-20"));
        assertEquals("1", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM diario WHERE data = '" + MinutoTest.today() + "'"));

        // a save that fails is logged; the session still ends, with no crash and no clock refresh
        starter._sql1.ExecNonQuery("DROP TABLE diario");
        // The flag is cleared first, so a refresh set by the failing save would show up.
        starter._atualiza_relogio = false;
        AppHost.click(MinutoTest.button(a._pcirc, ""), 0);
        AppHost.idle(61000);
        assertFalse(starter._atualiza_relogio);
        // The session timer is off even though the save threw.
        assertFalse(minuto.tickTimer.getEnabled());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.contains("no such table: diario")));
        assertNull(shadowOf(a).getNextStartedActivity());

        // after the end, stop closes without asking
        AppHost.click(MinutoTest.button(a._pcontent, "\ue5cd"), 0);
        assertNull(ShadowAlertDialog.getLatestDialog());
        assertTrue(a.isFinishing());
    }
}
