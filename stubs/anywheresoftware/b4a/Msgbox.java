// Stand-in for the B4A runtime's Msgbox: the dialog that is showing, dismissed when the activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
    public static boolean isDismissing;
    /** The dialog on screen, set by whoever shows one. */
    public static Dialog current;

    public static void dismiss(boolean onlyMsgboxes) {
        if (current != null) {
            isDismissing = true;
            current.dismiss();
            current = null;
        }
    }
}
