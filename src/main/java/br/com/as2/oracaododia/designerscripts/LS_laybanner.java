/*
 * Scales all views, then sizes pbanner: its height depends on the reported screen size, and it
 * spans the full width with no side margins.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laybanner{

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//smaller banner on screens below size 6.5
if (LayoutBuilder.getScreenSize()<6.5) { 
//pbanner.Height = 54dip
views.get("pbanner").vw.setHeight((int)((54d)*scale));
 }else {
//pbanner.Height = 92dip
views.get("pbanner").vw.setHeight((int)((92d)*scale));
 };
//pbanner.SetLeftAndRight(0,100%x - 0)
views.get("pbanner").vw.setLeft((int)(0d));
// With zero margins, a width of 1080 gives pbanner left 0 and width 1080.
views.get("pbanner").vw.setWidth((int)((1d)*width-(0d)));

    }
}
