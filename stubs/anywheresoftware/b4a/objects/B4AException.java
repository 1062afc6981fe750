// Stand-in for the B4A runtime's B4AException (anywheresoftware.b4a.objects.B4AException).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

/** An exception as the subs see it (LastException, Application_Error). */
public class B4AException extends AbsObjectWrapper<Throwable> {
    public String getMessage() {
        return getObject().getMessage();
    }
}
