/*
 * Lays out a dialog after scaling: it spans 5% to 95% of the screen width and is centred
 * vertically. Its children are inset by 3% of the screen width, not of the dialog width. A close
 * button is centred on the title label's row and right-aligned, and the title then stretches up to
 * that button.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_perfil1 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
        views.get("pdialogo").vw.setLeft((int)((5d / 100 * width)));
        views.get("pdialogo").vw.setWidth((int)((95d / 100 * width) - ((5d / 100 * width))));
        // At width 1080 the dialog starts at 54 and is 972 wide, with an inset of 32.4.
        views.get("pdialogo").vw.setTop((int)((50d / 100 * height) - (views.get("pdialogo").vw.getHeight() / 2)));
        views.get("pnlsepara").vw.setLeft((int)((3d / 100 * width)));
        views.get("pnlsepara").vw.setWidth((int)((views.get("pdialogo").vw.getWidth()) - (3d / 100 * width) - (3d / 100 * width)));
        // Vertical centring adds half the height difference to the title's top. That top is not
        // changed here, so reading it before the title's left and width are set gives the same
        // result.
        views.get("btnfechar").vw.setTop((int)((views.get("lbinfodlg").vw.getTop()) + ((views.get("lbinfodlg").vw.getHeight()) - (views.get("btnfechar").vw.getHeight()))/(double)2));
        views.get("btnfechar").vw.setLeft((int)((views.get("pdialogo").vw.getWidth()) - (3d / 100 * width) - (views.get("btnfechar").vw.getWidth())));
        views.get("lbinfodlg").vw.setLeft((int)((3d / 100 * width)));
        // The title's width ends 6*scale before the close button, so this line must follow the
        // button's left assignment.
        views.get("lbinfodlg").vw.setWidth((int)((views.get("btnfechar").vw.getLeft()) - (6.0 * scale) - (3d / 100 * width)));
        views.get("cbxanonimo").vw.setLeft((int)((3d / 100 * width)));
        views.get("btnsignout").vw.setLeft((int)((views.get("pdialogo").vw.getWidth()) - (3d / 100 * width) - (views.get("btnsignout").vw.getWidth())));
        views.get("edtnome").vw.setLeft((int)((3d / 100 * width)));
        // The name field ends 1% of the width before the sign-out button, whose left is set just
        // above.
        views.get("edtnome").vw.setWidth((int)((views.get("btnsignout").vw.getLeft()) - (0.01 * width) - (3d / 100 * width)));
        views.get("edtemail").vw.setLeft((int)((3d / 100 * width)));
        views.get("edtemail").vw.setWidth((int)((views.get("pdialogo").vw.getWidth()) - (3d / 100 * width) - (3d / 100 * width)));
        views.get("lbinfo").vw.setLeft((int)((3d / 100 * width)));
        views.get("lbinfo").vw.setWidth((int)((views.get("pdialogo").vw.getWidth()) - (3d / 100 * width) - (3d / 100 * width)));
        views.get("btnconfirmar").vw.setLeft((int)((3d / 100 * width)));
        views.get("btnconfirmar").vw.setWidth((int)((views.get("pdialogo").vw.getWidth()) - (3d / 100 * width) - (3d / 100 * width)));
        views.get("lbtermos").vw.setLeft((int)((views.get("pdialogo").vw.getWidth()) / 2d - (views.get("lbtermos").vw.getWidth() / 2)));
        views.get("lbpolitica").vw.setLeft((int)((views.get("pdialogo").vw.getWidth()) / 2d - (views.get("lbpolitica").vw.getWidth() / 2)));
    }
}
