// Stand-in for the B4A runtime's Application keyword (anywheresoftware.b4a.keywords.B4AApplication).
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    public static String getPackageName() {
        return BA.packageName;
    }

    /** The app's label from the manifest. */
    public static String getLabelName() {
        return BA.applicationContext.getApplicationInfo().loadLabel(BA.applicationContext.getPackageManager()).toString();
    }
}
