// Stand-in for the B4X library class Badger: a count in a coloured circle over a view's top right corner.
package br.com.as2.oracaododia;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class badger {
    public String _initialize(BA _ba) {
        return "";
    }

    /**
     * Shows value in a 20dip circle of colour at the view's top right corner: a label added to the
     * view's parent (a B4A panel) above it, tagged with the view; a later call reuses it.
     */
    public String _setvalue(B4XViewWrapper view, int value, int colour) {
        View v = (View) view.getObject();
        ViewGroup parent = (ViewGroup) v.getParent();
        TextView label = null;
        for (int i = 0; i < parent.getChildCount(); i++)
            if (parent.getChildAt(i).getTag() == v)
                label = (TextView) parent.getChildAt(i);
        if (label == null) {
            label = new TextView(v.getContext());
            label.setTag(v);
            label.setGravity(Gravity.CENTER);
            label.setTextColor(Color.WHITE);
            label.setTextSize(11);
            label.setElevation(v.getElevation() + 100);
            int s = (int) (20 * v.getResources().getDisplayMetrics().density);
            BALayout.LayoutParams lp = (BALayout.LayoutParams) v.getLayoutParams();
            parent.addView(label, new BALayout.LayoutParams(lp.left + lp.width - s, lp.top, s, s));
        }
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(colour);
        label.setBackground(circle);
        label.setText(String.valueOf(value));
        return "";
    }
}
