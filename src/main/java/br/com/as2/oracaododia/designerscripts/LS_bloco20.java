/*
 * Scales the views, then sets the banner panel 254 scaled units tall with side margins of one
 * unit. A square image fills the panel height less 3% of screen height at the top and the bottom,
 * and is centered on the screen.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco20 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pbanner250b").vw.setLeft((int)(0 + 1 * scale));
views.get("pbanner250b").vw.setWidth((int)(1 * width - (0 + 1.0 * scale) - 1.0 * scale));
views.get("pbanner250b").vw.setHeight((int)(254.0 * scale));
views.get("ivbanner").vw.setTop((int)(views.get("pbanner250b").vw.getTop() + 0.03 * height));
// With panel top 0, screen height 800 and scale 1, the top is 24 and the height is 254 − 24 − 24 =
// 206. The width then matches that height.
views.get("ivbanner").vw.setHeight((int)((views.get("pbanner250b").vw.getTop()) + views.get("pbanner250b").vw.getHeight() - 0.03 * height - (views.get("pbanner250b").vw.getTop() + 0.03 * height)));
views.get("ivbanner").vw.setWidth((views.get("ivbanner").vw.getHeight()));
views.get("ivbanner").vw.setLeft((int)(0.5 * width - (views.get("ivbanner").vw.getWidth()) / 2));
}
}
