// Stand-in for the B4A runtime's Intent object (anywheresoftware.b4a.objects.IntentWrapper).
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An intent with the action and, unless uri is empty, the data uri. */
    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri.length() > 0)
            i.setData(Uri.parse(uri));
        setObject(i);
    }

    /** The MIME type, keeping the data uri. */
    public void SetType(String type) {
        getObject().setDataAndType(getObject().getData(), type);
    }

    /** component: "package/class"; an empty text clears it. */
    public void SetComponent(String component) {
        getObject().setComponent(ComponentName.unflattenFromString(component));
    }

    public void SetPackage(String packageName) {
        getObject().setPackage(packageName);
    }

    /** value: a Parcelable (the callers give a file's Uri). */
    public void PutExtra(String name, Object value) {
        getObject().putExtra(name, (Parcelable) value);
    }
}
