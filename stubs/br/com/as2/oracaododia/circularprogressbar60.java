// Stand-in for the B4X library class CircularProgressBar (compiled into the app's package as circularprogressbar60): a ring of 0 to 60 with the value in its centre.
package br.com.as2.oracaododia;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A pale full ring, a coloured arc from the top, clockwise, covering value / 60 of it, and a label
 * (the designer label's colour and size) with the value. Both follow the base's size.
 */
public class circularprogressbar60 {
    private float value;
    private View arc;
    private TextView label;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        ring(base, 0xFFD0D0D0, false);
        arc = ring(base, 0xFF2196F3, true);
        label = _lbl.getObject();
        label.setGravity(Gravity.CENTER);
        base.addView(label, new BALayout.LayoutParams(0, 0, -1, -1));
        _setvalue(value);
        return "";
    }

    /** A view filling the base that draws the full ring, or the arc of the value. */
    private View ring(ViewGroup base, int color, boolean progress) {
        ShapeDrawable d = new ShapeDrawable(new Shape() {
            @Override
            public void draw(Canvas c, Paint p) {
                float s = getWidth() / 24;
                p.setStrokeWidth(2 * s);
                c.drawArc(s, s, getWidth() - s, getHeight() - s, -90, progress ? 6 * value : 360, false, p);
            }
        });
        d.getPaint().setStyle(Paint.Style.STROKE);
        d.getPaint().setAntiAlias(true);
        d.getPaint().setColor(color);
        View v = new View(base.getContext());
        v.setBackground(d);
        base.addView(v, new BALayout.LayoutParams(0, 0, -1, -1));
        return v;
    }

    public float _getvalue() {
        return value;
    }

    /** The value, kept within 0 and 60. */
    public String _setvalue(float _v) {
        value = Math.max(0, Math.min(60, _v));
        if (arc != null) {
            arc.invalidate();
            label.setText(BA.NumberToString((int) value));
        }
        return "";
    }
}
