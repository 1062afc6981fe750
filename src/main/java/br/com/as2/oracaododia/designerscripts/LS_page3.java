/*
 * After scaling, centres two logos horizontally and vertically at 20% and 55% of the height. Each
 * logo gets a label placed 1% of the height below its bottom edge.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page3 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("ivlogo31").vw.setTop((int)((20d / 100 * height) - (views.get("ivlogo31").vw.getHeight() / 2)));
        views.get("ivlogo31").vw.setLeft((int)((width * 0.5) - (views.get("ivlogo31").vw.getWidth() / 2)));
        // The gap term 100/100*height*0.01 equals height*0.01, the same gap used for the second
        // label; at height 1280 both labels sit 12.8 below their logo.
        views.get("lbinfo32").vw.setTop((int)((views.get("ivlogo31").vw.getTop()) + (views.get("ivlogo31").vw.getHeight()) + (100d / 100 * height * 0.01)));
        views.get("ivlogo32").vw.setTop((int)((55d / 100 * height) - (views.get("ivlogo32").vw.getHeight() / 2)));
        views.get("ivlogo32").vw.setLeft((int)((width * 0.5) - (views.get("ivlogo32").vw.getWidth() / 2)));
        views.get("lbinfo33").vw.setTop((int)((views.get("ivlogo32").vw.getTop()) + (views.get("ivlogo32").vw.getHeight()) + (height * 0.01)));
        views.get("lbinfo34").vw.setTop((int)((93d / 100 * height) - (views.get("lbinfo34").vw.getHeight() / 2)));
    }
}
