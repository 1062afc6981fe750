// Stand-in for the B4A runtime's Typeface keyword (anywheresoftware.b4a.keywords.constants.TypefaceWrapper).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.BA;

/** Typefaces; the icon font FontAwesome is read from the asset "fontawesome.ttf". */
public class TypefaceWrapper {
    public static final Typeface DEFAULT = Typeface.DEFAULT;

    private static final HashMap<String, Typeface> assetFonts = new HashMap<>();

    /** typeface in the given style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC). */
    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** A font file of the assets, loaded once. */
    public static Typeface LoadFromAssets(String fileName) {
        return assetFonts.computeIfAbsent(fileName, f -> Typeface.createFromAsset(BA.applicationContext.getAssets(), f));
    }

    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("fontawesome.ttf");
    }
}
