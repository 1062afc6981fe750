// Stand-in for the B4X library class B4XSeekBar (compiled into the app's package): a seek bar of plain views.
package br.com.as2.oracaododia;

import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** A grey track, a blue filled part up to the value and a round thumb; dragging raises ValueChanged. */
public class b4xseekbar implements B4AClass {
    public BA ba;
    public int _minvalue = 0;
    public int _maxvalue = 100;
    private int value;
    private BA callBackBA;
    private String event;
    private ViewGroup base;
    private View track, fill, thumb;

    public BA getBA() {
        return ba;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, "br.com.as2.oracaododia.b4xseekbar");
        callBackBA = _callback instanceof B4AClass ? ((B4AClass) _callback).getBA() : _ba;
        event = _eventname + "_valuechanged";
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
        base.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN || e.getAction() == MotionEvent.ACTION_MOVE) {
                int w = base.getLayoutParams().width;
                int nv = _minvalue + Math.round((_maxvalue - _minvalue) * Math.max(0, Math.min(1, e.getX() / w)));
                if (nv != value) {
                    _setvalue(nv);
                    callBackBA.raiseEvent(this, event, nv);
                }
            }
            return true;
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
        int x = (int) ((long) (w - d) * (value - _minvalue) / Math.max(1, _maxvalue - _minvalue));
        track.setLayoutParams(new BALayout.LayoutParams(d / 2, (h - line) / 2, w - d, line));
        fill.setLayoutParams(new BALayout.LayoutParams(d / 2, (h - line) / 2, x, line));
        thumb.setLayoutParams(new BALayout.LayoutParams(x, (h - d) / 2, d, d));
    }

    public int _getvalue() {
        return value;
    }

    /** The value, kept within min and max. */
    public String _setvalue(int _v) {
        value = Math.max(_minvalue, Math.min(_maxvalue, _v));
        if (base != null)
            draw();
        return "";
    }
}
