/*
 * Positions and sizes every named view of a video screen layout at run time, given the screen
 * width and height in pixels and the density scale. After all views are scaled, it fills the
 * screen with pcustom, docks a banner at its bottom, and lays out a header row, the centered
 * player with its story panel, and rows of control and share buttons. Many statements read
 * positions that earlier statements set, so their order matters. Each view name must be a key of
 * the map, or the lookup fails with a NullPointerException.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_video1 {

/**
 * Each double result is cast to int, which truncates, so fractional pixels are dropped. Sizes the
 * code does not set come from the scaled designer values.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
		views.get("pcustom").vw.setLeft((int)(0d+0));
views.get("pcustom").vw.setWidth((int)(1d*width-0d));
views.get("pcustom").vw.setTop((int)(0d+0));
views.get("pcustom").vw.setHeight((int)(1d*height-0d));
views.get("pbanner").vw.setLeft((int)(0d+0));
views.get("pbanner").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-0d));
if (LayoutBuilder.getScreenSize()<6.9){
// The banner is 52 dp tall on screens under 6.9 and 92 dp otherwise, converted to pixels by
// multiplying by scale.
views.get("pbanner").vw.setHeight((int)(52d*scale+0));
}
else {
views.get("pbanner").vw.setHeight((int)(92d*scale+0));
}
// Anchors the banner 2 dp above the bottom of pcustom: for a height of 1000, scale 2 and a banner
// of 104, the top is 1000 - 4 - 104 = 892.
views.get("pbanner").vw.setTop((int)(views.get("pcustom").vw.getHeight()-(2d)*scale-views.get("pbanner").vw.getHeight()));
// Makes lbdata narrower by btnfechar's width, so the two fit on one row.
views.get("lbdata").vw.setWidth((int)(views.get("lbdata").vw.getWidth()-(views.get("btnfechar").vw.getWidth())-0));
views.get("lbdata").vw.setTop((int)(5d*scale+0));
views.get("pnlsepara").vw.setTop((int)(views.get("lbdata").vw.getTop()+views.get("lbdata").vw.getHeight()+(4d)*scale-0));
views.get("pnlsepara").vw.setLeft((int)((views.get("pcustom").vw.getLeft())+(15d)*scale+0));
// The pcustom left terms cancel, leaving a width of pcustom width minus 30 dp, with a 15 dp margin
// on each side.
views.get("pnlsepara").vw.setWidth((int)((views.get("pcustom").vw.getLeft())+(views.get("pcustom").vw.getWidth())-(15d)*scale-((views.get("pcustom").vw.getLeft())+(15d)*scale)-0));
// This must follow the line that sets pnlsepara's left, because lbdata's left is taken from it.
views.get("lbdata").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+0));
views.get("btnfechar").vw.setTop((int)(views.get("lbdata").vw.getTop()+0));
// Right-aligns btnfechar with the right edge of pnlsepara; both the width and the left of
// pnlsepara must already be set.
views.get("btnfechar").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+(views.get("pnlsepara").vw.getWidth())-(views.get("btnfechar").vw.getWidth())-0));
views.get("lbproxima").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+0));
views.get("lbproxima").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+0));
views.get("lbproxima").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-0.02d*width-views.get("pnlsepara").vw.getLeft()));
views.get("lbproxima").vw.setTop((int)(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight()+0));
views.get("simpleexoplayerview1").vw.setLeft((int)(0.5d*width-views.get("simpleexoplayerview1").vw.getWidth()/2+0));
// Centers the player on 47% of the height, raised by pnlstory's height: for a height of 1000,
// pnlstory 40 and player 200, the top is 470 - 40 - 100 = 330.
views.get("simpleexoplayerview1").vw.setTop((int)(0.47d*height-views.get("pnlstory").vw.getHeight()-views.get("simpleexoplayerview1").vw.getHeight()/2-0));
// pnlstory sits below the player with a gap of 0.8% of the height, so the player's top must
// already be set.
views.get("pnlstory").vw.setTop((int)(views.get("simpleexoplayerview1").vw.getTop()+views.get("simpleexoplayerview1").vw.getHeight()+0.008d*height-0));
views.get("pnlstory").vw.setLeft((int)(views.get("simpleexoplayerview1").vw.getLeft()+0));
views.get("pnlstory").vw.setWidth((int)(1d*width-views.get("simpleexoplayerview1").vw.getLeft()-0));
views.get("swstory").vw.setLeft((int)(0d+0));
views.get("swstory").vw.setTop((int)(0d+0));
views.get("lbstory").vw.setTop((int)(views.get("swstory").vw.getTop()+0));
// The swstory top terms cancel, so lbstory takes swstory's height.
views.get("lbstory").vw.setHeight((int)(views.get("swstory").vw.getTop()+views.get("swstory").vw.getHeight()-views.get("swstory").vw.getTop()-0));
views.get("lbstory").vw.setLeft((int)(views.get("swstory").vw.getLeft()+views.get("swstory").vw.getWidth()+(0.01d)*width+0));
views.get("lbstory").vw.setWidth((int)(views.get("pnlstory").vw.getWidth()-(views.get("swstory").vw.getWidth()+views.get("swstory").vw.getLeft()+(0.01d)*width)-0));
// Centers pnlbotoes in the space below the player: with a player bottom of 500, a height of 1000
// and a panel of 100, the top is 500 + (1000 - 500 - 100) / 2 = 700.
views.get("pnlbotoes").vw.setTop((int)(views.get("simpleexoplayerview1").vw.getTop()+views.get("simpleexoplayerview1").vw.getHeight()+(1d*height-(views.get("simpleexoplayerview1").vw.getTop()+views.get("simpleexoplayerview1").vw.getHeight())-views.get("pnlbotoes").vw.getHeight())/2-0));
views.get("pnlbotoes").vw.setLeft((int)(0d+0));
views.get("pnlbotoes").vw.setWidth((int)(1d*width-0d));
views.get("pnlsepara2").vw.setLeft((int)((0.02d)*width+0));
views.get("pnlsepara2").vw.setWidth((int)(views.get("pnlbotoes").vw.getWidth()-(0.02d)*width-(0.02d)*width-0));
views.get("btnstop").vw.setLeft((int)(0.5d*width-views.get("btnstop").vw.getWidth()/2+0));
views.get("btnpause").vw.setLeft((int)(0.32d*width-views.get("btnpause").vw.getWidth()/2+0));
views.get("btnplay").vw.setLeft((int)(0.14d*width-views.get("btnplay").vw.getWidth()/2+0));
views.get("btnshare").vw.setLeft((int)(0.86d*width-views.get("btnshare").vw.getWidth()/2+0));
views.get("lbcompartilhavideo").vw.setLeft((int)(views.get("btnshare").vw.getLeft()-(0.07d)*width+0));
// Gives the label the button's width plus 14% of the screen width, centered under btnshare.
views.get("lbcompartilhavideo").vw.setWidth((int)(views.get("btnshare").vw.getLeft()+views.get("btnshare").vw.getWidth()+(0.07d)*width-(views.get("btnshare").vw.getLeft()-(0.07d)*width)-0));
views.get("lbcompartilhavideo").vw.setTop((int)(views.get("btnshare").vw.getTop()+views.get("btnshare").vw.getHeight()-0));
views.get("pnlbotoes2").vw.setLeft((int)((0.01d)*width+0));
views.get("pnlbotoes2").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(0.01d)*width-(0.01d)*width-0));
// Stacks pnlbotoes2 2 dp above pnlbotoes, so it depends on the top computed for pnlbotoes.
views.get("pnlbotoes2").vw.setTop((int)(views.get("pnlbotoes").vw.getTop()-(2d)*scale-views.get("pnlbotoes2").vw.getHeight()-0));
views.get("pnlbtncomp").vw.setLeft((int)(0d+0));
views.get("pnlbtncomp").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-0d));
views.get("lbcompartilha2").vw.setLeft((int)((0.01d)*width+0));
views.get("lbcompartilha2").vw.setWidth((int)(views.get("pnlbotoes2").vw.getWidth()-(0.01d)*width-(0.01d)*width-0));
views.get("btnwhats").vw.setLeft((int)((0.1d)*width*0.8d-views.get("btnwhats").vw.getWidth()/2+0));
views.get("btninsta").vw.setLeft((int)((0.3d)*width*0.8d-views.get("btninsta").vw.getWidth()/2+0));
views.get("btnface").vw.setLeft((int)((0.5d)*width*0.8d-views.get("btnface").vw.getWidth()/2+0));
views.get("btntwitter").vw.setLeft((int)((0.7d)*width*0.8d-views.get("btntwitter").vw.getWidth()/2+0));
views.get("btnshare2").vw.setLeft((int)((0.9d)*width*0.8d-views.get("btnshare2").vw.getWidth()/2+0));
// Centers the share buttons at fractions of pnlbtncomp's width, which was set just above: for a
// width of 1000 and a button of 100, btnwhats gets a left of 120 - 50 = 70.
views.get("btnwhats").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.12d-views.get("btnwhats").vw.getWidth()/2+0));
views.get("btninsta").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.31d-views.get("btninsta").vw.getWidth()/2+0));
views.get("btnface").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()/2d-views.get("btnface").vw.getWidth()/2+0));
views.get("btntwitter").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.69d-views.get("btntwitter").vw.getWidth()/2+0));
views.get("btnshare2").vw.setLeft((int)(views.get("pnlbtncomp").vw.getWidth()*0.88d-views.get("btnshare2").vw.getWidth()/2+0));
views.get("pnlinstastory").vw.setTop((int)(views.get("btninsta").vw.getTop()+views.get("btninsta").vw.getHeight()-(5d)*scale-0));
// Places the panel so its center lies 2 dp left of btninsta's right edge, and just below that
// button.
views.get("pnlinstastory").vw.setLeft((int)(views.get("btninsta").vw.getLeft()+views.get("btninsta").vw.getWidth()-views.get("pnlinstastory").vw.getWidth()/2d-(2d)*scale-0));
// The progress bar takes the same slot above pnlbotoes as pnlbotoes2, with a 6 dp margin on each
// side.
views.get("anotherprogressbar1").vw.setTop((int)(views.get("pnlbotoes").vw.getTop()-(2d)*scale-views.get("anotherprogressbar1").vw.getHeight()-0));
views.get("anotherprogressbar1").vw.setLeft((int)((6d)*scale+0));
views.get("anotherprogressbar1").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(6d)*scale-(6d)*scale-0));

	}
}
