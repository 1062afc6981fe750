/*
 * Lays out the diary screen after scaling by 0.3. It builds a top bar with a label and a close
 * button, a scrolling view that fills the space between the bar and a bottom button, and a
 * full-width banner whose height depends on screen size.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_diario1{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);	
	views.get("pnltopo").vw.setTop((int) (0.02 * height));
	views.get("pnltopo").vw.setLeft((int) (0.02 * width));
	views.get("pnltopo").vw.setWidth((int) (views.get("pcontent").vw.getWidth() - (0.02 * width) - (0.02 * width))); //ajusta tamanho
	views.get("lbinfo").vw.setLeft((int) (0 + 10d * scale));
	views.get("lbinfo").vw.setWidth((int) (views.get("pnltopo").vw.getWidth() - (views.get("btnfechar1").vw.getWidth() + (10d * scale)) - (10d * scale)));
	views.get("btnfechar1").vw.setTop((int) (views.get("lbinfo").vw.getTop() + (views.get("lbinfo").vw.getHeight() - views.get("btnfechar1").vw.getHeight()) / 2d));
	views.get("btnfechar1").vw.setLeft((int) (views.get("pnltopo").vw.getWidth() - (7d * scale) - views.get("btnfechar1").vw.getWidth()));
	views.get("pbanner").vw.setLeft((int) (0d));
	views.get("pbanner").vw.setWidth((int) (1d * width - 0d));
	// banner mais alto em telas grandes
	if(LayoutBuilder.getScreenSize()<6.5){
		views.get("pbanner").vw.setHeight((int) (52d * scale));
	}else{
		views.get("pbanner").vw.setHeight((int) (92d * scale));
	}
	
	views.get("btnindique").vw.setLeft((int) (0 + (0.02d * width)));
	views.get("btnindique").vw.setWidth((int) (views.get("pcontent").vw.getWidth() - (0.02d * width) - (0.02d * width)));
	// Aligns the button to the bottom of pcontent with a 2% height margin; this must run before
	// the scroll view's height, which reads this top.
	views.get("btnindique").vw.setTop((int) (views.get("pcontent").vw.getHeight() - (0.02d * height) - views.get("btnindique").vw.getHeight()));


	views.get("scvdiario").vw.setTop((int) (views.get("pnltopo").vw.getTop() + views.get("pnltopo").vw.getHeight() + (0.01d * height)));
	// Fills the gap from 1% below the bar to 1% above btnindique. With height 2000, a bar at 40
	// that is 100 high and a button top of 1800, the top is 160 and the height is 1780 - 160 =
	// 1620.
	views.get("scvdiario").vw.setHeight((int) ((views.get("btnindique").vw.getTop() - (0.01d * height)) - (views.get("pnltopo").vw.getTop() + views.get("pnltopo").vw.getHeight() + (0.01d * height))));
	views.get("scvdiario").vw.setLeft((int) (0 + (0.02d * width)));
	views.get("scvdiario").vw.setWidth((int) (views.get("pcontent").vw.getWidth() - (0.02d * width) - (0.02d * width)));
	// The banner's top equals pcontent's bottom, which places it just below the content panel.
	views.get("pbanner").vw.setTop((int) (views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight()));

  }
}
