/*
 * Lays out three groups of views. The first is a list screen: pcontent with a pnltopo header, pclv
 * holding ulv above lbinfopedidos, and a btnadd button. The second is a form dialog in
 * pdlgcadoracao and pcustom, and the third is a reading dialog in pdialogo2 and pcustom2. After
 * scaling, each statement reads positions and sizes that earlier ones computed, so the statement
 * order is a dependency order. Views whose top or height is not set here keep their scaled values,
 * which later lines read. Offsets are fractions of width or height, or multiples of scale,
 * truncated to int.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_listapedidos1 {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		//pcontent
		views.get("pcontent").vw.setTop((int)((0d)*height));
		views.get("pcontent").vw.setHeight((int)((1d)*height-(0d)*height));
		views.get("pcontent").vw.setLeft((int)((0d)*width));
		views.get("pcontent").vw.setWidth((int)((1d)*width-(0d)*width));
		//pnltopo
		views.get("pnltopo").vw.setTop((int)(0.02d*height));
		views.get("pnltopo").vw.setLeft((int)(0.015d*width));
		views.get("pnltopo").vw.setWidth((int)(views.get("pcontent").vw.getWidth() - (0.015d*width)-(0.015d*width)));
		//ivpray
		views.get("ivpray").vw.setLeft((int)((0.02d) * width));
		views.get("ivpray").vw.setTop((int)(views.get("pnltopo").vw.getHeight()/2d-views.get("ivpray").vw.getHeight()/2));
		//lbinfo
		views.get("btnfechar2").vw.setTop((int)(views.get("lbinfo").vw.getTop()+(views.get("lbinfo").vw.getHeight()-views.get("btnfechar2").vw.getHeight())/2d));
		views.get("btnfechar2").vw.setLeft((int)(views.get("pnltopo").vw.getWidth()-(7d)*scale-views.get("btnfechar2").vw.getWidth()));
		views.get("lbinfo").vw.setLeft((int)(views.get("ivpray").vw.getLeft()+views.get("ivpray").vw.getWidth()+(0.02d)*width));
		// lbinfo spans from 2% of width past ivpray to btnfechar2's width plus 10*scale before
		// pnltopo's right end.
		views.get("lbinfo").vw.setWidth((int)(views.get("pnltopo").vw.getWidth() - (views.get("btnfechar2").vw.getWidth()+(10d)*scale)-(views.get("ivpray").vw.getLeft()+views.get("ivpray").vw.getWidth()+(0.02d)*width)));
		//pclv
		views.get("pclv").vw.setTop((int)(views.get("pnltopo").vw.getTop()+views.get("pnltopo").vw.getHeight()+(0.005d)*height));
		// pclv starts 0.5% of height under pnltopo and ends 1% of height above pcontent's bottom.
		// Height 1000 with pnltopo at 20 and 80 tall gives top 105 and height 1000-10-105 = 885.
		views.get("pclv").vw.setHeight((int)(views.get("pcontent").vw.getHeight() - (0.01d)*height -(views.get("pnltopo").vw.getTop()+views.get("pnltopo").vw.getHeight()+(0.005d)*height)));
		views.get("pclv").vw.setLeft((int)(0d));
		views.get("pclv").vw.setWidth((int)((1d)*width-(0d)));
		//lbinfoPedidos
		views.get("lbinfopedidos").vw.setTop((int)(views.get("pclv").vw.getHeight()-views.get("lbinfopedidos").vw.getHeight()));
		views.get("lbinfopedidos").vw.setLeft((int)(0d));
		views.get("lbinfopedidos").vw.setWidth((int)((1d)*width-(0d)));
		//ulv
		views.get("ulv").vw.setTop((int)(0d));
		// ulv fills pclv above lbinfopedidos, which was pinned to pclv's bottom just before.
		views.get("ulv").vw.setHeight((int)(views.get("pclv").vw.getHeight()-views.get("lbinfopedidos").vw.getHeight()-(0d)));
		views.get("ulv").vw.setLeft((int)(0d));
		views.get("ulv").vw.setWidth((int)((1d)*width-(0d)));
		//btn adicionar pedido
		views.get("btnadd").vw.setLeft((int)(views.get("pclv").vw.getWidth()-(8d)*scale-views.get("btnadd").vw.getWidth()));
		// btnadd's bottom sits lbinfopedidos' height plus 2% of height above pclv's bottom edge,
		// counted from pclv's top, and btnadd keeps 8*scale from the right.
		views.get("btnadd").vw.setTop((int)(views.get("pclv").vw.getHeight()+views.get("pclv").vw.getTop()-(views.get("lbinfopedidos").vw.getHeight()+(0.02d)*height)-views.get("btnadd").vw.getHeight()));
		//Nova Oração
		//pdlgcadoracao
		views.get("pdlgcadoracao").vw.setWidth((int)(1d*width));
		views.get("pdlgcadoracao").vw.setHeight((int)(1d*height));
		//pcustom
		views.get("pcustom").vw.setHeight((int)((0.96d)*height));
		// pcustom is 96% tall and centered, leaving 2% of height above: height 1000 gives height
		// 960 and top 500-480 = 20. Its width is 99% of the screen from a 0.5% left margin.
		views.get("pcustom").vw.setTop((int)(views.get("pdlgcadoracao").vw.getHeight()/2d-views.get("pcustom").vw.getHeight()/2));
		views.get("pcustom").vw.setLeft((int)((0.005d)*width));
		views.get("pcustom").vw.setWidth((int)((0.995d)*width-(0.005d)*width));
		//pnlSepara
		views.get("pnlsepara").vw.setLeft((int)((7d)*scale));
		views.get("pnlsepara").vw.setWidth((int)(views.get("pcustom").vw.getWidth()-(7d)*scale-(7d)*scale));
		//lbinfoDlg
		views.get("lbinfodlg").vw.setLeft((int)((0.03d)*width));
		views.get("lbinfodlg").vw.setWidth((int)((0.8d)*width-(0.03d)*width));
		//btninfo
		views.get("btninfo1").vw.setTop((int)(views.get("lbinfodlg").vw.getTop()+(views.get("lbinfodlg").vw.getHeight()-views.get("btninfo1").vw.getHeight())/2d));
		// btninfo1 is centered vertically on lbinfodlg's scaled position and kept 3% of width from
		// pcustom's right.
		views.get("btninfo1").vw.setLeft((int)(views.get("pcustom").vw.getWidth()-(0.03d)*width-views.get("btninfo1").vw.getWidth()));
		//lbnome1
		views.get("lbnome1").vw.setLeft((int)((0.03d)*width));
		// lbnome1, lbemail1 and lbtipo keep 3% of width on both sides of pcustom. edtoracao keeps
		// 3% on the left and 2% on the right, and spntitulo keeps 2% on both.
		views.get("lbnome1").vw.setWidth((int)(views.get("pcustom").vw.getWidth() - (0.03d)*width-(0.03d)*width));
		//lbemail1
		views.get("lbemail1").vw.setLeft((int)((0.03d)*width));
		views.get("lbemail1").vw.setWidth((int)(views.get("pcustom").vw.getWidth() - (0.03d)*width-(0.03d)*width));
		//edtoracao
		views.get("edtoracao").vw.setLeft((int)((0.03d)*width));
		views.get("edtoracao").vw.setWidth((int)(views.get("pcustom").vw.getWidth() - (0.02d)*width-(0.03d)*width));
		//lbtipo
		views.get("lbtipo").vw.setLeft((int)((0.03d)*width));
		views.get("lbtipo").vw.setWidth((int)(views.get("pcustom").vw.getWidth() - (0.03d)*width-(0.03d)*width));
		//spntitulo
		views.get("spntitulo").vw.setLeft((int)((0.02d)*width));
		views.get("spntitulo").vw.setWidth((int)(views.get("pcustom").vw.getWidth() - (0.02d)*width-(0.02d)*width));
		//btnenviar
		views.get("btnenviar").vw.setLeft((int)(0.02d*width));
		// The two buttons split pcustom with a gap of about 2% of width. Width 720 makes pcustom
		// 712, giving btnenviar left 14 and width 370 (right edge 384). btncancelar1 gets left 399
		// and width 298 (right edge 697).
		views.get("btnenviar").vw.setWidth((int)(views.get("pcustom").vw.getWidth()/2d + (0.02d)*width));
		views.get("btnenviar").vw.setTop((int)(views.get("pcustom").vw.getHeight()-(0.03d)*height-views.get("btnenviar").vw.getHeight()));
		//btncancelar
		views.get("btncancelar1").vw.setLeft((int)(views.get("pcustom").vw.getWidth()/2d +(0.06d)*width));
		views.get("btncancelar1").vw.setWidth((int)(views.get("pcustom").vw.getWidth()/2d -(0.08d)*width));
		// btncancelar1 is bottom-aligned with btnenviar, which is itself 3% of height above
		// pcustom's bottom.
		views.get("btncancelar1").vw.setTop((int)(views.get("btnenviar").vw.getTop()+views.get("btnenviar").vw.getHeight()-views.get("btncancelar1").vw.getHeight()));
		//edtoracao.setHeight
		views.get("edtoracao").vw.setTop((int)(views.get("spntitulo").vw.getTop()+views.get("spntitulo").vw.getHeight()+(0.005d)*height));
		views.get("edtoracao").vw.setHeight((int)(views.get("btnenviar").vw.getTop()-(2d)*scale-(views.get("spntitulo").vw.getTop()+views.get("spntitulo").vw.getHeight()+(0.005d)*height)));
		//Dialogo para Mostrar Oração completa
		//Painel Principal
		views.get("pdialogo2").vw.setWidth((int)(1d*width));
		views.get("pdialogo2").vw.setHeight((int)(1d*height));
		//PainelCustom
		views.get("pcustom2").vw.setHeight((int)((0.98d)*height));
		// Same centering as pcustom but at 98% height, leaving 1% of height above.
		views.get("pcustom2").vw.setTop((int)(views.get("pdialogo2").vw.getHeight()/2d-views.get("pcustom2").vw.getHeight()/2));
		views.get("pcustom2").vw.setLeft((int)((0.005d)*width));
		views.get("pcustom2").vw.setWidth((int)((0.995d)*width-(0.005d)*width));
		//btn Fechar Janela
		views.get("btnfechar3").vw.setTop((int)(views.get("lbtitulo2").vw.getTop()+(views.get("lbtitulo2").vw.getHeight()-views.get("btnfechar3").vw.getHeight())/2d));
		views.get("btnfechar3").vw.setLeft((int)(views.get("pcustom2").vw.getWidth()-(0.01d)*width-views.get("btnfechar3").vw.getWidth()));
		//TituloDialogo
		views.get("lbtitulo2").vw.setLeft((int)((0.02d)*width));
		// lbtitulo2 leaves btnfechar3's width plus 3% of width free at the right. btnfechar3 only
		// had its position set, so its width is the scaled one.
		views.get("lbtitulo2").vw.setWidth((int)(views.get("pcustom2").vw.getWidth()-(views.get("btnfechar3").vw.getWidth()+(0.03d)*width)-(0.02d)*width));
		//pnlSepara2
		views.get("pnlsepara2").vw.setLeft((int)((7d)*scale));
		views.get("pnlsepara2").vw.setWidth((int)(views.get("pcustom2").vw.getWidth()-(7d)*scale-(7d)*scale));
		views.get("pnlsepara2").vw.setTop((int)(views.get("lbtitulo2").vw.getTop()+views.get("lbtitulo2").vw.getHeight()));
		//ivtipooracao
		views.get("ivtipooracao").vw.setTop((int)(views.get("pnlsepara2").vw.getTop()+(0.02d)*height));
		views.get("ivtipooracao").vw.setLeft((int)(views.get("pcustom2").vw.getWidth()/2d-views.get("ivtipooracao").vw.getWidth()/2));
		//btnOrar
		views.get("btnorar").vw.setLeft((int)(views.get("pcustom2").vw.getWidth()-(0.02d)*width-views.get("btnorar").vw.getWidth()));
		// btnorar's bottom is at 94% of the screen height rather than of pcustom2.
		views.get("btnorar").vw.setTop((int)(0.94d*height-views.get("btnorar").vw.getHeight()));
		//lbNomePessoa
		views.get("lbnome2").vw.setLeft((int)((0.02d)*width));
		// This must follow btnorar's left, since lbnome2 and lbdata2 stop 2% of width before it.
		views.get("lbnome2").vw.setWidth((int)(views.get("btnorar").vw.getLeft()-(0.02d)*width-(0.02d)*width));
		//lbDataOracao2
		views.get("lbdata2").vw.setLeft((int)((0.02d)*width));
		views.get("lbdata2").vw.setWidth((int)(views.get("btnorar").vw.getLeft()-(0.02d)*width-(0.02d)*width));
		//lboracao2
		views.get("lboracao2").vw.setLeft((int)((0.02d)*width));
		views.get("lboracao2").vw.setWidth((int)(views.get("pcustom2").vw.getWidth()-(0.02d)*width-(0.02d)*width));
		//alinhando textos de nome
		views.get("lbnome2").vw.setTop((int)(views.get("btnorar").vw.getTop()+(2d)*scale));
		views.get("lbdata2").vw.setTop((int)(views.get("lbnome2").vw.getTop()+views.get("lbnome2").vw.getHeight()));
		// lboracao2 starts at the vertical middle of ivtipooracao and ends 1% of height above
		// btnorar. An image at 100 that is 80 tall, with btnorar at 900 and height 1000, gives top
		// 140 and height 900-10-140 = 750.
		views.get("lboracao2").vw.setTop((int)(views.get("ivtipooracao").vw.getTop()+views.get("ivtipooracao").vw.getHeight()-views.get("ivtipooracao").vw.getHeight()/2d));
		views.get("lboracao2").vw.setHeight((int)(views.get("btnorar").vw.getTop()-(0.01d)*height-(views.get("ivtipooracao").vw.getTop()+views.get("ivtipooracao").vw.getHeight()-views.get("ivtipooracao").vw.getHeight()/2d)));
		//lbl1
		views.get("lbl1").vw.setLeft((int)((0.02d)*width));
		views.get("lbl1").vw.setWidth((int)(views.get("pclv").vw.getWidth()-(0.02d)*width-(0.02d)*width));
		// lbl1 is centered vertically in pclv's height, with 2% of width margins on both sides of
		// pclv's width.
		views.get("lbl1").vw.setTop((int)(views.get("pclv").vw.getHeight()/2d-views.get("lbl1").vw.getHeight()/2));
		//heartlayout1
		views.get("heartlayout1").vw.setTop((int)(views.get("lboracao2").vw.getTop()+(0.1d)*height));
		// heartlayout1 starts 10% of height below lboracao2's top and stops at lbdata2's top, so
		// both tops must already be set.
		views.get("heartlayout1").vw.setHeight((int)(views.get("lbdata2").vw.getTop()-(views.get("lboracao2").vw.getTop()+(0.1d)*height)));
	}

}
