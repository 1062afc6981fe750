// Stand-in for the B4X library class B4XSwitch (compiled into the app's package): an on/off switch of plain views.
package br.com.as2.oracaododia;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** A rounded track with a white thumb at the left (off) or right (on); a click toggles it. */
public class b4xswitch implements B4AClass {
    public BA ba;
    private boolean value;
    private BA callBackBA;
    private String event;
    private ViewGroup base;
    private GradientDrawable trackColor;
    private View thumb;

    public BA getBA() {
        return ba;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, "br.com.as2.oracaododia.b4xswitch");
        callBackBA = _callback instanceof B4AClass ? ((B4AClass) _callback).getBA() : _ba;
        event = _eventname + "_valuechanged";
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        PanelWrapper pnl = new PanelWrapper();
        pnl.Initialize(ba, "pnl");
        trackColor = new GradientDrawable();
        pnl.getObject().setBackground(trackColor);
        base.addView(pnl.getObject(), new BALayout.LayoutParams(0, 0, 0, 0));
        GradientDrawable t = new GradientDrawable();
        t.setShape(GradientDrawable.OVAL);
        t.setColor(0xFFFFFFFF);
        thumb = new View(base.getContext());
        thumb.setBackground(t);
        pnl.getObject().addView(thumb, new BALayout.LayoutParams(0, 0, 0, 0));
        base.addOnLayoutChangeListener((v, l, tp, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - tp != ob - ot)
                draw();
        });
        draw();
        return "";
    }

    /** The user's click: toggles and raises ValueChanged(value). */
    public void _pnl_click() {
        _setvalue(!value);
        callBackBA.raiseEvent(this, event, value);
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
