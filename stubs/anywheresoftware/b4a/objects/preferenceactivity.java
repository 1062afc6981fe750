// Stand-in for the B4A PreferenceActivity library (anywheresoftware.b4a.objects.preferenceactivity).
package anywheresoftware.b4a.objects;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class preferenceactivity {
    /** The app's default SharedPreferences. */
    public static class PreferenceManager {
        private static SharedPreferences prefs() {
            return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
        }

        /** The value, or "" when the key is missing. */
        public String GetString(String key) {
            return prefs().getString(key, "");
        }

        public void SetString(String key, String value) {
            prefs().edit().putString(key, value).apply();
        }
    }
}
