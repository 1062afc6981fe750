/*
 * Lays out a card with a square image area centred in a full-width container and a frame one scale
 * unit wide around it. A message label and two small labels sit over the image, and a row of
 * buttons sits below it. Placement runs after a scaling pass. The container's height is written
 * only after the button row is placed, because it is computed from that row.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco1 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 
		 LayoutBuilder.setScaleRate(0.300); 
		 LayoutBuilder.scaleAll(views);
		 
		 // ### IMPLEMENTACAO DE ROTINAS PARA AJUSTES USANDO AS DIMENSOES DA TELA ###
		 views.get("pcartao").vw.setLeft((int)(0*scale));
		 views.get("pcartao").vw.setWidth((int)(1.0*width-0*scale));
		 views.get("pnlimgcartao").vw.setWidth((int)(0.93*width));
		 // The height copies the width just set, which keeps the image area square, so width 1080
		 // gives 1004 by 1004.
		 views.get("pnlimgcartao").vw.setHeight((int)(views.get("pnlimgcartao").vw.getWidth()));
		 // The image area is centred within pcartao's width, so with width 1080 its left is 38.
		 views.get("pnlimgcartao").vw.setLeft((int)(views.get("pcartao").vw.getWidth()/2.0-views.get("pnlimgcartao").vw.getWidth()/2));
		 views.get("pcartaobotoes").vw.setTop((int)((views.get("pnlimgcartao").vw.getTop()+views.get("pnlimgcartao").vw.getHeight())+0.012*height));
		 views.get("pcartaobotoes").vw.setLeft((int)(views.get("pnlimgcartao").vw.getLeft()+0.14*width));
		 // The row is inset 14% of the width from each side of the image area. With width 1080 it
		 // starts at 189 and is 701 wide.
		 views.get("pcartaobotoes").vw.setWidth((int)((views.get("pnlimgcartao").vw.getLeft()+views.get("pnlimgcartao").vw.getWidth())-0.14*width-(views.get("pnlimgcartao").vw.getLeft()+0.14*width)));
		 // The buttons are centred at 18%, 50% and 82% of the row's width, measured from the row's
		 // own left edge.
		 views.get("btnler").vw.setLeft((int)(views.get("pcartaobotoes").vw.getWidth()*0.18-views.get("btnler").vw.getWidth()/2));
		 views.get("btnopenshare").vw.setLeft((int)(views.get("pcartaobotoes").vw.getWidth()/2.0-views.get("btnopenshare").vw.getWidth()/2));
		 views.get("btnreload").vw.setLeft((int)(views.get("pcartaobotoes").vw.getWidth()*0.82-views.get("btnreload").vw.getWidth()/2));
		 views.get("pcartao").vw.setTop((int)(0*scale));
		 // The container ends 1% of the height below the button row.
		 views.get("pcartao").vw.setHeight((int)((views.get("pcartaobotoes").vw.getTop()+views.get("pcartaobotoes").vw.getHeight())+0.01*height-0*scale));
		 // The back panel reaches one scale unit beyond the image area on every side.
		 views.get("pnlimgback").vw.setLeft((int)(views.get("pnlimgcartao").vw.getLeft()-1.0*scale));
		 views.get("pnlimgback").vw.setWidth((int)((views.get("pnlimgcartao").vw.getLeft()+views.get("pnlimgcartao").vw.getWidth())+1.0*scale-(views.get("pnlimgcartao").vw.getLeft()-1.0*scale)));
		 views.get("pnlimgback").vw.setTop((int)(views.get("pnlimgcartao").vw.getTop()-1.0*scale));
		 views.get("pnlimgback").vw.setHeight((int)((views.get("pnlimgcartao").vw.getTop()+views.get("pnlimgcartao").vw.getHeight())+1.0*scale-(views.get("pnlimgcartao").vw.getTop()-1.0*scale)));
		 views.get("imgvmain").vw.setWidth((int)(views.get("pnlimgcartao").vw.getWidth()));
		 views.get("imgvmain").vw.setHeight((int)(views.get("pnlimgcartao").vw.getHeight()));
		 // The message label is inset 2% of the width and 2% of the height inside imgvmain, which
		 // has just taken the image area's size.
		 views.get("lbtxtmensagem").vw.setLeft((int)(views.get("imgvmain").vw.getLeft()+0.02*width));
		 views.get("lbtxtmensagem").vw.setWidth((int)((views.get("imgvmain").vw.getWidth()-0.04*width)));
		 views.get("lbtxtmensagem").vw.setTop((int)(views.get("imgvmain").vw.getTop()+0.02*height));
		 views.get("lbtxtmensagem").vw.setHeight((int)((views.get("imgvmain").vw.getHeight()-0.04*height)));
		 // This pins the label to the bottom-right corner, 1.5% of the width and 0.5% of the
		 // height inward.
		 views.get("lbsite").vw.setLeft((int)((views.get("imgvmain").vw.getLeft()+views.get("imgvmain").vw.getWidth())-(0.015*width)-views.get("lbsite").vw.getWidth()));
		 views.get("lbsite").vw.setTop((int)((views.get("pnlimgcartao").vw.getTop()+views.get("pnlimgcartao").vw.getHeight())-(0.005*height)-views.get("lbsite").vw.getHeight()));
		 // The label is centred in a box the size of pnlimgcartao, measured from that box's
		 // origin.
		 views.get("lbamem").vw.setLeft((int)(views.get("pnlimgcartao").vw.getWidth()/2.0-views.get("lbamem").vw.getWidth()/2));
		 views.get("lbamem").vw.setTop((int)(views.get("pnlimgcartao").vw.getHeight()/2.0-views.get("lbamem").vw.getHeight()/2));
		 
	}
	
}
