/*
 * Sizes a banner container to 254 scale units high with a side margin of one scale unit, then fits
 * a square image inside it, centred on the screen.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco14 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 
		 LayoutBuilder.setScaleRate(0.300); 
		 LayoutBuilder.scaleAll(views);
		 
		 // ### IMPLEMENTACAO DE ROTINAS PARA AJUSTES USANDO AS DIMENSOES DA TELA ###
		 views.get("pbanner250").vw.setLeft((int)(1.0*scale));
		 views.get("pbanner250").vw.setWidth((int)(1.0*width-1.0*scale-1.0*scale));
		 views.get("pbanner250").vw.setHeight((int)(254.0*scale));
		 views.get("ivbanner").vw.setTop((int)(views.get("pbanner250").vw.getTop()+0.03*height));
		 // The image height is the container height less 3% of the screen height at the top and at
		 // the bottom. Height 1920 and scale 3 give 762 minus 115.2, which truncates to 646, and
		 // the width then copies it. The result goes negative if 6% of the height exceeds the
		 // container height.
		 views.get("ivbanner").vw.setHeight((int)((views.get("pbanner250").vw.getTop()+views.get("pbanner250").vw.getHeight())-0.03*height-(views.get("pbanner250").vw.getTop()+0.03*height)));
		 views.get("ivbanner").vw.setWidth((int)(views.get("ivbanner").vw.getHeight()));
		 views.get("ivbanner").vw.setLeft((int)(0.5*width-views.get("ivbanner").vw.getWidth()/2));
		 
	}
	
}
