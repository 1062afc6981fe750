/*
 * Scales the views, sizes the banner panel to 142 scaled units tall with side margins of one unit,
 * and makes the image a square. The square fills the panel height less 1% of screen height at the
 * top and the bottom.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco19 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pbanner140").vw.setHeight((int)(142.0 * scale));
views.get("pbanner140").vw.setLeft((int)(0 + 1 * scale));
views.get("pbanner140").vw.setWidth((int)(1 * width - (0 + 1.0 * scale) - 1.0 * scale));
views.get("ivbanner2").vw.setTop((int)(views.get("pbanner140").vw.getTop() + 0.01 * height));
views.get("ivbanner2").vw.setHeight((int)((views.get("pbanner140").vw.getTop()) + views.get("pbanner140").vw.getHeight() - 0.01 * height - (views.get("pbanner140").vw.getTop() + 0.01 * height)));
views.get("ivbanner2").vw.setWidth((views.get("ivbanner2").vw.getHeight()));
// This centers on the screen width rather than on the panel. Because the panel's margins are equal
// on both sides, the two centers coincide.
views.get("ivbanner2").vw.setLeft((int)(0.5 * width - (views.get("ivbanner2").vw.getWidth()) / 2));
}
}
