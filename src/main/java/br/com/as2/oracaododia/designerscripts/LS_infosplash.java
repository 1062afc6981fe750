/*
 * Builds the intro screen after 0.3 scaling. A full-screen content panel is split into a main area
 * that holds a tab strip and a bottom bar that holds four dots and a next button. The dots are
 * placed relative to the second dot. Their panel is then resized to fit them and centered in the
 * left half of the bar.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_infosplash{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);

	views.get("pcontent").vw.setWidth((int) (1d * width));
	views.get("pcontent").vw.setTop((int) (0*height));
	views.get("pcontent").vw.setHeight((int) (1d * height));
	views.get("pmain").vw.setWidth((int) (1d * width));
	views.get("pbotoes").vw.setWidth((int) (1d * width));
	views.get("pbotoes").vw.setTop((int) (views.get("pcontent").vw.getHeight()-views.get("pbotoes").vw.getHeight()));
	// The main area takes the height the bar leaves, minus 1*scale, so pbotoes' top and height
	// must be set first.
	views.get("pmain").vw.setHeight((int) ( views.get("pcontent").vw.getHeight()-views.get("pbotoes").vw.getHeight() - (1d * scale)));
    views.get("tabstrip1").vw.setLeft( (int) (0d*scale) );
    views.get("tabstrip1").vw.setWidth( (int) ((1d*width)- (0d*scale)) );
    views.get("tabstrip1").vw.setTop( (int) (0d*scale) );
    views.get("tabstrip1").vw.setHeight( (int) ((views.get("pmain").vw.getHeight())- (0d*scale)) );
    
    // Uses pdots' width from before the resize below.
    views.get("ivdot2").vw.setLeft( (int) (views.get("pdots").vw.getWidth()/3d - views.get("ivdot2").vw.getWidth()/2) );
    views.get("ivdot1").vw.setLeft( (int) (views.get("ivdot2").vw.getLeft() - (0.05d*width) - views.get("ivdot1").vw.getWidth()) );
    views.get("ivdot3").vw.setLeft( (int) (views.get("ivdot2").vw.getLeft() + views.get("ivdot2").vw.getWidth() + (0.05d*width)) );
    views.get("ivdot4").vw.setLeft( (int) (views.get("ivdot3").vw.getLeft() + views.get("ivdot3").vw.getWidth() + (0.05d*width)) );
    // The width ends 15*scale past the last dot; the dots are 5% of width apart.
    views.get("pdots").vw.setWidth( (int) (views.get("ivdot4").vw.getLeft() + views.get("ivdot4").vw.getWidth() + (15d*scale)) );
    

    views.get("pdots").vw.setTop( (int) (views.get("pbotoes").vw.getHeight() / 2d - views.get("pdots").vw.getHeight()/2) );
    // Centers the dots on the quarter line of pmain, which is the middle of its left half.
    views.get("pdots").vw.setLeft( (int) (views.get("pmain").vw.getWidth() / 4d - views.get("pdots").vw.getWidth()/2) );
    views.get("btnprox").vw.setWidth( (int) (0.5d*width) );
    // Right-aligned, so the button fills the right half of the screen.
    views.get("btnprox").vw.setLeft( (int) (1d*width - views.get("btnprox").vw.getWidth()) );
    views.get("btnprox").vw.setHeight(views.get("pbotoes").vw.getHeight());
    //pular label
    views.get("lbinfo").vw.setLeft( (int) (views.get("pmain").vw.getWidth()-(0.01d*width)-views.get("lbinfo").vw.getWidth()) );
    views.get("lbinfo").vw.setTop( (int) (0.005d*height) );
  }
}
