// Stand-in for the B4A runtime's CSBuilder (anywheresoftware.b4a.objects.CSBuilder): rich text built with a stack of styles.
package anywheresoftware.b4a.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

/** Each style applies from where it is opened to where it is popped. */
public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    private final ArrayList<Object> spans = new ArrayList<>();
    private final ArrayList<Integer> starts = new ArrayList<>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text);
        return this;
    }

    private CSBuilder open(Object span) {
        spans.add(span);
        starts.add(getObject().length());
        return this;
    }

    public CSBuilder Color(int color) {
        return open(new ForegroundColorSpan(color));
    }

    /** Text size in dip. */
    public CSBuilder Size(int size) {
        return open(new AbsoluteSizeSpan(size, true));
    }

    public CSBuilder Bold() {
        return open(new StyleSpan(android.graphics.Typeface.BOLD));
    }

    public CSBuilder Typeface(android.graphics.Typeface typeface) {
        return open(new TypefaceSpan(typeface));
    }

    /** Moves the text down by shift pixels (up when negative). */
    public CSBuilder VerticalAlign(int shift) {
        return open(new MetricAffectingSpan() {
            @Override
            public void updateMeasureState(TextPaint tp) {
                tp.baselineShift += shift;
            }

            @Override
            public void updateDrawState(TextPaint tp) {
                tp.baselineShift += shift;
            }
        });
    }

    /** Closes the last opened style. */
    public CSBuilder Pop() {
        int i = spans.size() - 1;
        Object span = spans.remove(i);
        int start = starts.remove(i), end = getObject().length();
        if (end > start)
            getObject().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CSBuilder PopAll() {
        while (!spans.isEmpty())
            Pop();
        return this;
    }
}
