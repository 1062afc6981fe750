// Stand-in for the B4A runtime's Colors constants (anywheresoftware.b4a.keywords.constants.Colors).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

/**
 * Unlike B4A's Colors, this stub has no Red, Transparent or ARGB.
 */
public class Colors {
    public static final int Black = Color.BLACK;
    public static final int White = Color.WHITE;
    public static final int Gray = Color.GRAY;
    public static final int Green = Color.GREEN;
    public static final int Blue = Color.BLUE;
    public static final int Yellow = Color.YELLOW;
    public static final int Cyan = Color.CYAN;

    public static int RGB(int r, int g, int b) {
        return Color.rgb(r, g, b);
    }
}
