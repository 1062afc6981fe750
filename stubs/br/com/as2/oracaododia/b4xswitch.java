// Stand-in for the B4X library class B4XSwitch (compiled into the app's package): an on/off switch of plain views.
package br.com.as2.oracaododia;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** A rounded track with a white thumb at the left (off) or right (on); a click toggles it. */
public class b4xswitch {
    private boolean value;
    private BA ba;
    private String event;
    private ViewGroup base;
    private GradientDrawable trackColor;
    private View thumb;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = _ba;
        event = _eventname + "_valuechanged";
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        BALayout pnl = new BALayout(base.getContext());
        trackColor = new GradientDrawable();
        pnl.setBackground(trackColor);
        // The user's click toggles and raises ValueChanged(value).
        pnl.setOnClickListener(v -> {
            _setvalue(!value);
            ba.raiseEvent(this, event, value);
        });
        base.addView(pnl, new BALayout.LayoutParams(0, 0, 0, 0));
        GradientDrawable t = new GradientDrawable();
        t.setShape(GradientDrawable.OVAL);
        t.setColor(0xFFFFFFFF);
        thumb = new View(base.getContext());
        thumb.setBackground(t);
        pnl.addView(thumb, new BALayout.LayoutParams(0, 0, 0, 0));
        base.addOnLayoutChangeListener((v, l, tp, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - tp != ob - ot)
                draw();
        });
        draw();
        return "";
    }

    private void draw() {
        int w = base.getLayoutParams().width, h = base.getLayoutParams().height;
        int th = h * 3 / 5, m = th / 10, d = th - 2 * m;
        int top = (h - th) / 2;
        ((View) thumb.getParent()).setLayoutParams(new BALayout.LayoutParams(0, top, w, th));
        trackColor.setCornerRadius(th / 2f);
        trackColor.setColor(value ? 0xFF4CAF50 : 0xFF9E9E9E);
        thumb.setLayoutParams(new BALayout.LayoutParams(value ? w - d - m : m, m, d, d));
    }

    public boolean _getvalue() {
        return value;
    }

    /** Sets the state without raising ValueChanged. */
    public String _setvalue(boolean _b) {
        value = _b;
        if (base != null)
            draw();
        return "";
    }
}
