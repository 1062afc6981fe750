/*
 * After scaling, fills the screen with the splash panel and sizes and centres a picture whose
 * bottom sits at 89% of the height. The logo is centred vertically in the space above that
 * picture. A label's bottom-right corner is anchored at 95% of the width and 98% of the height.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("psplash").vw.setWidth((int)((width * 1.0)));
        views.get("psplash").vw.setHeight((int)((height * 1.)));
        views.get("ivlogo").vw.setWidth((int)((width * 0.6)));
        views.get("ivlogo").vw.setHeight((int)((0.135 * height)));
        views.get("ivlogo").vw.setLeft((int)((width * 0.5) - (views.get("ivlogo").vw.getWidth() / 2)));
        views.get("ivcristo").vw.setWidth((int)((0.36 * height)));
        views.get("ivcristo").vw.setHeight((int)((height * 0.6)));
        views.get("ivcristo").vw.setLeft((int)((width * 0.5) - (views.get("ivcristo").vw.getWidth() / 2)));
        views.get("ivcristo").vw.setTop((int)((89d / 100 * height) - (views.get("ivcristo").vw.getHeight())));
        // Depends on the picture's top set above: at height 2000 the picture is 1200 tall with top
        // 580, so a logo 270 tall gets top 290 - 135 = 155.
        views.get("ivlogo").vw.setTop((int)((views.get("ivcristo").vw.getTop() / (double)2) - (views.get("ivlogo").vw.getHeight() / 2)));
        views.get("lbsite").vw.setLeft((int)((95d / 100 * width) - (views.get("lbsite").vw.getWidth())));
        views.get("lbsite").vw.setTop((int)((98d / 100 * height) - (views.get("lbsite").vw.getHeight())));
    }
}
