// Stand-in for the B4A runtime's ViewWrapper (anywheresoftware.b4a.objects.ViewWrapper): the members common to all views.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

/**
 * Wraps a view placed by BALayout.LayoutParams. A click raises {@code <eventname>_click} on the BA
 * with the view as sender.
 */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Last id given to a view; the activities reset it for each new layout. */
    public static int lastId;

    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        setObject((T) createView(ba.context));
        innerInitialize(ba, eventName);
    }

    /** The view that Initialize creates. */
    protected View createView(Context context) {
        return new View(context);
    }

    public void innerInitialize(BA ba, String eventName) {
        View v = getObject();
        v.setId(++lastId);
        // Only _click is wired here; the B4A runtime also raises _longclick when a sub with that
        // name exists.
        if (ba.subExists(eventName + "_click"))
            v.setOnClickListener(x -> ba.raiseEvent(x, eventName + "_click"));
    }

    public int getLeft() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).left : getObject().getLeft();
    }

    public int getTop() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) p).top : getObject().getTop();
    }

    public int getWidth() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.width >= 0 ? p.width : getObject().getWidth();
    }

    public int getHeight() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        return p != null && p.height >= 0 ? p.height : getObject().getHeight();
    }

    public void setLeft(int left) {
        place(left, KEEP, KEEP, KEEP);
    }

    public void setTop(int top) {
        place(KEEP, top, KEEP, KEEP);
    }

    public void setWidth(int width) {
        place(KEEP, KEEP, width, KEEP);
    }

    public void setHeight(int height) {
        place(KEEP, KEEP, KEEP, height);
    }

    public void SetLayout(int left, int top, int width, int height) {
        place(left, top, width, height);
    }

    private static final int KEEP = Integer.MIN_VALUE;

    /** Sets the place in the layout params; KEEP leaves a value as it is. */
    private void place(int left, int top, int width, int height) {
        View v = getObject();
        ViewGroup.LayoutParams p = v.getLayoutParams();
        if (!(p instanceof BALayout.LayoutParams) && (p == null || v.getParent() == null || v.getParent() instanceof BALayout))
            p = p == null ? new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new BALayout.LayoutParams(v.getLeft(), v.getTop(), p.width, p.height);
        if (p instanceof BALayout.LayoutParams) {
            if (left != KEEP)
                ((BALayout.LayoutParams) p).left = left;
            if (top != KEEP)
                ((BALayout.LayoutParams) p).top = top;
        }
        if (width != KEEP)
            p.width = width;
        if (height != KEEP)
            p.height = height;
        v.setLayoutParams(p);
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** Fades the view in or out over duration milliseconds. */
    public void SetVisibleAnimated(int duration, boolean visible) {
        View v = getObject();
        v.animate().cancel();
        if (visible) {
            if (v.getVisibility() != View.VISIBLE) {
                v.setAlpha(0);
                v.setVisibility(View.VISIBLE);
            }
            v.animate().alpha(1).setDuration(duration).start();
        } else {
            v.animate().alpha(0).setDuration(duration).withEndAction(() -> {
                v.setVisibility(View.GONE);
                v.setAlpha(1);
            }).start();
        }
    }

    public boolean getEnabled() {
        return getObject().isEnabled();
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public Drawable getBackground() {
        return getObject().getBackground();
    }

    public void setBackground(Drawable d) {
        getObject().setBackground(d);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }
}
