/*
 * Builds a customlistview on a 300 by 600 panel in main with one 100-pixel item and checks that
 * _addfillerpanel adds an item that fills the height left over. It then checks the helpers for
 * label text, alpha, haptic feedback, image view creation and centered bitmaps.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example3.customlistview;

@RunWith(RobolectricTestRunner.class)
public class XuiViewsUtilsTest {
    @Test
    public void fillsTheListAndSetsUpViews() throws Exception {
        main m = AppHost.startMain();
        BA ba = m.activityBA;
        customlistview clv = new customlistview();
        // No callback module, and clv as the event name.
        clv._initialize(ba, null, "clv");
        PanelWrapper base = new PanelWrapper();
        base.Initialize(ba, "");
        m._activity.AddView(base.getObject(), 0, 0, 300, 600);
        // The list takes its size from this panel, which supplies the 600 used in the filler
        // height.
        clv._designercreateview(base.getObject(), null, null);
        B4XViewWrapper item = xuiviewsutils._xui.CreatePanel(ba, "");
        item.SetLayoutAnimated(0, 0, 0, 300, 100);
        clv._add(item, "");
        // The filler is added only after the list has handled the first item.
        AppHost.idle(50);
        xuiviewsutils._addfillerpanel(ba, clv, 0xFF00FF00);
        AppHost.idle(50);
        // 600 - 100 - 3: below the item and its 2 px divider; the list's height loses the last divider
        assertEquals("2 102 497 599", clv._getsize() + " " + clv._getrawlistitem(1).Offset + " "
                + clv._getrawlistitem(1).Panel.getHeight() + " " + clv._sv.getScrollViewContentHeight());
        assertNotNull(xuiviewsutils._createimageview(ba));
        B4XViewWrapper label = xuiviewsutils._createlabelview(ba);
        xuiviewsutils._settext(ba, label, "Amém");
        xuiviewsutils._setalpha(ba, label, 0.5f);
        xuiviewsutils._performhapticfeedback(ba, label);
        TextView tv = (TextView) label.getObject();
        // The alpha of 0.5 and the haptic feedback constant 1 are read back from the TextView
        // itself.
        assertEquals("Amém 0.5 1", tv.getText() + " " + tv.getAlpha() + " " + shadowOf(tv).lastHapticFeedbackPerformed());
        B4XViewWrapper iv = new B4XViewWrapper();
        iv.setObject(new ImageView(m));
        B4XViewWrapper.B4XBitmapWrapper bmp = new B4XViewWrapper.B4XBitmapWrapper();
        bmp.setObject(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        // A 10 by 10 bitmap in a bare ImageView; the helper must leave its scale type as CENTER.
        xuiviewsutils._setbitmapcentered(ba, iv, bmp);
        assertEquals(ImageView.ScaleType.CENTER, ((ImageView) iv.getObject()).getScaleType());
    }
}
