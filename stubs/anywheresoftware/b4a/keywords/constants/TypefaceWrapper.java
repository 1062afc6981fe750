// Stand-in for the B4A runtime's Typeface keyword (anywheresoftware.b4a.keywords.constants.TypefaceWrapper).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Typefaces; the icon fonts are read from the assets "fontawesome.ttf" and "materialicons.ttf". */
public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT;
    public static final Typeface DEFAULT_BOLD = Typeface.DEFAULT_BOLD;
    public static final Typeface SANS_SERIF = Typeface.SANS_SERIF;
    public static final Typeface SERIF = Typeface.SERIF;
    public static final Typeface MONOSPACE = Typeface.MONOSPACE;
    public static final int STYLE_NORMAL = Typeface.NORMAL;
    public static final int STYLE_BOLD = Typeface.BOLD;
    public static final int STYLE_ITALIC = Typeface.ITALIC;
    public static final int STYLE_BOLD_ITALIC = Typeface.BOLD_ITALIC;

    private static final HashMap<String, Typeface> assetFonts = new HashMap<>();

    /** typeface in the given style (STYLE_*). */
    public static Typeface CreateNew(Typeface typeface, int style) {
        return Typeface.create(typeface, style);
    }

    /** A font file of the assets, loaded once. */
    public static Typeface LoadFromAssets(String fileName) {
        Typeface t = assetFonts.get(fileName);
        if (t == null) {
            t = Typeface.createFromAsset(BA.applicationContext.getAssets(), fileName);
            assetFonts.put(fileName, t);
        }
        return t;
    }

    public static Typeface getFONTAWESOME() {
        return LoadFromAssets("fontawesome.ttf");
    }

}
