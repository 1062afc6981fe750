/*
 * Lays out the daily screen after 0.3 scaling: a top bar with a centered label and image, text
 * rows with width-based margins, and a two-column grid of panels centered at 26% and 74% of width.
 * Two wide panels then span both columns and center their labels inside them. They read panel1 and
 * panel2, so those must be placed first.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_diario2{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	views.get("ptopo").vw.setTop((int) (0.015d * height));
	views.get("ptopo").vw.setLeft((int) (0.02 * width));
	views.get("ptopo").vw.setWidth((int) (views.get("pdiario").vw.getWidth() - (0.02 * width) - (0.02 * width))); //ajusta tamanho
	// Centers the label on ptopo's width; getWidth()/2 is integer division and rounds an odd width
	// down.
	views.get("lbconfira").vw.setLeft((int) (views.get("ptopo").vw.getWidth() / 2d - (views.get("lbconfira").vw.getWidth() / 2)));
	views.get("lbsalmo").vw.setLeft((int) (0 + (0.02d * width)));
	views.get("lbsalmo").vw.setWidth((int) (views.get("pdiario").vw.getWidth() - 0.02 * width - 0.02 * width));

	views.get("pnl2lines").vw.setLeft((int) (0+0.03*width));
	// The right edge lands 3% of width inside pdiario's right edge, whatever pnl2lines' left is.
	views.get("pnl2lines").vw.setWidth((int) (views.get("pdiario").vw.getLeft() + views.get("pdiario").vw.getWidth() - 0.03*width - views.get("pnl2lines").vw.getLeft()));
	views.get("ivpray").vw.setLeft((int) (views.get("ptopo").vw.getWidth() / 2d  - views.get("ivpray").vw.getWidth() / 2));
	// Centers each panel on its column line; with width 1000 and panels 300 wide, left-column
	// panels start at 110 and right-column ones at 590.
	views.get("panel1").vw.setLeft((int) ((width * 0.26d) - (views.get("panel1").vw.getWidth() / 2)));
	views.get("panel2").vw.setLeft((int) ((width * 0.74d) - (views.get("panel2").vw.getWidth() / 2)));
	views.get("panel3").vw.setLeft((int) ((width * 0.26d) - (views.get("panel3").vw.getWidth() / 2)));
	views.get("panel4").vw.setLeft((int) ((width * 0.74d) - (views.get("panel4").vw.getWidth() / 2)));
	views.get("panel5").vw.setLeft((int) ((width * 0.26d) - (views.get("panel5").vw.getWidth() / 2)));
	views.get("panel6").vw.setLeft((int) ((width * 0.74d) - (views.get("panel6").vw.getWidth() / 2)));
	views.get("panel7").vw.setLeft((int) ((width * 0.26d) - (views.get("panel7").vw.getWidth() / 2)));
	views.get("panel8").vw.setLeft((int) ((width * 0.74d) - (views.get("panel8").vw.getWidth() / 2)));
	views.get("panel11").vw.setLeft((int) ((width * 0.26d) - (views.get("panel11").vw.getWidth() / 2)));
	views.get("panel12").vw.setLeft((int) ((width * 0.74d) - (views.get("panel12").vw.getWidth() / 2)));

	views.get("panel9").vw.setLeft(views.get("panel1").vw.getLeft());
	// Spans from panel1's left to panel2's right; with the numbers above that is 590 + 300 - 110 =
	// 780.
	views.get("panel9").vw.setWidth(views.get("panel2").vw.getLeft() + views.get("panel2").vw.getWidth() - views.get("panel1").vw.getLeft());
	// Centers on panel9's width, so these positions are relative to that panel.
	views.get("label19").vw.setLeft((int) (views.get("panel9").vw.getWidth() / 2d  - views.get("label19").vw.getWidth() / 2));
	views.get("lbtotalpedidos").vw.setLeft((int) (views.get("panel9").vw.getWidth() / 2d  - views.get("lbtotalpedidos").vw.getWidth() / 2));

	views.get("panel10").vw.setLeft(views.get("panel1").vw.getLeft());
	// Gives panel10 the same span as panel9.
	views.get("panel10").vw.setWidth(views.get("panel2").vw.getLeft() + views.get("panel2").vw.getWidth() - views.get("panel1").vw.getLeft());
	views.get("label10").vw.setLeft((int) (views.get("panel10").vw.getWidth() / 2d  - views.get("label10").vw.getWidth() / 2));
	views.get("lbtotaloracoes").vw.setLeft((int) (views.get("panel10").vw.getWidth() / 2d  - views.get("lbtotaloracoes").vw.getWidth() / 2));

  }
}
