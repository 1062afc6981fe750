package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layadmobcard250{

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//padmob.Height = 252dip
views.get("padmob").vw.setHeight((int)((252d)*scale));
// The width is set before left because left centres padmob on its new width. At width 1080 and
// scale 3, the width is 1064 and left is 540 - 532 = 8.
//padmob.Width = 98%x + 2dip
views.get("padmob").vw.setWidth((int)((0.98)*width+(2d)*scale));
//padmob.Left = 50%x - (padmob.Width / 2)
views.get("padmob").vw.setLeft((int)((0.5)*width-views.get("padmob").vw.getWidth()/2));

    }
}
