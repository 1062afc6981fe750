// Stand-in for the B4A Phone library's PackageManager (anywheresoftware.b4a.phone.PackageManagerWrapper).
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Only two methods here; B4A's PackageManager also has GetInstalledPackages and GetVersionName.
 */
public class PackageManagerWrapper {
    private static PackageManager pm() {
        return BA.applicationContext.getPackageManager();
    }

    public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        return pm().getApplicationLabel(pm().getApplicationInfo(packageName, 0)).toString();
    }

    /** The activities that handle intent, as "package/class" texts. */
    public List QueryIntentActivities(Intent intent) {
        List l = new List();
        l.Initialize();
        for (ResolveInfo ri : pm().queryIntentActivities(intent, 0))
            l.Add(ri.activityInfo.packageName + "/" + ri.activityInfo.name);
        return l;
    }
}
