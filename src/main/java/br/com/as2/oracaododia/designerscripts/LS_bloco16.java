/*
 * Scales the views, then fits the announcement panel between margins of 2% of width. Both text
 * labels start just right of the image view and run to the panel's width. The image view is not
 * moved here, so the labels follow its left and width as the scaling step leaves them.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco16 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlcomunicado").vw.setLeft((int)(0 + 0.02 * width));
views.get("pnlcomunicado").vw.setWidth((int)(0.98 * width - (0 + 0.02 * width)));
// The label's left is the image's right edge plus 3% of width, and its width is the panel width
// minus that left. With width 1000 and an image at left 10 and 100 wide, the left is 140, the
// panel width is 960 and the label width is 820.
views.get("lbtitulocom").vw.setLeft((int)(((views.get("ivcomunicado").vw.getLeft()) + views.get("ivcomunicado").vw.getWidth()) + 0.03 * width));
views.get("lbtitulocom").vw.setWidth((int)((views.get("pnlcomunicado").vw.getWidth()) - (((views.get("ivcomunicado").vw.getLeft()) + views.get("ivcomunicado").vw.getWidth()) + 0.03 * width)));
views.get("lbcomunicado").vw.setLeft((int)(((views.get("ivcomunicado").vw.getLeft()) + views.get("ivcomunicado").vw.getWidth()) + 0.03 * width));
views.get("lbcomunicado").vw.setWidth((int)((views.get("pnlcomunicado").vw.getWidth()) - (((views.get("ivcomunicado").vw.getLeft()) + views.get("ivcomunicado").vw.getWidth()) + 0.03 * width)));
}
}
