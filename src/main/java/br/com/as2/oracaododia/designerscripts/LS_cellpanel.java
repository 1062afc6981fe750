/*
 * Lays out a list cell inside tablepanel, which is 97% of the screen width and centered. It sets
 * the scale rate but does not call scaleAll, so sizes that are read but not set here are the
 * views' existing ones. An arrow on the right reserves space that the main label stops short of. A
 * date label is right-aligned to that label, and a name label fills the space up to the date.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_cellpanel {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        views.get("tablepanel").vw.setWidth((int)(0.97d * width));
        // Centering uses integer halving. With width 1000 the panel is 970 wide and its left is
        // 500-485 = 15.
        views.get("tablepanel").vw.setLeft((int)((0.5d * width) - (views.get("tablepanel").vw.getWidth() / 2)));
        views.get("lbtitulo").vw.setLeft((int)(0.015d * width));
        views.get("lbtitulo").vw.setWidth((int)((views.get("tablepanel").vw.getWidth() - (0.015d * width)) - (0.015d * width)));
        // The title's top is set equal to its left inset, 15 in the example, so the top and side
        // gaps match.
        views.get("lbtitulo").vw.setTop(views.get("lbtitulo").vw.getLeft());
        views.get("ivpray").vw.setLeft((int)(0.025d * width));
        views.get("lboracao").vw.setLeft((int)(views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth() + (0.025d * width)));
        // Only ivseta's width is read here; its left is set later, so this width must not depend
        // on it. With ivpray 60 wide, ivseta 40 wide and scale 2, the left is 25+60+25 = 110 and
        // the width is (970-50)-110 = 810.
        views.get("lboracao").vw.setWidth((int)((views.get("tablepanel").vw.getWidth() - (views.get("ivseta").vw.getWidth() + (5.0d * scale))) - (views.get("ivpray").vw.getLeft() + views.get("ivpray").vw.getWidth() + (0.025d * width))));
        // The date is right-aligned two scale units inside lboracao's right edge: with lbdata 150
        // wide, 110+810-4-150 = 766.
        views.get("lbdata").vw.setLeft((int)((views.get("lboracao").vw.getLeft() + views.get("lboracao").vw.getWidth()) - (2.0d * scale) - views.get("lbdata").vw.getWidth()));
        views.get("lbnome").vw.setLeft((int)(0.02d * width));
        // The name spans from 2% to 1% of width before the date: 766-10-20 = 736 in the example.
        views.get("lbnome").vw.setWidth((int)((views.get("lbdata").vw.getLeft() - (0.01d * width)) - (0.02d * width)));
        views.get("ivhands").vw.setLeft((int)(0.02d * width));
        views.get("lborar1").vw.setLeft((int)(views.get("ivhands").vw.getLeft() + views.get("ivhands").vw.getWidth() + (2.0d * scale)));
        // lborar is placed directly after lborar1 with no gap.
        views.get("lborar").vw.setLeft(views.get("lborar1").vw.getLeft() + views.get("lborar1").vw.getWidth());
        // The arrow sits 4 scale units from the panel's right edge and is vertically centered:
        // 970-8-40 = 922 in the example.
        views.get("ivseta").vw.setLeft((int)(views.get("tablepanel").vw.getWidth() - (4.0d * scale) - views.get("ivseta").vw.getWidth()));
        views.get("ivseta").vw.setTop((int)((views.get("tablepanel").vw.getHeight() / 2.0d) - (views.get("ivseta").vw.getHeight() / 2)));
        views.get("btnapagar").vw.setTop((int)(2.0d * scale));
        // Unlike the other children, this adds tablepanel's own left, placing the button's right
        // edge 1.6% of width inside the panel's left-plus-width.
        views.get("btnapagar").vw.setLeft((int)((views.get("tablepanel").vw.getLeft() + views.get("tablepanel").vw.getWidth()) - (0.016d * width) - views.get("btnapagar").vw.getWidth()));
    }
}
