/*
 * Lays out a strip pnlsepara, full width and 40*scale tall, with ivsepara 260*scale wide and
 * 32*scale tall, centered horizontally 5*scale from the strip's top.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laysepara {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		//pnlsepara
		views.get("pnlsepara").vw.setTop((int)(0d));
		views.get("pnlsepara").vw.setHeight((int)((40d)*scale-(0d)));
		views.get("pnlsepara").vw.setLeft((int)(0d));
		views.get("pnlsepara").vw.setWidth((int)((1d)*width-(0d)));
		//ivsepara
		views.get("ivsepara").vw.setTop((int)((5d)*scale));
		views.get("ivsepara").vw.setWidth((int)((260d)*scale));
		// Centering uses ivsepara's new width: width 720 and scale 2 give 360-260 = 100.
		views.get("ivsepara").vw.setLeft((int)((0.5d)*width-views.get("ivsepara").vw.getWidth()/2));
		views.get("ivsepara").vw.setHeight((int)((32d)*scale));

	}

}
