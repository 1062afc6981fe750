/*
 * Scales the views, then insets the blessing panel by 1.5% of width on each side. The image is
 * centered in it, the label has margins of 2% of width, and the separator has margins of 3%, all
 * measured against the panel's width.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco6 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlbencao").vw.setLeft((int)(0 + 0.015 * width));
views.get("pnlbencao").vw.setWidth((int)(0.985 * width - (0 + 0.015 * width)));
// With width 1000 the panel is 970 wide, so a 200-wide image gets a left of 485 − 100 = 385.
views.get("ivcristo2").vw.setLeft((int)((views.get("pnlbencao").vw.getWidth()) / 2.0 - (views.get("ivcristo2").vw.getWidth()) / 2));
views.get("lbinfobencao").vw.setLeft((int)(0 + 0.02 * width));
views.get("lbinfobencao").vw.setWidth((int)((views.get("pnlbencao").vw.getWidth()) - 0.02 * width - (0 + 0.02 * width)));
views.get("psepara9").vw.setLeft((int)(0 + 0.03 * width));
// With width 1000 the separator gets a left of 30 and a width of 970 − 30 − 30 = 910.
views.get("psepara9").vw.setWidth((int)((views.get("pnlbencao").vw.getWidth()) - 0.03 * width - (0 + 0.03 * width)));
}
}
