/*
 * Lays out a menu row of fixed height, 60 scale units. It centers a label vertically, sets a
 * switch slightly below center, and pins a separator to the bottom edge across the full row width.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_cell_menu {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);

        views.get("pmenu").vw.setHeight((int)(60.0d * scale));

        // The getHeight()/2 term is integer division. With scale 2, the row is 120 high, and a
        // 40-high label gets top 60-20 = 40.
        views.get("lbnotificacao").vw.setTop((int)((views.get("pmenu").vw.getHeight() / 2.0d) - (views.get("lbnotificacao").vw.getHeight() / 2)));

        // Dividing by 1.8 instead of 2 moves the switch below center: 120/1.8 = 66.67, so a
        // 40-high switch gets top 46 after truncation.
        views.get("swnot").vw.setTop((int)((views.get("pmenu").vw.getHeight() / 1.8d) - (views.get("swnot").vw.getHeight() / 2)));

        views.get("psepara").vw.setTop((int)(views.get("pmenu").vw.getHeight() - views.get("psepara").vw.getHeight()));
        views.get("psepara").vw.setLeft((int)(0.0d * width));
        // The 0.0*width terms are always zero, so the separator starts at 0 and is exactly as wide
        // as pmenu.
        views.get("psepara").vw.setWidth((int)(views.get("pmenu").vw.getWidth() - (0.0d * width)));

    }
}
