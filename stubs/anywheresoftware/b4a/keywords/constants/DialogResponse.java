// Stand-in for the B4A runtime's DialogResponse constants (anywheresoftware.b4a.keywords.constants.DialogResponse).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

/** The button a dialog was closed with (DialogInterface.BUTTON_POSITIVE for the positive one). */
public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
}
