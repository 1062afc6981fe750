/*
 * After scaling, places a heading, a store badge centred below it, and four images in a two-by-two
 * grid. The grid centres fall at 29% and 71% of the width and at 42% and 79% of the height.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page4 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        // The heading's top is 8% of the width, not of the height, so it follows the screen width.
        views.get("lbinfo41").vw.setTop((int)((0.08 * width)));
        // The badge sits 2*scale below the heading's bottom edge, which is read after the heading
        // is placed.
        views.get("img_googleplay").vw.setTop((int)((views.get("lbinfo41").vw.getTop()) + (views.get("lbinfo41").vw.getHeight()) + (2.0 * scale)));
        views.get("img_googleplay").vw.setLeft((int)((0.5 * width) - (views.get("img_googleplay").vw.getWidth() / 2)));
        views.get("iv1").vw.setLeft((int)((0.29 * width) - (views.get("iv1").vw.getWidth() / 2)));
        views.get("iv2").vw.setLeft((int)((0.71 * width) - (views.get("iv2").vw.getWidth() / 2)));
        views.get("iv3").vw.setLeft((int)((0.29 * width) - (views.get("iv3").vw.getWidth() / 2)));
        views.get("iv4").vw.setLeft((int)((0.71 * width) - (views.get("iv4").vw.getWidth() / 2)));
        views.get("iv1").vw.setTop((int)((42d / 100 * height) - (views.get("iv1").vw.getHeight() / 2)));
        views.get("iv2").vw.setTop((int)((42d / 100 * height) - (views.get("iv2").vw.getHeight() / 2)));
        views.get("iv3").vw.setTop((int)((79d / 100 * height) - (views.get("iv3").vw.getHeight() / 2)));
        views.get("iv4").vw.setTop((int)((79d / 100 * height) - (views.get("iv4").vw.getHeight() / 2)));
    }
}
