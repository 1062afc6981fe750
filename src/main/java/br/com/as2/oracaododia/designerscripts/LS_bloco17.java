/*
 * Scales the views, then insets the clock panel by 1.5% of width on each side. Its children are
 * placed from the panel's width: a separator and labels with margins, a centered gauge, and a
 * title beside the logo image. The panel width is set first because every later width and the
 * gauge's centering read it.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco17 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlclock").vw.setLeft((int)(0 + 0.015 * width));
views.get("pnlclock").vw.setWidth((int)(0.985 * width - (0 + 0.015 * width)));
views.get("psepara3").vw.setLeft((int)(0 + 0.02 * width));
views.get("psepara3").vw.setWidth((int)((views.get("pnlclock").vw.getWidth()) - (0 + 0.02 * width) - 0.02 * width));
// This centers the gauge. With width 1000 the panel is 970 wide, so a gauge 200 wide gets a left
// of 485 − 100 = 385.
views.get("gaugesleeptimer1").vw.setLeft((int)((views.get("pnlclock").vw.getWidth()) / 2.0 - (views.get("gaugesleeptimer1").vw.getWidth()) / 2));
views.get("ivlogovideo").vw.setLeft((int)(0 + 0.03 * width));
// This reads the logo left set on the line above, so these two lines must stay in this order.
views.get("lbtituloclock").vw.setLeft((int)(((views.get("ivlogovideo").vw.getLeft()) + views.get("ivlogovideo").vw.getWidth()) + 0.03 * width));
views.get("lbtituloclock").vw.setWidth((int)((views.get("pnlclock").vw.getWidth()) - 0.03 * width - (((views.get("ivlogovideo").vw.getLeft()) + views.get("ivlogovideo").vw.getWidth()) + 0.03 * width)));
views.get("lbminuto1").vw.setLeft((int)(0 + 0.1 * width));
views.get("lbminuto1").vw.setWidth((int)((views.get("pnlclock").vw.getWidth()) - 0.03 * width - (0 + 0.1 * width)));
views.get("lbquantminutos").vw.setLeft((int)(0 + 0.05 * width));
views.get("lbquantminutos").vw.setWidth((int)((views.get("pnlclock").vw.getWidth()) - 0.05 * width - (0 + 0.05 * width)));
}
}
