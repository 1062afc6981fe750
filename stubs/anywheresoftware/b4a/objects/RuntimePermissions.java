// Stand-in for the B4A RuntimePermissions library (anywheresoftware.b4a.objects.RuntimePermissions).
package anywheresoftware.b4a.objects;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /** The app's own external files folder (no permission needed), or its internal one when there is none; made if missing. */
    public String GetSafeDirDefaultExternal(String subFolder) {
        Context c = BA.applicationContext;
        java.io.File dir = c.getExternalFilesDir(null);
        if (dir == null)
            dir = c.getFilesDir();
        dir = new java.io.File(dir, subFolder);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
