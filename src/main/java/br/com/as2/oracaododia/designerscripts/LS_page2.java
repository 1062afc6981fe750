/*
 * After scaling, centres the logo horizontally and vertically at 30% of the height. It sets one
 * label's top edge at 42% of the height and centres another label vertically at 93%.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page2 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("ivlogo2").vw.setLeft((int)((width * 0.5) - (views.get("ivlogo2").vw.getWidth() / 2)));
        views.get("ivlogo2").vw.setTop((int)((height * 0.30) - (views.get("ivlogo2").vw.getHeight() / 2)));
        views.get("lbinfo22").vw.setTop((int)((42d / 100 * height)));
        views.get("lbinfo24").vw.setTop((int)((93d / 100 * height) - (views.get("lbinfo24").vw.getHeight() / 2)));
    }
}
