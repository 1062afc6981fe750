/*
 * Lays out a panel spanning 1.5% to 98.5% of the width, after the usual scaling pass. It holds an
 * inset separator, an icon at its left and text labels placed to the right of the icon.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco10 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 
		 LayoutBuilder.setScaleRate(0.300); 
		 LayoutBuilder.scaleAll(views);
		 
		 // ### IMPLEMENTACAO DE ROTINAS PARA AJUSTES USANDO AS DIMENSOES DA TELA ###
		 views.get("pbiblia").vw.setLeft((int)(0.015*width));
		 // With width 1080 the panel is at 16 and 1047 wide, and the separator below is then 1003
		 // wide.
		 views.get("pbiblia").vw.setWidth((int)(0.985*width-0.015*width));
		 views.get("psepara6").vw.setLeft((int)(0.02*width));
		 views.get("psepara6").vw.setWidth((int)(views.get("pbiblia").vw.getWidth()-0.02*width-0.02*width));
		 views.get("ivinfobiblia").vw.setLeft((int)(0.03*width));
		 // The labels start 3% of the width past the icon's right edge.
		 views.get("lbinfobiblia").vw.setLeft((int)((views.get("ivinfobiblia").vw.getLeft()+views.get("ivinfobiblia").vw.getWidth())+0.03*width));
		 views.get("lbinfobiblia2").vw.setLeft((int)((views.get("ivinfobiblia").vw.getLeft()+views.get("ivinfobiblia").vw.getWidth())+0.03*width));
		 views.get("lbtxtbiblia").vw.setLeft((int)(views.get("lbinfobiblia2").vw.getLeft()));
		 // The text label ends 2% of the width short of the panel's width.
		 views.get("lbtxtbiblia").vw.setWidth((int)((views.get("pbiblia").vw.getWidth()-0.02*width)-(views.get("lbinfobiblia2").vw.getLeft())));
		 views.get("lbouvirbiblia1").vw.setLeft((int)(views.get("ivinfobiblia").vw.getLeft()));
		 
	}
	
}
