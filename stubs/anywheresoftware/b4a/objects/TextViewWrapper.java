// Stand-in for the B4A runtime's TextViewWrapper (anywheresoftware.b4a.objects.TextViewWrapper): text members of labels and buttons.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

/** Text size is in sp, as B4A shows it. */
public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return String.valueOf(getObject().getText());
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }

    public float getTextSize() {
        return getObject().getTextSize() / getObject().getResources().getDisplayMetrics().scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }
}
