// Stand-in for the B4A runtime's ActivityWrapper (anywheresoftware.b4a.objects.ActivityWrapper): the activity's root BALayout.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

/** The activity's layout (ba.vg) as a panel. */
public class ActivityWrapper extends PanelWrapper {
    public ActivityWrapper(BA ba, String eventName) {
        reinitializeForShell(ba, eventName);
    }

    public void reinitializeForShell(BA ba, String eventName) {
        setObject(ba.vg);
        innerInitialize(ba, eventName);
    }

    public void Finish() {
        ((Activity) getObject().getContext()).finish();
    }
}
