// Stand-in for the B4X library class B4XImageView (compiled into the app's package): an ImageView on a base panel.
package br.com.as2.oracaododia;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/** An ImageView filling the base, on the props' BackgroundColor with CornersRadius (dip) or round. */
public class b4ximageview implements B4AClass {
    public BA ba;
    private ImageView _iv;

    public BA getBA() {
        return ba;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ba = new BA(_ba, this, "br.com.as2.oracaododia.b4ximageview");
        return "";
    }

    /** ResizeMode FILL stretches the bitmap, FILL_NO_DISTORTIONS crops it, NONE centres it; else it fits. */
    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        ViewGroup base = (ViewGroup) _base;
        GradientDrawable back = new GradientDrawable();
        back.setColor(((Number) _props.Get("BackgroundColor")).intValue());
        if (BA.ObjectToBoolean(_props.Get("Round")))
            back.setShape(GradientDrawable.OVAL);
        else
            back.setCornerRadius(((Number) _props.Get("CornersRadius")).floatValue()
                    * base.getResources().getDisplayMetrics().density);
        base.setBackground(back);
        base.setClipToOutline(true);
        _iv = new ImageView(base.getContext());
        _iv.setScaleType(switch (BA.ObjectToString(_props.Get("ResizeMode"))) {
            case "FILL" -> ImageView.ScaleType.FIT_XY;
            case "FILL_NO_DISTORTIONS" -> ImageView.ScaleType.CENTER_CROP;
            case "NONE" -> ImageView.ScaleType.CENTER;
            default -> ImageView.ScaleType.FIT_CENTER;
        });
        base.addView(_iv, new BALayout.LayoutParams(0, 0, -1, -1));
        return "";
    }
}
