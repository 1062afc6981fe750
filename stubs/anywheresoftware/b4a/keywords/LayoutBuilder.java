// Stand-in for the B4A runtime's LayoutBuilder (anywheresoftware.b4a.keywords.LayoutBuilder): loads layouts and serves the designer scripts.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Loads a layout from the assets file {@code <name in lower case>.lay}, a plain text stand-in for
 * B4A's binary .bal files. One view a line, fields separated by '|', trailing fields may be left
 * out; '#' starts a comment line:
 * <pre>name|type|parent|left|top|width|height|text|size|color|back|font|gravity|event|visible</pre>
 * <ul>
 * <li>type: Panel, Label, Button, ImageView, SimpleExoPlayerView (the wrapper
 * {@code anywheresoftware.b4a.objects.<type>Wrapper}); a name starting with a lower-case letter
 * is a custom view class of the app's package, made on a base panel.</li>
 * <li>parent: the name of an earlier panel, empty for the view the layout is loaded into.</li>
 * <li>left, top, width, height: dip. text: {@code \}uXXXX escapes; for an ImageView the asset
 * file of its bitmap. size: text size (sp). color: text colour, #AARRGGBB. back: background
 * colour, or the asset file of a background bitmap. font: a font file of the assets. gravity of
 * a label: center, right, top, else left (all but top centred vertically); a button's text is
 * centred. event: the event name, the view name when empty. visible: 0 hides the view.</li>
 * </ul>
 */
public class LayoutBuilder {
    /** A view of the layout, as the designer scripts see it. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    private static DisplayMetrics metrics;
    private static double autoScale = 1;

    /**
     * Sets the scale that scaleAll applies: 1 + rate * ((screen width + height) / 750dip - 1), so a
     * 320 x 430 dip phone keeps its sizes and bigger screens grow by the rate.
     */
    public static void setScaleRate(double rate) {
        autoScale = 1 + rate * ((metrics.widthPixels + metrics.heightPixels) / (750 * metrics.density) - 1);
    }

    /** Multiplies the place, size and text size of every view by the scale of setScaleRate. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayout((int) (w.getLeft() * autoScale), (int) (w.getTop() * autoScale),
                    (int) (w.getWidth() * autoScale), (int) (w.getHeight() * autoScale));
            if (w.getObject() instanceof TextView t)
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * autoScale));
        }
    }

    /** Approximate diagonal of the screen in inches (160 dip an inch). */
    public static double getScreenSize() {
        return Math.hypot(metrics.widthPixels, metrics.heightPixels) / 160 / metrics.density;
    }

