// Stand-in for the B4A runtime's Msgbox (anywheresoftware.b4a.Msgbox).
package anywheresoftware.b4a;

import android.app.Dialog;

/** The message box on screen, closed when its activity pauses. */
public class Msgbox {
    public static boolean isDismissing;
    public static Dialog current;

    public static void dismiss(boolean onlyMsgboxes) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
            current = null;
        }
    }
}
