/*
 * Lays out an ad panel 100*scale high, with a logo at the left, an action button at the right, and
 * heading and body labels in between.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_layadmob100{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3d);
views.get("pnladmob").vw.setHeight( (int) (100d*scale) );
views.get("pnladmob").vw.setLeft( (int) (1d*scale) );
// The right edge lands at 99% of width; with width 1000 and scale 2 the left is 2 and the width
// 988.
views.get("pnladmob").vw.setWidth( (int) ((0.99d*width)-(1d*scale)) );
views.get("lbad").vw.setTop( (int) (3d*scale) );
views.get("lbad").vw.setLeft( (int) (3d*scale) );
views.get("lbad").vw.setWidth( -2 );
views.get("pnllogo").vw.setLeft( (int) (0.016d*width) );
// Right-aligned in the panel with a 4% margin; a button 200 wide gives 988 - 40 - 200 = 748.
views.get("btnaction").vw.setLeft( (int) (views.get("pnladmob").vw.getWidth()-(0.04d*width)-views.get("btnaction").vw.getWidth()) );
views.get("lbhead").vw.setLeft( (int) (views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.015d*width)) );
// The heading runs from 1.5% past the logo to 1% before the button, so btnaction must be placed
// first.
views.get("lbhead").vw.setWidth( (int) ((views.get("btnaction").vw.getLeft()-(0.01d*width))-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.015d*width))) );
views.get("lbbody").vw.setLeft( (int) (views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.016d*width)) );
// The body runs past the button, up to 2% inside the panel's right edge.
views.get("lbbody").vw.setWidth( (int) ((views.get("pnladmob").vw.getWidth()-(0.02d*width))-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.016d*width))) );

  }
}
