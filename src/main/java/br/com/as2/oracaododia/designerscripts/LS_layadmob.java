/*
 * Scales views by 0.3, then spans padmob from 1% to 99% of width, so width 1000 gives left 10 and
 * width 980.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_layadmob{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);

	views.get("padmob").vw.setLeft( (int) (width*0.01) );
    views.get("padmob").vw.setWidth( (int) ((0.99d*width)-(width*0.01)) );

  }
}
