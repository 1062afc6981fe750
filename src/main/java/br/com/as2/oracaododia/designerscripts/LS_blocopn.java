/*
 * Lays out the pnlpainosso block, which spans 2% to 98% of the screen width, in three horizontal
 * bands. Full-width labels use 3% margins. An icon on the left anchors a separator and a title
 * that start after it. The last row has one label pinned left, one pinned right, and a middle
 * label that stretches between them. Each width is measured against the panel's width, not the
 * screen's.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_blocopn {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);

        LayoutBuilder.scaleAll(views);

        views.get("pnlpainosso").vw.setLeft((int)(0.02d * width));
        views.get("pnlpainosso").vw.setWidth((int)((0.98d * width) - (0.02d * width)));

        views.get("lblerpn").vw.setLeft((int)(0.03d * width));
        // With width 1000 the panel is 960 wide, so this label spans from 30 to 930 and is 900
        // wide.
        views.get("lblerpn").vw.setWidth((int)((views.get("pnlpainosso").vw.getWidth() - (0.03d * width)) - (0.03d * width)));

        views.get("ivpainosso").vw.setLeft((int)(0.015d * width));

        views.get("psepara3").vw.setLeft((int)(views.get("ivpainosso").vw.getLeft() + views.get("ivpainosso").vw.getWidth() + (0.02d * width)));
        // The separator starts 2% after the icon and ends 2% short of the panel width.
        views.get("psepara3").vw.setWidth((int)((views.get("pnlpainosso").vw.getWidth() - (0.02d * width)) - (views.get("ivpainosso").vw.getLeft() + views.get("ivpainosso").vw.getWidth() + (0.02d * width))));

        views.get("lbtitulopn").vw.setLeft((int)(views.get("ivpainosso").vw.getLeft() + views.get("ivpainosso").vw.getWidth() + (0.04d * width)));
        // The title starts 4% after the icon, twice the separator's gap, and ends 3% short of the
        // panel width, matching the full-width labels.
        views.get("lbtitulopn").vw.setWidth((int)((views.get("pnlpainosso").vw.getWidth() - (0.03d * width)) - (views.get("ivpainosso").vw.getLeft() + views.get("ivpainosso").vw.getWidth() + (0.04d * width))));

        views.get("psepara5").vw.setLeft(views.get("ivpainosso").vw.getLeft());
        // psepara5 and psepara4 begin at the icon's left rather than after it, and both stop 2%
        // short of the panel width.
        views.get("psepara5").vw.setWidth((int)((views.get("pnlpainosso").vw.getWidth() - (0.02d * width)) - views.get("ivpainosso").vw.getLeft()));

        views.get("lbintencao1").vw.setLeft((int)(0.03d * width));
        views.get("lbintencao1").vw.setWidth((int)((views.get("pnlpainosso").vw.getWidth() - (0.03d * width)) - (0.03d * width)));

        views.get("psepara4").vw.setLeft(views.get("ivpainosso").vw.getLeft());
        views.get("psepara4").vw.setWidth((int)((views.get("pnlpainosso").vw.getWidth() - (0.02d * width)) - views.get("ivpainosso").vw.getLeft()));

        views.get("lbconfig1").vw.setLeft((int)(0.03d * width));

        // lbconfig3 is right-aligned so that its right edge sits 0.5% of width inside the panel
        // width. It must be placed before lbconfig2, which reads its left.
        views.get("lbconfig3").vw.setLeft((int)((views.get("pnlpainosso").vw.getWidth() - (0.005d * width)) - views.get("lbconfig3").vw.getWidth()));

        views.get("lbconfig2").vw.setLeft((int)(views.get("lbconfig1").vw.getLeft() + views.get("lbconfig1").vw.getWidth() + (1.0d * scale)));
        // lbconfig2 fills the gap between the two other labels: one scale unit after lbconfig1,
        // and 1% of width before lbconfig3. With width 1000, scale 2, lbconfig1 200 wide and
        // lbconfig3 100 wide, lbconfig3 sits at 855, lbconfig2's left is 232 and its width is
        // (855-10)-232 = 613.
        views.get("lbconfig2").vw.setWidth((int)((views.get("lbconfig3").vw.getLeft() - (0.01d * width)) - (views.get("lbconfig1").vw.getLeft() + views.get("lbconfig1").vw.getWidth() + (1.0d * scale))));

    }
}
