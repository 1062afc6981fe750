// Stand-in for the B4A Phone library's Phone object (anywheresoftware.b4a.phone.Phone).
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
    /**
     * Reads the device log. No device log is readable here, so a started LogCat delivers no
     * `<event>_LogCatData` events and there is nothing to stop.
     */
    public static class LogCat {
        public void LogCatStart(BA ba, String[] args, String eventName) {
        }

        public void LogCatStop() {
        }
    }
}
