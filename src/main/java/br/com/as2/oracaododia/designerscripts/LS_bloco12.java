/*
 * Lays out a panel with an icon on the left, an arrow on the right that is centred vertically,
 * text labels between them and an inset separator. Positions are measured inside the panel's width
 * after scaling.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco12 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 
		 LayoutBuilder.setScaleRate(0.300); 
		 LayoutBuilder.scaleAll(views);
		 
		 // ### IMPLEMENTACAO DE ROTINAS PARA AJUSTES USANDO AS DIMENSOES DA TELA ###
		 views.get("pnlultpedido").vw.setLeft((int)(0.015*width));
		 views.get("pnlultpedido").vw.setWidth((int)(0.985*width-0.015*width));
		 views.get("ivultpedido").vw.setLeft((int)(0.03*width));
		 // The arrow's right edge sits 2% of the width inside the panel.
		 views.get("ivseta3").vw.setLeft((int)(views.get("pnlultpedido").vw.getWidth()-0.02*width-views.get("ivseta3").vw.getWidth()));
		 views.get("ivseta3").vw.setTop((int)(views.get("pnlultpedido").vw.getHeight()/2.0-views.get("ivseta3").vw.getHeight()/2));
		 views.get("lbultimopedido").vw.setLeft((int)((views.get("ivultpedido").vw.getLeft()+views.get("ivultpedido").vw.getWidth())+0.03*width));
		 // The labels start 3% of the width past the icon and end 1% of the width short of the
		 // panel. With width 1080 and an icon 100 wide at 32, they start at 164 and are 871 wide.
		 views.get("lbultimopedido").vw.setWidth((int)((views.get("pnlultpedido").vw.getWidth()-0.01*width)-((views.get("ivultpedido").vw.getLeft()+views.get("ivultpedido").vw.getWidth())+0.03*width)));
		 views.get("lbmsgpedido").vw.setLeft((int)((views.get("ivultpedido").vw.getLeft()+views.get("ivultpedido").vw.getWidth())+0.03*width));
		 views.get("lbmsgpedido").vw.setWidth((int)((views.get("pnlultpedido").vw.getWidth()-0.01*width)-((views.get("ivultpedido").vw.getLeft()+views.get("ivultpedido").vw.getWidth())+0.03*width)));
		 // This reads lbultimopedido's left, so it must come after that label is placed.
		 views.get("lbdescpedido").vw.setLeft((int)(views.get("lbultimopedido").vw.getLeft()));
		 views.get("lbdescpedido").vw.setWidth((int)((views.get("pnlultpedido").vw.getWidth()-0.01*width)-(views.get("lbultimopedido").vw.getLeft())));
		 views.get("psepara4").vw.setLeft((int)(0.02*width));
		 views.get("psepara4").vw.setWidth((int)(views.get("pnlultpedido").vw.getWidth()-0.02*width-0.02*width));
		 // lbultped2's right edge sits 3% of the width inside the panel.
		 views.get("lbultped2").vw.setLeft((int)(views.get("pnlultpedido").vw.getWidth()-0.03*width-views.get("lbultped2").vw.getWidth()));
		 
	}
	
}
