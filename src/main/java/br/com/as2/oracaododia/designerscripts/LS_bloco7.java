/*
 * Lays out a panel block whose children are all placed from the screen width and from each other.
 * The pnlprece container spans the width between 1.5% and 98.5%, and the remaining views are
 * positioned inside it. Each later view reads the left or width of a view set before it, so the
 * order of the statements matters.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco7 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);

        // The scale rate is set and scaleAll runs before any explicit placement, so every size
        // read below is the size these calls leave.
        LayoutBuilder.scaleAll(views);

        views.get("pnlprece").vw.setLeft((int)(0.015d * width));
        // With width 1000, the panel gets left 15 and width 970.
        views.get("pnlprece").vw.setWidth((int)((0.985d * width) - (0.015d * width)));

        views.get("ivinfodica").vw.setLeft((int)(0.03d * width));
        // The text starts one 3% gap after the icon's right edge and ends 2% short of the panel's
        // width. With width 1000 and an icon 100 wide, the left is 30+100+30 = 160 and the width
        // is (970-20)-160 = 790.
        views.get("lbinfoprece").vw.setLeft((int)(views.get("ivinfodica").vw.getLeft() + views.get("ivinfodica").vw.getWidth() + (0.03d * width)));
        views.get("lbinfoprece").vw.setWidth((int)((views.get("pnlprece").vw.getWidth() - (0.02d * width)) - (views.get("ivinfodica").vw.getLeft() + views.get("ivinfodica").vw.getWidth() + (0.03d * width))));

        views.get("lbinfoprece2").vw.setLeft((int)(views.get("ivinfodica").vw.getLeft() + views.get("ivinfodica").vw.getWidth() + (0.03d * width)));
        views.get("lbinfoprece2").vw.setWidth((int)((views.get("pnlprece").vw.getWidth() - (0.02d * width)) - (views.get("ivinfodica").vw.getLeft() + views.get("ivinfodica").vw.getWidth() + (0.03d * width))));

        // lbinfoprece2 must already be placed, because this label copies its left and extends to
        // the same 2% right margin.
        views.get("lbtxtprece").vw.setLeft(views.get("lbinfoprece2").vw.getLeft());
        views.get("lbtxtprece").vw.setWidth((int)((views.get("pnlprece").vw.getWidth() - (0.02d * width)) - views.get("lbinfoprece2").vw.getLeft()));

        views.get("lbresumo").vw.setLeft(views.get("lbtxtprece").vw.getLeft());
        // The width is lbtxtprece's right edge minus its left, which equals its width, so lbresumo
        // matches lbtxtprece exactly and must come after it.
        views.get("lbresumo").vw.setWidth((views.get("lbtxtprece").vw.getLeft() + views.get("lbtxtprece").vw.getWidth()) - views.get("lbtxtprece").vw.getLeft());

        views.get("lbcompartilha3").vw.setLeft(views.get("ivinfodica").vw.getLeft());

        views.get("psepara2").vw.setLeft((int)(0.02d * width));
        // The separator keeps a 2% margin at each end, so with width 1000 it is 970-20-20 = 930
        // wide.
        views.get("psepara2").vw.setWidth((int)((views.get("pnlprece").vw.getWidth() - (0.02d * width)) - (0.02d * width)));

    }
}
