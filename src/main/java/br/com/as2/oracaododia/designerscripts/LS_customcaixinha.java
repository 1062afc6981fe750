/*
 * Stretches the box views across the full width after scaling by 0.3, and splits the inner box
 * into left and right halves. It then places the labels, the share row and a label in the
 * bottom-right corner, with margins taken as fractions of width.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_customcaixinha{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
//separator
views.get("psepara2").vw.setLeft( (int) (0d*scale) );
// The 0*scale terms are zero, so the separator, the backing box and the box are each exactly width
// wide.
views.get("psepara2").vw.setWidth( (int) ((1d*width)- (0d*scale)) );
//caixa
views.get("pnlcaixafundo").vw.setLeft( (int) (0d*scale) );
views.get("pnlcaixafundo").vw.setWidth( (int) ((1d*width)- (0d*scale)) );
views.get("pnlcaixa").vw.setLeft( (int) (0d*scale) );
views.get("pnlcaixa").vw.setWidth( (int) ((1d*width)- (0d*scale)) );
views.get("pnlcaixaesq").vw.setLeft( (int) (0d*scale) );
views.get("pnlcaixaesq").vw.setWidth( (int) (views.get("pnlcaixa").vw.getWidth()/2d - (0d*scale)) );
views.get("pnlcaixadir").vw.setLeft( (int) (views.get("pnlcaixa").vw.getWidth()/2d) );
// The right half starts at the midpoint and stops 1*scale short of the box edge; with width 1000
// and scale 2 it runs from 500 to 998 and is 498 wide.
views.get("pnlcaixadir").vw.setWidth( (int) ((views.get("pnlcaixa").vw.getWidth()-(1d*scale))- views.get("pnlcaixa").vw.getWidth()/2d) );
views.get("lbsalmo").vw.setLeft( (int) (0+(0.02d*width)) );
// The margins differ: 2% of width on the left and 1.5% on the right.
views.get("lbsalmo").vw.setWidth( (int) (views.get("pnlcaixa").vw.getWidth()-(0.015d*width)-(0.02d*width)) );
views.get("lbabrircaixa").vw.setLeft( (int) (0+(0.05d*width)) );
views.get("lbabrircaixa").vw.setWidth( (int) (views.get("pnlcaixa").vw.getWidth()-(0.05d*width)-(0.05d*width)) );

views.get("plbcompartilha").vw.setLeft( (int) (0+(0.05d*width)) );
views.get("plbcompartilha").vw.setWidth( (int) (views.get("pnlcaixa").vw.getWidth()-(0.05d*width)-(0.05d*width)) );
// Subtracts a third, not half, of the label's width from the panel's center, so the label sits
// right of center; a panel 900 wide and a label 300 wide give 350.
views.get("lbcompartilhacaixa").vw.setLeft( (int) (views.get("plbcompartilha").vw.getWidth() / 2d - (views.get("lbcompartilhacaixa").vw.getWidth() / 3d)) );
// Puts the icon just left of the label with a 1% gap, so this must follow the label's placement.
views.get("ivcomp").vw.setLeft( (int) (views.get("lbcompartilhacaixa").vw.getLeft() - (0.01d*width) - views.get("ivcomp").vw.getWidth()));


views.get("lbsite2").vw.setLeft( (int) (views.get("pnlcaixafundo").vw.getWidth()-(0.02d*width)- views.get("lbsite2").vw.getWidth()) );
// The bottom margin is also taken from width, not from height.
views.get("lbsite2").vw.setTop( (int) (views.get("pnlcaixafundo").vw.getHeight()-(0.01d*width)- views.get("lbsite2").vw.getHeight()) );

  }
}