    /**
     * Creates the views of the layout in parent, runs its designer script
     * (designerscripts.LS_<name>.LS_general) and sets the fields {@code _<view name>} of the
     * loading activity.
     */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context ctx = ba.context;
        metrics = ctx.getResources().getDisplayMetrics();
        float density = metrics.density;
        String lname = name.toLowerCase(BA.cul);
        Class<?> module = Class.forName(ba.className);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        HashMap<String, Object> made = new HashMap<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(ctx.getAssets().open(lname + ".lay"), "UTF-8"))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.startsWith("#"))
                    continue;
                String[] c = (line + "|".repeat(14)).split("\\|", -1);
                String key = c[0].toLowerCase(BA.cul), event = c[13].isEmpty() ? c[0] : c[13];
                boolean custom = !Character.isUpperCase(c[1].charAt(0));
                Object w = (custom ? PanelWrapper.class : Class.forName("anywheresoftware.b4a.objects." + c[1] + "Wrapper"))
                        .getDeclaredConstructor().newInstance();
                w.getClass().getMethod("Initialize", BA.class, String.class).invoke(w, ba, custom ? "" : event);
                View v = (View) ((ObjectWrapper<?>) w).getObject();
                ViewGroup p = c[2].isEmpty() ? parent : (ViewGroup) views.get(c[2].toLowerCase(BA.cul)).vw.getObject();
                p.addView(v, new BALayout.LayoutParams(dip(c[3], density), dip(c[4], density),
                        dip(c[5], density), dip(c[6], density)));
                String text = unescape(c[7]);
                if (v instanceof TextView t)
                    style(t, text, c);
                else if (v instanceof ImageView iv && !text.isEmpty())
                    iv.setImageBitmap(BitmapFactory.decodeStream(ctx.getAssets().open(text)));
                if (c[10].startsWith("#"))
                    v.setBackgroundColor(Color.parseColor(c[10]));
                else if (!c[10].isEmpty())
                    v.setBackground(new BitmapDrawable(ctx.getResources(), BitmapFactory.decodeStream(ctx.getAssets().open(c[10]))));
                if (c[14].equals("0"))
                    v.setVisibility(View.GONE);
                views.put(key, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v)));
                made.put(key, custom ? makeCustom(c, event, text, (PanelWrapper) w, ba, module) : w);
            }
        }
        Class.forName(BA.packageName + ".designerscripts.LS_" + lname)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, size(parent, true), size(parent, false), density);
        Object instance = module.getField("mostCurrent").get(null);
        for (java.util.Map.Entry<String, Object> e : made.entrySet()) {
            Field f;
            try {
                f = module.getField("_" + e.getKey());
            } catch (NoSuchFieldException ex) {
                continue;
            }
            Object w = e.getValue();
            if (!f.getType().isInstance(w))
                w = AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper<?>) f.getType().getDeclaredConstructor().newInstance(),
                        views.get(e.getKey()).vw.getObject());
            f.set(Modifier.isStatic(f.getModifiers()) ? null : instance, w);
        }
    }

    /** A custom view: _initialize(ba, activity class, event), then _designercreateview(base, label, no props). */
    private static Object makeCustom(String[] c, String event, String text, PanelWrapper base, BA ba, Object callback)
            throws Exception {
        Class<?> cls = Class.forName(BA.packageName + "." + c[1]);
        Object cv = cls.getDeclaredConstructor().newInstance();
        cls.getMethod("_initialize", BA.class, Object.class, String.class).invoke(cv, ba, callback, event);
        LabelWrapper lbl = new LabelWrapper();
        lbl.Initialize(ba, "");
        style(lbl.getObject(), text, c);
        cls.getMethod("_designercreateview", Object.class, LabelWrapper.class, Map.class)
                .invoke(cv, base.getObject(), lbl, null);
        return cv;
    }

    private static void style(TextView t, String text, String[] c) {
        t.setText(text);
        if (!c[8].isEmpty())
            t.setTextSize(Float.parseFloat(c[8]));
        if (!c[9].isEmpty())
            t.setTextColor(Color.parseColor(c[9]));
        if (!c[11].isEmpty())
            t.setTypeface(TypefaceWrapper.LoadFromAssets(c[11]));
        switch (c[12]) {
            case "center" -> t.setGravity(Gravity.CENTER);
            case "right" -> t.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            case "top" -> t.setGravity(Gravity.TOP | Gravity.LEFT);
            default -> t.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        if (t instanceof Button) {
            t.setGravity(Gravity.CENTER);
            t.setPadding(0, 0, 0, 0);
        }
    }

    /** Width or height of the view a layout is loaded into, in pixels. */
    private static int size(ViewGroup p, boolean width) {
        ViewGroup.LayoutParams lp = p.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        if (s < 0)
            s = width ? p.getWidth() : p.getHeight();
        return s > 0 ? s : width ? metrics.widthPixels : metrics.heightPixels;
    }

    private static int dip(String s, float density) {
        return (int) (Double.parseDouble(s) * density);
    }

    private static String unescape(String s) {
        for (int i; (i = s.indexOf("\\u")) >= 0; )
            s = s.substring(0, i) + (char) Integer.parseInt(s.substring(i + 2, i + 6), 16) + s.substring(i + 6);
        return s;
    }
}
