/*
 * Positions the views of a full-screen layout from the screen width, height and scale. It builds a
 * top row with lbpn and btnfechar over the pnlsepara line, with lbintencao, lbtxt and imglogo
 * beneath. At the bottom is a pbanner strip, with a pnlbotoes row just above it split into
 * pbtnsaudio on the left half and pamem on the right. Each statement reads sizes already written
 * by earlier ones, so the statement order keeps the layout consistent. Every name looked up must
 * be in the map, or get() returns null and the call fails.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laypainosso {
	
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		// The rate is set before scaleAll so that scaleAll uses it; the explicit settings below
		// then overwrite some of the scaled values.
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		//pcustom
		views.get("pcustom").vw.setLeft((int)(0d));
		views.get("pcustom").vw.setWidth((int)((1d)*width-(0d)*width));
		views.get("pcustom").vw.setTop((int)(0d));
		views.get("pcustom").vw.setHeight((int)((1d)*height-(0d)*height));
		//banner
		String bHeight = "";
        // Screens reported under 6.9 get a 60*scale banner and larger ones 92*scale, so scale 2
        // gives 120 or 184. The value passes through a string and back to a double, then is
        // truncated to int.
        if(LayoutBuilder.getScreenSize() < 6.9){
          bHeight = BA.NumberToString(60d*scale);
        }else{
          bHeight = BA.NumberToString(92d*scale);
        }
		views.get("pbanner").vw.setHeight((int)Double.parseDouble(bHeight));
		views.get("pbanner").vw.setLeft((int)(0d));
		views.get("pbanner").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(0d)-(0d)));
		// The banner is bottom-aligned with a 2*scale gap: height 1000, scale 2 and banner 120
		// give top 1000-4-120 = 876. pnlbotoes later reads this top, so it must be set first.
		views.get("pbanner").vw.setTop((int)(views.get("pcustom").vw.getHeight()-(2d)*scale-views.get("pbanner").vw.getHeight()));
		//separator
		views.get("lbpn").vw.setTop((int)((8d)*scale));
		views.get("pnlsepara").vw.setTop((int)(views.get("lbpn").vw.getTop()+views.get("lbpn").vw.getHeight()+(0.015d)*height));
		views.get("pnlsepara").vw.setLeft((int)(views.get("pcustom").vw.getLeft()+(15d)*scale));
		// The left terms cancel, so the width is pcustom's width minus 30*scale, an inset of
		// 15*scale on each side; width 720 and scale 2 give left 30 and width 660.
		views.get("pnlsepara").vw.setWidth((int)(views.get("pcustom").vw.getWidth()+views.get("pcustom").vw.getLeft()-(15d)*scale-(views.get("pcustom").vw.getLeft()+(15d)*scale)));
		//btnfechar
		views.get("btnfechar").vw.setTop(views.get("lbpn").vw.getTop());
		// btnfechar's right edge lines up with pnlsepara's right edge. This must run before lbpn's
		// width is set, because that width is measured up to btnfechar's left.
		views.get("btnfechar").vw.setLeft(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-views.get("btnfechar").vw.getWidth());
		//lbTitulo
		views.get("lbpn").vw.setLeft(views.get("pnlsepara").vw.getLeft());
		views.get("lbpn").vw.setWidth((int)(views.get("btnfechar").vw.getLeft()-(5d)*scale-views.get("pnlsepara").vw.getLeft()));
		//lbMsg
		views.get("lbintencao").vw.setTop((int)(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight()+(3d)*scale));
		views.get("lbintencao").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+0d));
		views.get("lbintencao").vw.setWidth((int)(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-(0d)-views.get("pnlsepara").vw.getLeft()));
		//img
		views.get("imglogo").vw.setTop((int)(views.get("lbintencao").vw.getTop()+views.get("lbintencao").vw.getHeight()+(0.01d)*height));
		views.get("imglogo").vw.setLeft((int)(views.get("pcustom").vw.getWidth()-(0.02d)*width-views.get("imglogo").vw.getWidth()));
		//Buttons
		//Painel Botoes
		views.get("pnlbotoes").vw.setTop((int)(views.get("pbanner").vw.getTop()-(0.02d)*height-views.get("pnlbotoes").vw.getHeight()));
		views.get("pnlbotoes").vw.setLeft((int)(0d));
		views.get("pnlbotoes").vw.setWidth((int)((1d)*width));
		//Painel Separador
		views.get("pnlsepara2").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
		views.get("pnlsepara2").vw.setWidth((int)(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-views.get("pnlsepara").vw.getLeft()));
		//Botoes Play Pause de Audio
		views.get("pbtnsaudio").vw.setLeft((int)(0d));
		views.get("pbtnsaudio").vw.setWidth((int)(views.get("pnlbotoes").vw.getWidth()/2d-(0.02d)*width-(0d)));
		//Botao Pause
		views.get("btnpause").vw.setLeft((int)(views.get("pbtnsaudio").vw.getWidth()/2d-views.get("btnpause").vw.getWidth()/2));
		//Botao Stop
		views.get("btnstop").vw.setLeft((int)(views.get("btnpause").vw.getLeft()+views.get("btnpause").vw.getWidth()+(0.04d)*width));
		//Botao Play
		views.get("btnplay").vw.setLeft((int)(views.get("btnpause").vw.getLeft()-(0.04d)*width-views.get("btnplay").vw.getWidth()));
		//pamem
		views.get("pamem").vw.setLeft((int)(views.get("pnlbotoes").vw.getWidth()/2d));
		// pamem runs from the middle of pnlbotoes to 1% of width short of the separator's right
		// end: width 720 with the separator ending at 690 gives 690-7.2-360 = 322.8, truncated to
		// 322.
		views.get("pamem").vw.setWidth((int)(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-(0.01d)*width-views.get("pnlbotoes").vw.getWidth()/2d));
		//pamemback
		views.get("pamemback").vw.setTop((int)(1d*scale));
		views.get("pamemback").vw.setHeight((int)(views.get("pamem").vw.getHeight()-(1d)*scale-(1d)*scale));
		views.get("pamemback").vw.setLeft((int)(1d*scale));
		views.get("pamemback").vw.setWidth((int)(views.get("pamem").vw.getWidth()-(1d)*scale-(1d)*scale));
		//lbimgamem
		views.get("lbimgamem").vw.setLeft((int)((0.025d)*width));
		views.get("lbimgamem").vw.setTop((int)(views.get("pamemback").vw.getHeight()/2d-views.get("lbimgamem").vw.getHeight()/2));
		//lbcliqueamem
		views.get("lbcliqueamem").vw.setTop((int)(views.get("pamemback").vw.getHeight()/2d-views.get("lbcliqueamem").vw.getHeight()/2));
		views.get("lbcliqueamem").vw.setLeft((int)(views.get("lbimgamem").vw.getLeft()+views.get("lbimgamem").vw.getWidth()+(0.015d)*width));
		views.get("lbcliqueamem").vw.setWidth((int)(views.get("pamem").vw.getWidth()-(0.02d)*width-(views.get("lbimgamem").vw.getLeft()+views.get("lbimgamem").vw.getWidth()+(0.015d)*width)));

		//================================================
		//Painel Textos
		views.get("lbtxt").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+(0d)));
		views.get("lbtxt").vw.setWidth((int)(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-(0d)-views.get("pnlsepara").vw.getLeft()));
		views.get("lbtxt").vw.setTop((int)(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight()+(2d)*scale));
		// lbtxt fills from 2*scale under the separator to 1% of height above pnlbotoes, so it
		// depends on pnlbotoes' top set above.
		views.get("lbtxt").vw.setHeight((int)(views.get("pnlbotoes").vw.getTop()-(0.01d)*height-(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight()+(2d)*scale)));
		//================================================

	}

}
