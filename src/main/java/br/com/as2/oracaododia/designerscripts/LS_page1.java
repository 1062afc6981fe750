/*
 * After scaling, places text labels and a logo at fixed fractions of the screen height, centring
 * the logo horizontally. Five share icons form a row centred at 79% of the height.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("lbinfo11").vw.setTop((int)((10d / 100 * height) - (views.get("lbinfo11").vw.getHeight() / 2)));
        views.get("ivlogo1").vw.setTop((int)((31d / 100 * height) - (views.get("ivlogo1").vw.getHeight() / 2)));
        views.get("ivlogo1").vw.setLeft((int)((width*0.5) - (views.get("ivlogo1").vw.getWidth() / 2)));
        // Unlike its neighbours, this label has its top edge at 41%, not its centre.
        views.get("lbinfo13").vw.setTop((int)((41d / 100 * height)));
        views.get("lbinfo14").vw.setTop((int)((93d / 100 * height) - (views.get("lbinfo14").vw.getHeight() / 2)));
        views.get("imgface").vw.setTop((int)((height * 0.79) - (views.get("imgface").vw.getHeight() / 2)));
        views.get("imgwhats").vw.setTop((int)((height * 0.79) - (views.get("imgwhats").vw.getHeight() / 2)));
        views.get("imgshare").vw.setTop((int)((height * 0.79) - (views.get("imgshare").vw.getHeight() / 2)));
        views.get("imginsta").vw.setTop((int)((height * 0.79) - (views.get("imginsta").vw.getHeight() / 2)));
        views.get("imgtwitter").vw.setTop((int)((height * 0.79) - (views.get("imgtwitter").vw.getHeight() / 2)));
        // Icons are chained outward from the centred imgface with gaps of 5% of the width, so
        // imgface must be placed first and each neighbour after the one it reads. At width 720
        // with icons 80 wide, the lefts are 88, 204, 320, 436 and 552 for whats, insta, face,
        // twitter and share.
        views.get("imgface").vw.setLeft((int)((width * 0.5) - (views.get("imgface").vw.getWidth() / 2)));
        views.get("imginsta").vw.setLeft((int)((views.get("imgface").vw.getLeft()) - (width * 0.05) - (views.get("imginsta").vw.getWidth())));
        views.get("imgwhats").vw.setLeft((int)((views.get("imginsta").vw.getLeft()) - (width*0.05) - (views.get("imgwhats").vw.getWidth())));
        views.get("imgtwitter").vw.setLeft((int)((views.get("imgface").vw.getLeft()) + (views.get("imgface").vw.getWidth()) + (width * 0.05)));
        views.get("imgshare").vw.setLeft((int)((views.get("imgtwitter").vw.getLeft()) + (views.get("imgtwitter").vw.getWidth()) + (width * 0.05)));
    }
}
