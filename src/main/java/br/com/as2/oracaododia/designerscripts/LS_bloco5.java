/*
 * Scales the views, then insets the promise panel by 1.5% of width on each side. The icon is
 * placed 3% of width in, and both info labels sit just right of it, running to 2% short of the
 * panel's width. The separator has margins, and the open label is right-aligned.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco5 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlpromessa").vw.setLeft((int)(0 + 0.015 * width));
views.get("pnlpromessa").vw.setWidth((int)(0.985 * width - (0 + 0.015 * width)));
views.get("ivinfopromessa").vw.setLeft((int)(0 + 0.03 * width));
// This reads the icon left set on the line above. With width 1000 and an icon 80 wide, the left is
// 30 + 80 + 30 = 140 and the width is 970 − 20 − 140 = 810.
views.get("lbinfopromessa").vw.setLeft((int)(((views.get("ivinfopromessa").vw.getLeft()) + views.get("ivinfopromessa").vw.getWidth()) + 0.03 * width));
views.get("lbinfopromessa").vw.setWidth((int)((views.get("pnlpromessa").vw.getWidth()) - 0.02 * width - (((views.get("ivinfopromessa").vw.getLeft()) + views.get("ivinfopromessa").vw.getWidth()) + 0.03 * width)));
views.get("lbinfopromessa2").vw.setLeft((int)(((views.get("ivinfopromessa").vw.getLeft()) + views.get("ivinfopromessa").vw.getWidth()) + 0.03 * width));
views.get("lbinfopromessa2").vw.setWidth((int)((views.get("pnlpromessa").vw.getWidth()) - 0.02 * width - (((views.get("ivinfopromessa").vw.getLeft()) + views.get("ivinfopromessa").vw.getWidth()) + 0.03 * width)));
views.get("psepara8").vw.setLeft((int)(0 + 0.02 * width));
views.get("psepara8").vw.setWidth((int)((views.get("pnlpromessa").vw.getWidth()) - (0 + 0.02 * width) - 0.02 * width));
// This right-aligns the label 2% of width from the panel's right. A label 120 wide in a 970-wide
// panel gets a left of 830.
views.get("lbabrepromessa").vw.setLeft((int)((views.get("pnlpromessa").vw.getWidth()) - 0.02 * width - (views.get("lbabrepromessa").vw.getWidth())));
}
}
