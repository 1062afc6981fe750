// Stand-in for the B4X DateUtils library module (b4a.example.dateutils).
package b4a.example;

import java.util.Calendar;

import anywheresoftware.b4a.BA;

/** Date helpers of the B4X DateUtils library (a static code module). */
public class dateutils {
    /** Ticks of the given local date and time (month 1-12). */
    public static long _setdateandtime(BA ba, int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day, hour, minute, second);
        return c.getTimeInMillis();
    }
}
