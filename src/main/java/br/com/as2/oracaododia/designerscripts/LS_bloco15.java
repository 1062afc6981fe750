/*
 * Scales every view, then stretches the panel across the full width and insets the label by 2% of
 * width on each side. For example, a width of 1000 gives the label a left of 20 and a width of
 * 960.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco15 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlcaixinha2").vw.setLeft((int)(0 + 0 * width));
views.get("pnlcaixinha2").vw.setWidth((int)(1 * width - 0 * width));
views.get("lbcaixinha").vw.setLeft((int)(0 + 0.02 * width));
views.get("lbcaixinha").vw.setWidth((int)(0.98 * width - (0 + 0.02 * width)));
}
}
