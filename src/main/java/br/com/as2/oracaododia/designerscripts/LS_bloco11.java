/*
 * Lays out a full-width message panel holding an image inset 1.5% of the width on each side and a
 * label spanning 5% to 95% of the width. Both are centred vertically in the panel's scaled height.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco11 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 
		 LayoutBuilder.setScaleRate(0.300); 
		 LayoutBuilder.scaleAll(views);
		 
		 // ### IMPLEMENTACAO DE ROTINAS PARA AJUSTES USANDO AS DIMENSOES DA TELA ###
		 views.get("pmsg").vw.setLeft((int)(0*scale));
		 views.get("pmsg").vw.setWidth((int)(1.0*width-0*scale));
		 views.get("ivtxtoracao").vw.setLeft((int)(0.015*width));
		 views.get("ivtxtoracao").vw.setWidth((int)(views.get("pmsg").vw.getWidth()-0.015*width-0.015*width));
		 views.get("lbtxtoracao").vw.setLeft((int)(0.05*width));
		 views.get("lbtxtoracao").vw.setWidth((int)(0.95*width-0.05*width));
		 // Centring uses pmsg's height, which this method leaves unchanged, so a panel of 600 and
		 // an image of 400 give a top of 100.
		 views.get("ivtxtoracao").vw.setTop((int)(views.get("pmsg").vw.getHeight()/2.0-views.get("ivtxtoracao").vw.getHeight()/2));
		 views.get("lbtxtoracao").vw.setTop((int)(views.get("pmsg").vw.getHeight()/2.0-views.get("lbtxtoracao").vw.getHeight()/2));
		 
	}
	
}
