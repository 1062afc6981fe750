// Stand-in for the B4X library class B4XSeekBar (compiled into the app's package): a seek bar of plain views.
package br.com.as2.oracaododia;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** A grey track, a blue filled part up to the value (0 to 100) and a round thumb; the app sets the value. */
public class b4xseekbar {
    private int value;
    private ViewGroup base;
    private View track, fill, thumb;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        track = part(0xFFBDBDBD, GradientDrawable.RECTANGLE);
        fill = part(0xFF2196F3, GradientDrawable.RECTANGLE);
        thumb = part(0xFF2196F3, GradientDrawable.OVAL);
        base.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot)
                draw();
        });
        draw();
        return "";
    }

    private View part(int color, int shape) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(shape);
        d.setColor(color);
        View v = new View(base.getContext());
        v.setBackground(d);
        base.addView(v, new BALayout.LayoutParams(0, 0, 0, 0));
        return v;
    }

    /** Places the parts for the base's size and the value. */
    private void draw() {
        int w = base.getLayoutParams().width, h = base.getLayoutParams().height;
        int line = Math.max(1, (int) (3 * base.getResources().getDisplayMetrics().density));
        int d = Math.min(h, line * 6);
        int x = (w - d) * value / 100;
        track.setLayoutParams(new BALayout.LayoutParams(d / 2, (h - line) / 2, w - d, line));
        fill.setLayoutParams(new BALayout.LayoutParams(d / 2, (h - line) / 2, x, line));
        thumb.setLayoutParams(new BALayout.LayoutParams(x, (h - d) / 2, d, d));
    }

    public int _getvalue() {
        return value;
    }

    /** The value, kept within 0 and 100. */
    public String _setvalue(int _v) {
        value = Math.max(0, Math.min(100, _v));
        if (base != null)
            draw();
        return "";
    }
}
