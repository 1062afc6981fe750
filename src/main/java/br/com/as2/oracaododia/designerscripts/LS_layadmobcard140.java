/*
 * Lays out padmob after scaling all views, placing it 1dip in from each side and making it 144dip
 * tall.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layadmobcard140{

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//padmob.SetLeftAndRight(1dip,100%x - 1dip)
views.get("padmob").vw.setLeft((int)((1d)*scale));
// At width 1080 and scale 3, the width is 1080 - 3 - 3 = 1074.
views.get("padmob").vw.setWidth((int)((1d)*width-(1d)*scale-(1d)*scale));
//padmob.Height = 144dip
views.get("padmob").vw.setHeight((int)((144d)*scale));

    }
}
