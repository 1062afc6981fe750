// Stand-in for the B4X library class CustomListView (b4a.example3.customlistview): a vertical list of panels in a ScrollView.
package b4a.example3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * The items' panels stack in the ScrollView's inner panel, each below the previous one and a
 * divider (2dip, the list's background showing through).
 */
public class customlistview {
    /** The ScrollView; its inner panel holds the items. */
    public B4XViewWrapper _sv;
    private ViewGroup base, inner;
    private float divider;
    private final ArrayList<_clvitem> items = new ArrayList<>();

    /** An item: its panel and top in the inner panel. */
    public static class _clvitem {
        public B4XViewWrapper Panel;
        public int Offset;
    }

    public String _initialize(BA _ba, Object _callback, String _eventname) {
        ScrollView sv = new ScrollView(_ba.context);
        inner = new BALayout(_ba.context);
        sv.addView(inner, new FrameLayout.LayoutParams(-1, 0));
        _sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
        divider = 2 * _ba.context.getResources().getDisplayMetrics().density;
        return "";
    }

    public String _designercreateview(Object _base, LabelWrapper _lbl, Map _props) {
        base = (ViewGroup) _base;
        base.addView((View) _sv.getObject(), new BALayout.LayoutParams(0, 0, -1, -1));
        return "";
    }

    /** The list's base panel. */
    public B4XViewWrapper _asview() {
        return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
    }

    public int _getsize() {
        return items.size();
    }

    public _clvitem _getrawlistitem(int _index) {
        return items.get(_index);
    }

    public float _getdividersize() {
        return divider;
    }

    /** Adds the panel (with the height it has) as the last item, as wide as the list. */
    public String _add(B4XViewWrapper _pnl, Object _value) {
        View v = (View) _pnl.getObject();
        int h = v.getLayoutParams().height;
        _clvitem item = new _clvitem();
        item.Panel = _pnl;
        item.Offset = inner.getLayoutParams().height;
        inner.addView(v, new BALayout.LayoutParams(0, item.Offset, base.getLayoutParams().width, h));
        inner.getLayoutParams().height = item.Offset + h + (int) divider;
        items.add(item);
        return "";
    }
}
