/*
 * Lays out a prayer cell inside pnlprece, which is 97% of the screen width plus two scale units
 * and centered. There is no scaleAll call. The right-side arrow ivseta is placed first, and its
 * right edge becomes the anchor for the title, the three right-aligned badge labels and
 * lbcompleta. The summary label copies the vertical extent of the ivpray image.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_cellprece {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("pnlprece").vw.setWidth((int)((0.97d * width) + (2.0d * scale)));
        // With width 1000 and scale 2, the panel is 970+4 = 974 wide, and its left is 500-487 =
        // 13.
        views.get("pnlprece").vw.setLeft((int)((0.5d * width) - (views.get("pnlprece").vw.getWidth() / 2)));
        views.get("ivpray").vw.setLeft((int)(0.025d * width));
        // ivseta must be positioned before every later line that reads its left. In the example,
        // an arrow 40 wide gets left 974-6-40 = 928 and right edge 968.
        views.get("ivseta").vw.setLeft((int)(views.get("pnlprece").vw.getWidth() - (3.0d * scale) - views.get("ivseta").vw.getWidth()));
        views.get("ivseta").vw.setTop((int)((views.get("pnlprece").vw.getHeight() / 2.0d) - (views.get("ivseta").vw.getHeight() / 2)));
        views.get("lbtitulo").vw.setLeft((int)((0.025d * width) + (2.0d * scale)));
        // The title runs from 2.5% of width plus two scale units, 27, to the arrow's right edge,
        // so its width is 968-27 = 941.
        views.get("lbtitulo").vw.setWidth((int)((views.get("ivseta").vw.getLeft() + views.get("ivseta").vw.getWidth()) - ((0.025d * width) + (2.0d * scale))));
        views.get("lbresumo").vw.setTop(views.get("ivpray").vw.getTop());
        // The height is ivpray's bottom minus its top, which equals ivpray's height, so the
        // summary matches the image's vertical band.
        views.get("lbresumo").vw.setHeight((views.get("ivpray").vw.getTop() + views.get("ivpray").vw.getHeight()) - views.get("ivpray").vw.getTop());
        views.get("lbresumo").vw.setLeft((int)(views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth() + (0.02d * width)));
        // The summary starts 2% after the image and stops two scale units before the arrow. With
        // ivpray 60 wide, the left is 105 and the width is (928-4)-105 = 819.
        views.get("lbresumo").vw.setWidth((int)((views.get("ivseta").vw.getLeft() - (2.0d * scale)) - (views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth() + (0.02d * width))));
        // lbprecedia, lbfavorita and lbespecial each have their right edge aligned with the
        // arrow's right edge. Only their tops differ: 4, 1 and 4 scale units.
        views.get("lbprecedia").vw.setLeft(views.get("ivseta").vw.getLeft() + views.get("ivseta").vw.getWidth() - views.get("lbprecedia").vw.getWidth());
        views.get("lbprecedia").vw.setTop((int)(4.0d * scale));
        views.get("lbfavorita").vw.setLeft(views.get("ivseta").vw.getLeft() + views.get("ivseta").vw.getWidth() - views.get("lbfavorita").vw.getWidth());
        views.get("lbfavorita").vw.setTop((int)(1.0d * scale));
        views.get("lbespecial").vw.setLeft(views.get("ivseta").vw.getLeft() + views.get("ivseta").vw.getWidth() - views.get("lbespecial").vw.getWidth());
        views.get("lbespecial").vw.setTop((int)(4.0d * scale));

        views.get("lbcompleta").vw.setLeft((int)((views.get("pnlprece").vw.getWidth() / 2.0d) - (0.02d * width)));
        // The label spans from half the panel width minus 2% of width to the arrow's right edge.
        // In the example, the left is 487-20 = 467 and the width is 968-467 = 501.
        views.get("lbcompleta").vw.setWidth((int)((views.get("ivseta").vw.getLeft() + views.get("ivseta").vw.getWidth()) - ((views.get("pnlprece").vw.getWidth() / 2.0d) - (0.02d * width))));
        // The label's bottom edge sits four scale units above the panel's bottom. With a panel 200
        // high and a label 30 high, the top is 200-8-30 = 162.
        views.get("lbcompleta").vw.setTop((int)((views.get("pnlprece").vw.getHeight() - (4.0d * scale)) - views.get("lbcompleta").vw.getHeight()));
    }
}
