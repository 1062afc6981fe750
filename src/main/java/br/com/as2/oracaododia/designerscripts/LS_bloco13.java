/*
 * Lays out a video panel spanning 1.5% to 98.5% of the width. It holds an inset separator, a
 * thumbnail centred horizontally, a logo with a title to its right and a label pinned to the
 * right.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco13 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 
		 LayoutBuilder.setScaleRate(0.300); 
		 LayoutBuilder.scaleAll(views);
		 
		 // ### IMPLEMENTACAO DE ROTINAS PARA AJUSTES USANDO AS DIMENSOES DA TELA ###
		 views.get("pnlvideo").vw.setLeft((int)(0.015*width));
		 views.get("pnlvideo").vw.setWidth((int)(0.985*width-0.015*width));
		 views.get("psepara3").vw.setLeft((int)(0.02*width));
		 views.get("psepara3").vw.setWidth((int)(views.get("pnlvideo").vw.getWidth()-0.02*width-0.02*width));
		 // The thumbnail is centred within the panel's own width, not the screen's.
		 views.get("ivvideo").vw.setLeft((int)(views.get("pnlvideo").vw.getWidth()/2.0-views.get("ivvideo").vw.getWidth()/2));
		 views.get("ivlogovideo").vw.setLeft((int)(0.03*width));
		 views.get("lbtitulovideo").vw.setLeft((int)((views.get("ivlogovideo").vw.getLeft()+views.get("ivlogovideo").vw.getWidth())+0.03*width));
		 // The title runs from 3% of the width past the logo to 3% of the width short of the
		 // panel. lbassistir1 keeps the same right margin.
		 views.get("lbtitulovideo").vw.setWidth((int)((views.get("pnlvideo").vw.getWidth()-0.03*width)-((views.get("ivlogovideo").vw.getLeft()+views.get("ivlogovideo").vw.getWidth())+0.03*width)));
		 views.get("lbassistir1").vw.setLeft((int)(views.get("pnlvideo").vw.getWidth()-0.03*width-views.get("lbassistir1").vw.getWidth()));
		 
	}
	
}
