/*
 * Lays out an audio player screen with a full-screen container, a banner at the bottom, a header
 * row, a centred logo, a progress bar with a time label, a row of playback buttons and a centred
 * audio panel. Its children are placed relative to the audio panel itself. Every view is scaled
 * first, then placed one by one from width, height and scale. Many steps read coordinates written
 * by earlier steps, so reordering the statements changes the result.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_audio2 {

	/**
	 * Every key read here must be in views, or get returns null and the .vw access throws a
	 * NullPointerException. Fixed offsets are multiplied by scale and proportional ones by width
	 * or height, and the int cast truncates each result.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		 
		 // The rate is set before scaleAll so that pass uses it. The placements after it overwrite
		 // whatever scaleAll set for those properties.
		 LayoutBuilder.setScaleRate(0.300); 
		 LayoutBuilder.scaleAll(views);
		 
		 // ### IMPLEMENTACAO DE ROTINAS PARA AJUSTES USANDO AS DIMENSOES DA TELA ###
		 views.get("pcustom").vw.setLeft((int)(0*scale));
		 views.get("pcustom").vw.setWidth((int)(1.0*width-0*scale));
		 views.get("pcustom").vw.setTop((int)(0*scale));
		 views.get("pcustom").vw.setHeight((int)(1.0*height-0*scale));
		 // The banner keeps its scaled height and rests on pcustom's bottom edge with a margin of
		 // one scale unit at the sides and bottom. With width 1080 and scale 3 it gets left 3 and
		 // width 1074.
		 views.get("pbanner").vw.setLeft((int)(1.0*scale));
		 views.get("pbanner").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-1.0*scale-1.0*scale));
		 views.get("pbanner").vw.setTop((int)(views.get("pcustom").vw.getHeight()-1.0*scale-views.get("pbanner").vw.getHeight()));
		 views.get("lbdata").vw.setTop((int)(8.0*scale));
		 // lbdata's top was just set, so the separator lands 8 scale units below the date label.
		 views.get("pnlsepara").vw.setTop((int)((views.get("lbdata").vw.getTop()+views.get("lbdata").vw.getHeight())+8.0*scale));
		 views.get("pnlsepara").vw.setLeft((int)(views.get("pcustom").vw.getLeft()+15.0*scale));
		 // This is the right edge minus the left edge, which is pcustom's width less 15 scale
		 // units on each side. Width 1080 and scale 3 give left 45 and width 990.
		 views.get("pnlsepara").vw.setWidth((int)((views.get("pcustom").vw.getLeft()+views.get("pcustom").vw.getWidth())-15.0*scale-(views.get("pcustom").vw.getLeft()+15.0*scale)));
		 views.get("lbproxima").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
		 views.get("lbproxima").vw.setWidth((int)((views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth())-(views.get("pnlsepara").vw.getLeft())));
		 views.get("btnfechar").vw.setTop((int)(views.get("lbdata").vw.getTop()));
		 // The close button is right-aligned with the separator. lbdata is placed after this
		 // because its width depends on btnfechar's left.
		 views.get("btnfechar").vw.setLeft((int)((views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth())-views.get("btnfechar").vw.getWidth()));
		 views.get("lbdata").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
		 // The date label runs from the separator's left edge to 5 scale units short of the close
		 // button.
		 views.get("lbdata").vw.setWidth((int)((views.get("btnfechar").vw.getLeft()-5.0*scale)-(views.get("pnlsepara").vw.getLeft())));
		 views.get("imglogo").vw.setLeft((int)(0.5*width-views.get("imglogo").vw.getWidth()/2));
		 // The logo is centred horizontally, with its vertical centre at 34% of the screen height.
		 views.get("imglogo").vw.setTop((int)(0.34*height-views.get("imglogo").vw.getHeight()/2));
		 views.get("seekbar1").vw.setTop((int)((views.get("imglogo").vw.getTop()+views.get("imglogo").vw.getHeight())+0.02*height));
		 views.get("seekbar1").vw.setWidth((int)(0.6*width));
		 // This uses the width just set, so with width 1080 the bar is 648 wide at left 216.
		 views.get("seekbar1").vw.setLeft((int)(0.5*width-views.get("seekbar1").vw.getWidth()/2));
		 views.get("lbtempo").vw.setTop((int)(views.get("seekbar1").vw.getTop()));
		 views.get("lbtempo").vw.setLeft((int)(0.95*width-views.get("lbtempo").vw.getWidth()));
		 views.get("pnlbotoes").vw.setTop((int)(views.get("seekbar1").vw.getTop()+views.get("seekbar1").vw.getHeight()));
		 views.get("pnlbotoes").vw.setLeft((int)(0*scale));
		 views.get("pnlbotoes").vw.setWidth((int)(1.0*width-0*scale));
		 views.get("pnlsepara2").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
		 views.get("pnlsepara2").vw.setWidth((int)((views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth())-(views.get("pnlsepara").vw.getLeft())));
		 views.get("btnpause").vw.setLeft((int)(0.5*width-views.get("btnpause").vw.getWidth()/2));
		 // Pause is centred, and stop and play flank it with a gap of 10% of the width. Width 1080
		 // and a pause width of 150 put pause at 465, stop at 723 and the right edge of play at
		 // 357.
		 views.get("btnstop").vw.setLeft((int)((views.get("btnpause").vw.getLeft()+views.get("btnpause").vw.getWidth())+0.1*width));
		 views.get("btnplay").vw.setLeft((int)(views.get("btnpause").vw.getLeft()-0.1*width-views.get("btnplay").vw.getWidth()));
		 views.get("lbproxima").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()));
		 views.get("lbproxima").vw.setTop((int)(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight()));
		 views.get("paudio").vw.setLeft((int)(0.05*width));
		 views.get("paudio").vw.setWidth((int)((0.95*width)-(0.05*width)));
		 // paudio is centred vertically in the gap between pnlbotoes' bottom and pbanner's top. A
		 // bottom of 1400 and a top of 1800 give a midpoint of 1600, and a height of 200 then
		 // places it at 1500.
		 views.get("paudio").vw.setTop((int)(views.get("pnlbotoes").vw.getTop()+views.get("pnlbotoes").vw.getHeight()+((views.get("pbanner").vw.getTop()-(views.get("pnlbotoes").vw.getTop()+views.get("pnlbotoes").vw.getHeight()))/2.0)-views.get("paudio").vw.getHeight()/2));
		 views.get("paudio").vw.setLeft((int)(0.5*width-views.get("paudio").vw.getWidth()/2));
		 // lbclique's top is not set in this method, so lbsalmo follows its scaled position.
		 views.get("lbsalmo").vw.setTop((int)((views.get("lbclique").vw.getTop()+views.get("lbclique").vw.getHeight())));
		 views.get("lbimgaudio").vw.setLeft((int)(0.02*width));
		 // These offsets are measured from paudio's own origin, so the icon is vertically centred
		 // within paudio rather than on the screen.
		 views.get("lbimgaudio").vw.setTop((int)((views.get("paudio").vw.getHeight()/2.0)-views.get("lbimgaudio").vw.getHeight()/2));
		 views.get("lbclique").vw.setLeft((int)((views.get("lbimgaudio").vw.getLeft()+views.get("lbimgaudio").vw.getWidth())+0.02*width));
		 // The text labels start 2% of the width past the icon and stop 1% of the width short of
		 // paudio's width. lbsalmo and lbtitulo repeat the same span.
		 views.get("lbclique").vw.setWidth((int)((views.get("paudio").vw.getWidth()-0.01*width)-((views.get("lbimgaudio").vw.getLeft()+views.get("lbimgaudio").vw.getWidth())+0.02*width)));
		 views.get("lbsalmo").vw.setLeft((int)((views.get("lbimgaudio").vw.getLeft()+views.get("lbimgaudio").vw.getWidth())+0.02*width));
		 views.get("lbsalmo").vw.setWidth((int)((views.get("paudio").vw.getWidth()-0.01*width)-((views.get("lbimgaudio").vw.getLeft()+views.get("lbimgaudio").vw.getWidth())+0.02*width)));
		 views.get("lbtitulo").vw.setLeft((int)((views.get("lbimgaudio").vw.getLeft()+views.get("lbimgaudio").vw.getWidth())+0.02*width));
		 views.get("lbtitulo").vw.setWidth((int)((views.get("paudio").vw.getWidth()-0.01*width)-((views.get("lbimgaudio").vw.getLeft()+views.get("lbimgaudio").vw.getWidth())+0.02*width)));
		 // The background fills paudio's size, inset by one scale unit on every side.
		 views.get("paudioback").vw.setLeft((int)(1.0*scale));
		 views.get("paudioback").vw.setWidth((int)(views.get("paudio").vw.getWidth()-1.0*scale-1.0*scale));
		 views.get("paudioback").vw.setTop((int)(1.0*scale));
		 views.get("paudioback").vw.setHeight((int)(views.get("paudio").vw.getHeight()-1.0*scale-1.0*scale));
		 
	}
	
}
