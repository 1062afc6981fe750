/*
 * Scales the views, then insets the diary panel by 1.5% of width on each side and 1% of height
 * from the top. The two text labels are anchored to the image view's left, and the separator is
 * spaced out. The confirm label is right-aligned inside the panel.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco4 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnldiario").vw.setLeft((int)(0 + 0.015 * width));
views.get("pnldiario").vw.setWidth((int)(0.985 * width - (0 + 0.015 * width)));
views.get("pnldiario").vw.setTop((int)(0 + 0.01 * height));
// The labels start 5 scaled units past the image's left edge. Their width runs to 2 units short of
// the panel's width, so it depends on the panel width set above.
views.get("lbdiariodias").vw.setLeft((int)((views.get("ivdiario").vw.getLeft()) + 5.0 * scale));
views.get("lbdiariodias").vw.setWidth((int)((views.get("pnldiario").vw.getWidth()) - 2.0 * scale - ((views.get("ivdiario").vw.getLeft()) + 5.0 * scale)));
views.get("lbdiariopedidos").vw.setLeft((int)((views.get("ivdiario").vw.getLeft()) + 5.0 * scale));
views.get("lbdiariopedidos").vw.setWidth((int)((views.get("pnldiario").vw.getWidth()) - 2.0 * scale - ((views.get("ivdiario").vw.getLeft()) + 5.0 * scale)));
views.get("psepara5").vw.setLeft((int)(0 + 0.02 * width));
views.get("psepara5").vw.setWidth((int)((views.get("pnldiario").vw.getWidth()) - (0 + 0.02 * width) - 0.02 * width));
// This right-aligns the label with a gap of 3% of width. With width 1000 the panel is 970, so a
// label 150 wide gets a left of 970 − 30 − 150 = 790.
views.get("lbconfiradiario").vw.setLeft((int)((views.get("pnldiario").vw.getWidth()) - 0.03 * width - (views.get("lbconfiradiario").vw.getWidth())));
}
}
