// Stand-in for the B4X library class AnotherProgressBar (compiled into the app's package): a horizontal progress bar of plain views.
package br.com.as2.oracaododia;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * A pale track with a coloured part of _progressvalue percent; while indeterminate, a coloured
 * segment runs along the track instead.
 */
public class anotherprogressbar {
    /** Progress in percent, shown when the bar is (made) determinate. */
    public int _progressvalue;
    private boolean indeterminate;
    private ViewGroup base;
    private View fill, runner;
    private ObjectAnimator run;

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        base.setBackgroundColor(0xFFCFD8DC);
        fill = part(0xFF1976D2);
        runner = part(0xFF1976D2);
        base.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (r - l != or - ol || b - t != ob - ot)
                draw();
        });
        draw();
        return "";
    }

    private View part(int color) {
        View v = new View(base.getContext());
        v.setBackgroundColor(color);
        base.addView(v, new BALayout.LayoutParams(0, 0, 0, 0));
        return v;
    }

    /** Places the parts for the base's size, and starts or stops the running segment. */
    private void draw() {
        int w = base.getLayoutParams().width, h = base.getLayoutParams().height;
        fill.setLayoutParams(new BALayout.LayoutParams(0, 0, indeterminate ? 0 : w * _progressvalue / 100, h));
        runner.setLayoutParams(new BALayout.LayoutParams(0, 0, w / 4, h));
        runner.setVisibility(indeterminate ? View.VISIBLE : View.GONE);
        if (run != null)
            run.cancel();
        if (indeterminate) {
            run = ObjectAnimator.ofFloat(runner, "translationX", -w / 4f, w).setDuration(1200);
            run.setRepeatCount(ValueAnimator.INFINITE);
            run.start();
        }
    }

    public String _setindeterminate(boolean _b) {
        indeterminate = _b;
        if (base != null)
            draw();
        return "";
    }
}
