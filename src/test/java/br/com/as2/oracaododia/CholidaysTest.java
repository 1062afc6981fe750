package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;

@RunWith(RobolectricTestRunner.class)
public class CholidaysTest {
    @Test
    public void datesComeOutDayFirstAndAnEmptyReferenceTableGivesNoHoliday() throws Exception {
        main m = AppHost.startMain();
        BA ba = m.activityBA;
        // alarme, which main starts, sets dd/MM/yyyy: the date texts of the module are day first.
        assertEquals("[IsInitialized=true, IsValid=true, Month=3, Day=31, Year=2024, DayOfWeek=1]",
                cholidays._whenis_easterday(ba, 2024).toString());
        assertEquals("[IsInitialized=true, IsValid=true, Month=4, Day=20, Year=2025, DayOfWeek=1]",
                cholidays._whenis_easterday(ba, 2025).toString());
        assertEquals("20/04/2025", DateTime.Date(cholidays._whenis_easterday2(ba, 2025)));
        assertEquals(5, cholidays._whenis_christmasday(ba, 2025).DayOfWeek);
        assertEquals(1, AppHost.logged("Christmas Day Is 12/25/2025  -  "));
        // Mother's, Father's day and Black Friday find the emptied reference table: not valid, and the log goes on.
        assertFalse(cholidays._whenis_mothersday(ba, 2025).IsValid);
        cholidays._logallholidays(ba, 2025);
        assertEquals(1, AppHost.logged("New Years Eve Is 12/31/2025  -  "));
        assertEquals(2, AppHost.logged("Christmas Day Is 12/25/2025  -  "));
    }
}
