/*
 * Builds a nearly square card that spans the full screen width. A message label fills the card
 * inside small margins. A square counter label is sized from the card's height and pinned to the
 * message label's top-right area, so the card and message must be placed first.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_cellcard1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);

        views.get("pnlcard").vw.setLeft((int)(0.0d * width));
        views.get("pnlcard").vw.setWidth((int)((1.0d * width) - (0.0d * width)));

        views.get("pnlcard").vw.setTop((int)(1.0d * scale));
        // The height is derived from the width just set, leaving one scale unit above and below.
        // With width 400 and scale 2, the top is 2 and the height is 396.
        views.get("pnlcard").vw.setHeight((int)(views.get("pnlcard").vw.getWidth() - (2.0d * scale)));

        views.get("lbcardmsg").vw.setLeft((int)(0.03d * width));
        views.get("lbcardmsg").vw.setWidth((int)((views.get("pnlcard").vw.getWidth() - (0.03d * width)) - (0.03d * width)));

        views.get("lbcardmsg").vw.setTop((int)(0.01d * height));
        // There are 1% of height margins above and below. With height 800, the top is 8 and the
        // height is 396-16 = 380.
        views.get("lbcardmsg").vw.setHeight((int)((views.get("pnlcard").vw.getHeight() - (0.01d * height)) - (0.01d * height)));

        // The height is a quarter of the card minus 1% of height: 99-8 = 91 in the example.
        views.get("lbtotal").vw.setHeight((int)((views.get("pnlcard").vw.getHeight() / 4.0d) - (0.01d * height)));

        views.get("lbtotal").vw.setTop((int)(0.03d * height));

        // The width copies the height just computed, making the label square, so this line must
        // follow the height assignment.
        views.get("lbtotal").vw.setWidth(views.get("lbtotal").vw.getHeight());

        // The label's right edge is aligned with lbcardmsg's right edge: 12+376-91 = 297.
        views.get("lbtotal").vw.setLeft(views.get("lbcardmsg").vw.getLeft() + views.get("lbcardmsg").vw.getWidth() - views.get("lbtotal").vw.getWidth());

    }
}
