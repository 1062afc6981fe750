// Stand-in for the B4X library class B4XImageView (compiled into the app's package): an ImageView on a base panel.
package br.com.as2.oracaododia;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** An ImageView filling the base, fitting its bitmap, on the props' BackgroundColor with CornersRadius (dip). */
public class b4ximageview {
    /** It raises no events, so it keeps nothing of its caller. */
    public String _initialize(BA _ba, Object _callback, String _eventname) {
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        GradientDrawable back = new GradientDrawable();
        back.setColor(((Number) _props.Get("BackgroundColor")).intValue());
        back.setCornerRadius(((Number) _props.Get("CornersRadius")).floatValue()
                * base.getResources().getDisplayMetrics().density);
        base.setBackground(back);
        base.setClipToOutline(true);
        base.addView(new ImageView(base.getContext()), new BALayout.LayoutParams(0, 0, -1, -1));
        return "";
    }
}
