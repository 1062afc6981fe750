// Stand-in for the B4A runtime's DialogResponse constants (anywheresoftware.b4a.keywords.constants.DialogResponse).
package anywheresoftware.b4a.keywords.constants;

import android.content.DialogInterface;

/** The button a dialog was closed with (the values of DialogInterface.BUTTON_*). */
public class DialogResponse {
    public static final int POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static final int CANCEL = DialogInterface.BUTTON_NEUTRAL;
}
