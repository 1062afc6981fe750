/*
 * Places the views of the pnlespecial block from the screen width, height and scale.
 * pespecialfundo fills the panel, inset by one scale unit on every side. One text label is
 * stretched vertically to fill the gap between a header label and a separator, so both of those
 * must already have their final top and height.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco8 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);

        LayoutBuilder.scaleAll(views);

        views.get("pnlespecial").vw.setLeft((int)(0.015d * width));
        views.get("pnlespecial").vw.setWidth((int)((0.985d * width) - (0.015d * width)));

        views.get("pespecialfundo").vw.setTop((int)(1.0d * scale));
        // The top and the height subtract one scale unit each, so the inset is equal above and
        // below. With scale 2 and a panel 300 high, the top is 2 and the height is 296.
        views.get("pespecialfundo").vw.setHeight((int)((views.get("pnlespecial").vw.getHeight() - (1.0d * scale)) - (1.0d * scale)));

        views.get("pespecialfundo").vw.setLeft((int)(1.0d * scale));
        views.get("pespecialfundo").vw.setWidth((int)((views.get("pnlespecial").vw.getWidth() - (1.0d * scale)) - (1.0d * scale)));

        views.get("psepara7").vw.setLeft((int)(0.02d * width));
        views.get("psepara7").vw.setWidth((int)((views.get("pnlespecial").vw.getWidth() - (0.02d * width)) - (0.02d * width)));

        views.get("lbtxtespecial").vw.setLeft((int)(0.06d * width));
        // There is a 6% margin on each side: with width 1000, the left is 60 and the width is
        // 970-60-60 = 850.
        views.get("lbtxtespecial").vw.setWidth((int)((views.get("pnlespecial").vw.getWidth() - (0.06d * width)) - (0.06d * width)));

        // The top sits 1% of height below lbespecial1's bottom edge. psepara7's top is not set
        // here, so its layout position is used.
        views.get("lbtxtespecial").vw.setTop((int)(views.get("lbespecial1").vw.getTop() + views.get("lbespecial1").vw.getHeight() + (0.01d * height)));
        // The bottom ends 1% of height above psepara7's bottom edge. With height 2000, lbespecial1
        // at 10+40 and psepara7 at 500+2, the top is 70 and the height is (502-20)-70 = 412.
        views.get("lbtxtespecial").vw.setHeight((int)((views.get("psepara7").vw.getTop() + views.get("psepara7").vw.getHeight() - (0.01d * height)) - (views.get("lbespecial1").vw.getTop() + views.get("lbespecial1").vw.getHeight() + (0.01d * height))));

        views.get("lblerespecial1").vw.setLeft(views.get("lbespecial1").vw.getLeft());

    }
}
