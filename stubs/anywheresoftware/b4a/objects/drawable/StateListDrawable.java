// Stand-in for the B4A runtime's StateListDrawable (anywheresoftware.b4a.objects.drawable.StateListDrawable): a drawable per view state.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.AbsObjectWrapper;

/** States are tried in the order they are added; the catch-all state goes last. */
public class StateListDrawable extends AbsObjectWrapper<android.graphics.drawable.StateListDrawable> {
    public void Initialize() {
        setObject(new android.graphics.drawable.StateListDrawable());
    }

    public void AddState(int state, Drawable drawable) {
        getObject().addState(new int[] {state}, drawable);
    }

    public void AddCatchAllState(Drawable drawable) {
        getObject().addState(new int[] {}, drawable);
    }
}
