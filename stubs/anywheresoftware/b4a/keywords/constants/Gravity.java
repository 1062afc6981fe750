// Stand-in for the B4A runtime's Gravity constants (anywheresoftware.b4a.keywords.constants.Gravity).
package anywheresoftware.b4a.keywords.constants;

public class Gravity {
    public static final int FILL = android.view.Gravity.FILL;
    public static final int CENTER = android.view.Gravity.CENTER;
}
