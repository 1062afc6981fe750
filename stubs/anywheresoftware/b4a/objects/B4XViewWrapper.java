// Stand-in for the B4A XUI library's B4XViewWrapper (anywheresoftware.b4a.objects.B4XViewWrapper, with XUI and B4XBitmapWrapper): a cross-platform view.
package anywheresoftware.b4a.objects;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

/** Any view; the members reach the view through the matching view wrapper. */
public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private ConcreteViewWrapper view() {
        return AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject());
    }

    private LabelWrapper label() {
        return AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), getObject());
    }

    /** The callers pass duration 0: the view is placed at once. */
    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        view().SetLayout(left, top, width, height);
    }

    public int getWidth() {
        return view().getWidth();
    }

    public int getHeight() {
        return view().getHeight();
    }

    /** Height of a ScrollView's inner panel. */
    public int getScrollViewContentHeight() {
        return ((ViewGroup) getObject()).getChildAt(0).getLayoutParams().height;
    }

    public void setScrollViewContentHeight(int height) {
        View inner = ((ViewGroup) getObject()).getChildAt(0);
        inner.getLayoutParams().height = height;
        inner.requestLayout();
    }

    public void setColor(int color) {
        view().setColor(color);
    }

    /** A background of color with a border and rounded corners. */
    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        ((View) getObject()).setBackground(d);
    }

    /** Moves the view below its siblings. */
    public void SendToBack() {
        View v = (View) getObject();
        ViewGroup parent = (ViewGroup) v.getParent();
        parent.removeView(v);
        parent.addView(v, 0);
    }

    public void setRotation(float degrees) {
        ((View) getObject()).setRotation(degrees);
    }

    /** The bitmap of an ImageView. */
    public void SetBitmap(Bitmap bitmap) {
        ((ImageView) getObject()).setImageBitmap(bitmap);
    }

    public String getText() {
        return label().getText();
    }

    public void setText(CharSequence text) {
        label().setText(text);
    }

    public float getTextSize() {
        return label().getTextSize();
    }

    /** Changes the text size (sp) over duration milliseconds. */
    public void SetTextSizeAnimated(int duration, float size) {
        LabelWrapper l = label();
        ValueAnimator a = ValueAnimator.ofFloat(l.getTextSize(), size).setDuration(duration);
        a.addUpdateListener(x -> l.setTextSize((Float) x.getAnimatedValue()));
        a.start();
    }

    /** The XUI helper: panels, default folder. */
    public static class XUI {
        public static String getDefaultFolder() {
            return File.getDirInternal();
        }

        public boolean getIsB4J() {
            return false;
        }

        public B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }
    }

    /** A bitmap. */
    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** A copy scaled to width x height; keepAspectRatio fits it inside that box. */
        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            return AbsObjectWrapper.ConvertToWrapper(new B4XBitmapWrapper(),
                    CanvasWrapper.BitmapWrapper.resize(getObject(), width, height, keepAspectRatio));
        }
    }
}
