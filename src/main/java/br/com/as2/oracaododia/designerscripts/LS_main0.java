/*
 * Lays out the main screen for the given width, height and scale. It first scales every view, then
 * sizes the header and splash panels and anchors a bottom menu bar holding five side-by-side tabs
 * with their labels and buttons. It fits the content list between the header and the menu, and
 * starts the share and wave panels at the full height. Each step reads sizes or positions set by
 * earlier steps, so the order of statements matters.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main0 {

    /**
     * Every key looked up must exist in views: LinkedHashMap.get returns null for a missing key,
     * and the following .vw access then throws NullPointerException.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        // Scaling runs first because later steps read the scaled heights and widths of views that
        // this method never resizes itself.
        LayoutBuilder.scaleAll(views);
        views.get("pnlab").vw.setWidth((int)((100d / 100 * width)));
        views.get("pnlsplash").vw.setWidth((int)((100d / 100 * width)));
        views.get("pnlsplash").vw.setHeight((int)((100d / 100 * height)));
        // Holds 40*scale (80 at scale 2) as text, and it is parsed back further down as an extra
        // term in the share panel's height.
        final String _label_top_margin = BA.NumberToString(40.0 * scale);
        views.get("pmenubottom").vw.setLeft((int)((0)));
        views.get("pmenubottom").vw.setWidth((int)((100d / 100 * width) - ((0))));
        // The bar's bottom edge lands 1*scale past the full height: at height 1920, scale 2 and a
        // bar 150 tall, its top is 1772.
        views.get("pmenubottom").vw.setTop((int)((100d / 100 * height) + ((1.0 * scale)) - views.get("pmenubottom").vw.getHeight()));
        views.get("panel1").vw.setLeft((int)((0)));
        // Tabs run panel1, panel2, panel5, panel3, panel4 with edges at 0, 20, 39, 61, 80 and 100
        // percent of width. panel5 and panel3 get an extra 2*scale, so each overlaps its right
        // neighbour. At width 1080 and scale 2, panel5 starts at 421 and is 241 wide.
        views.get("panel1").vw.setWidth((int)((20d / 100 * width) - ((0))));
        views.get("panel2").vw.setLeft((int)((20d / 100 * width)));
        views.get("panel2").vw.setWidth((int)((39d / 100 * width) - ((20d / 100 * width))));
        views.get("panel5").vw.setLeft((int)((39d / 100 * width)));
        views.get("panel5").vw.setWidth((int)((61d / 100 * width) + ( 2.0 * scale) - ((39d / 100 * width))));
        views.get("panel3").vw.setLeft((int)((61d / 100 * width)));
        views.get("panel3").vw.setWidth((int)((80d / 100 * width) + (2.0 * scale) - ((61d / 100 * width))));
        views.get("panel4").vw.setLeft((int)((80d / 100 * width)));
        views.get("panel4").vw.setWidth((int)((100d / 100 * width) - ((80d / 100 * width))));
        // Centred on the menu bar's width, which was set just above.
        views.get("pmiddle2").vw.setLeft((int)((views.get("pmenubottom").vw.getWidth() / 2d) - (views.get("pmiddle2").vw.getWidth() / 2)));
        views.get("lbaudio").vw.setLeft((int)((0)));
        // Each label takes its tab's width as just computed, so these lines must come after the
        // tab sizing.
        views.get("lbaudio").vw.setWidth((int)((views.get("panel1").vw.getWidth()) - ((0))));
        views.get("lbvideo").vw.setLeft((int)((0)));
        views.get("lbvideo").vw.setWidth((int)((views.get("panel2").vw.getWidth()) - ((0))));
        views.get("lbpreces").vw.setLeft((int)((0)));
        views.get("lbpreces").vw.setWidth((int)((views.get("panel3").vw.getWidth()) - ((0))));
        views.get("lboracoes").vw.setLeft((int)((0)));
        views.get("lboracoes").vw.setWidth((int)((views.get("panel4").vw.getWidth()) - ((0))));
        views.get("lbcaixinha2").vw.setLeft((int)((0)));
        views.get("lbcaixinha2").vw.setWidth((int)((views.get("panel5").vw.getWidth()) - ((0))));
        // Each label is bottom-aligned in its tab by subtracting its own height from the tab's
        // height.
        views.get("lbaudio").vw.setTop((int)((views.get("panel1").vw.getHeight()) - (views.get("lbaudio").vw.getHeight())));
        views.get("lbvideo").vw.setTop((int)((views.get("panel2").vw.getHeight()) - (views.get("lbvideo").vw.getHeight())));
        views.get("lbpreces").vw.setTop((int)((views.get("panel3").vw.getHeight()) - (views.get("lbpreces").vw.getHeight())));
        views.get("lboracoes").vw.setTop((int)((views.get("panel4").vw.getHeight()) - (views.get("lboracoes").vw.getHeight())));
        views.get("lbcaixinha2").vw.setTop((int)((views.get("panel5").vw.getHeight()) - (views.get("lbcaixinha2").vw.getHeight())));
        // Buttons are centred horizontally in the first four tabs; this code positions no button
        // for panel5.
        views.get("btnaudio").vw.setLeft((int)((views.get("panel1").vw.getWidth() / 2d) - (views.get("btnaudio").vw.getWidth() / 2)));
        views.get("btnvideo").vw.setLeft((int)((views.get("panel2").vw.getWidth() / 2d) - (views.get("btnvideo").vw.getWidth() / 2)));
        views.get("btnpreces").vw.setLeft((int)((views.get("panel3").vw.getWidth() / 2d) - (views.get("btnpreces").vw.getWidth() / 2)));
        views.get("btnoracoes").vw.setLeft((int)((views.get("panel4").vw.getWidth() / 2d) - (views.get("btnoracoes").vw.getWidth() / 2)));
        views.get("ptraco").vw.setLeft((int)((0)));
        views.get("ptraco").vw.setWidth((int)((views.get("pmenubottom").vw.getWidth()) - ((0))));
        // The top is panel1's top minus the strip's own height, so the strip's bottom edge sits at
        // panel1's top value.
        views.get("ptraco").vw.setTop((int)((views.get("panel1").vw.getTop()) - (views.get("ptraco").vw.getHeight())));
        views.get("pcontent").vw.setLeft((int)((0)));
        views.get("pcontent").vw.setWidth((int)((100d / 100 * width) - ((0))));
        views.get("pcontent").vw.setTop((int)((views.get("pnlab").vw.getHeight())));
        // Content spans from the header's height to 10*scale past the menu bar's top, overlapping
        // the bar. With a header 120 tall, a menu top of 1772 and scale 2, the height is 1672.
        views.get("pcontent").vw.setHeight((int)((views.get("pmenubottom").vw.getTop()) + (10.0 * scale) - ((views.get("pnlab").vw.getHeight()))));
        views.get("clv1").vw.setLeft((int)((0)));
        views.get("clv1").vw.setWidth((int)((views.get("pcontent").vw.getWidth()) - ((0))));
        views.get("clv1").vw.setTop((int)((0)));
        views.get("clv1").vw.setHeight((int)((views.get("pcontent").vw.getHeight()) - ((0))));
        // Pinned to pcontent's lower-right corner. The gap is 1% of the screen height on both
        // axes, the horizontal one included, so both gaps are equal (19.2 at height 1920).
        views.get("pnlup").vw.setTop((int)((views.get("pcontent").vw.getHeight()) - (0.01d * height) - (views.get("pnlup").vw.getHeight())));
        views.get("pnlup").vw.setLeft((int)((views.get("pcontent").vw.getWidth()) - (0.01d * height) - (views.get("pnlup").vw.getWidth())));
        views.get("lbnovovideo").vw.setWidth((int)(-2d));
        // The badge's left is panel2.left + width/1.7, about 59% across the tab, and its top is
        // 3*scale below the strip's bottom. The audio badge follows the same rule on panel1.
        views.get("lbnovovideo").vw.setLeft((int)((views.get("panel2").vw.getLeft()) + (views.get("panel2").vw.getWidth()/1.7)));
        views.get("lbnovovideo").vw.setTop((int)((views.get("ptraco").vw.getTop()) + (views.get("ptraco").vw.getHeight()) + (3.0 * scale)));
        views.get("lbnovoaudio").vw.setWidth((int)(-2d));
        views.get("lbnovoaudio").vw.setLeft((int)((views.get("panel1").vw.getLeft()) + (views.get("panel1").vw.getWidth()/1.7)));
        views.get("lbnovoaudio").vw.setTop((int)((views.get("ptraco").vw.getTop()) + (views.get("ptraco").vw.getHeight()) + (3.0 * scale)));
        // Right-aligned within lbcaixinha2's width with a 5*scale margin, and raised 2*scale above
        // its top.
        views.get("lbnovo3").vw.setLeft((int)((views.get("lbcaixinha2").vw.getWidth()) - (5.0 * scale) - (views.get("lbnovo3").vw.getWidth())));
        views.get("lbnovo3").vw.setTop((int)((views.get("lbcaixinha2").vw.getTop()) - (2.0 * scale)));
        views.get("pnlbotoes2").vw.setLeft((int)((0)));
        views.get("pnlbotoes2").vw.setWidth((int)((100d / 100 * width) - ((0))));
        // The top is set to the full height value, so the share panel starts where that height
        // ends.
        views.get("pnlbotoes2").vw.setTop((int)((100d / 100 * height)));
        // The height sums the button row, the caption, 26*scale and the parsed margin, which at
        // scale 2 means the two view heights plus 132. Those two heights come from scaleAll, since
        // this method does not set them.
        views.get("pnlbotoes2").vw.setHeight((int)((views.get("pnlbtncomp").vw.getHeight()) + (views.get("lbcompartilha2").vw.getHeight()) + (26.0 * scale) + (Double.parseDouble(_label_top_margin))));
        views.get("pnlbtncomp").vw.setLeft((int)((0)));
        views.get("pnlbtncomp").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()) - ((0))));
        views.get("lbcompartilha2").vw.setLeft((int)((0.01d * width)));
        views.get("lbcompartilha2").vw.setWidth((int)((views.get("pnlbotoes2").vw.getWidth()) - (0.01d * width) - (0.01d * width)));
        views.get("btnfecharcomp").vw.setLeft((int)((views.get("pnlbotoes2").vw.getWidth()) - (views.get("btnfecharcomp").vw.getWidth())));
        // Share buttons are centred at 9, 25, 41, 57, 73 and 91.5 percent of the row width; at
        // width 1080 the centres are 97.2, 270, 442.8, 615.6, 788.4 and 988.2.
        views.get("btnwhats").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()*0.09) - (views.get("btnwhats").vw.getWidth() / 2)));
        views.get("btninsta").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()*0.25) - (views.get("btninsta").vw.getWidth() / 2)));
        views.get("btnface").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()*0.41) - (views.get("btnface").vw.getWidth() / 2)));
        views.get("btntwitter").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()*0.57) - (views.get("btntwitter").vw.getWidth() / 2)));
        views.get("btnshare2").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()*0.73) - (views.get("btnshare2").vw.getWidth() / 2)));
        views.get("btnsave").vw.setLeft((int)((views.get("pnlbtncomp").vw.getWidth()*0.915) - (views.get("btnsave").vw.getWidth() / 2)));
        views.get("pnlwave").vw.setWidth((int)((100d / 100 * width)));
        // Like the share panel, this panel starts at the full height value.
        views.get("pnlwave").vw.setTop((int)((100d / 100 * height)));
        // Nested insets of 2*scale per side: pnlonda inside pnlwave, lblc inside pnlonda, and
        // pnlsom is centred on pnlonda's width.
        views.get("pnlonda").vw.setLeft((int)((2.0 * scale)));
        views.get("pnlonda").vw.setWidth((int)((views.get("pnlwave").vw.getWidth()) - (2.0 * scale) - (2.0 * scale)));
        views.get("lblc").vw.setLeft((int)((2.0 * scale)));
        views.get("lblc").vw.setWidth((int)((views.get("pnlonda").vw.getWidth()) - (2.0 * scale) - (2.0 * scale)));
        views.get("pnlsom").vw.setLeft((int)((views.get("pnlonda").vw.getWidth()) / 2d - (views.get("pnlsom").vw.getWidth() / 2)));
    }
}
