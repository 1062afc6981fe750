/*
 * Positions the views of the circle screen for the current screen size, after every view is scaled
 * with rate 0.3. Most placements read sizes or positions set a few lines earlier, so the
 * statements must keep their order. The top bar comes first, then the square main panel, then the
 * profile and help rows below the bar, then the two buttons inside the main panel, and last the
 * promotion panel at the bottom. Margins are fractions of width or height, or multiples of scale.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_circulo1{

public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);	
	//ajustes pagina do módulo circulo
	//pnltopo = painel topo/menu
	views.get("pnltopo").vw.setTop((int) (0.02 * height));
	views.get("pnltopo").vw.setLeft((int) (0.02 * width));
	// Leaves a 2% margin on each side of pcontent's width, so with width 1000 and pcontent 1000
	// wide the bar starts at 20 and is 960 wide.
	views.get("pnltopo").vw.setWidth((int) (views.get("pcontent").vw.getWidth() - (0.02 * width) - (0.02 * width))); //ajusta tamanho
	views.get("lbinfo").vw.setLeft((int) (0 + 10d * scale));
	// The label fills the bar except for the close button's width and a 10*scale gap on each side
	// of it.
	views.get("lbinfo").vw.setWidth((int) (views.get("pnltopo").vw.getWidth() - (views.get("btnfechar2").vw.getWidth() + (10d * scale)) - (10d * scale)));
	// Centers the close button vertically on lbinfo by adding half the height difference to the
	// label's top; a label 60 high at top 0 and a button 40 high give a top of 10.
	views.get("btnfechar2").vw.setTop((int) (views.get("lbinfo").vw.getTop() + (views.get("lbinfo").vw.getHeight() - views.get("btnfechar2").vw.getHeight()) / 2d));
	// Uses the bar's width rather than its left as the right edge, and leaves 7*scale before it.
	views.get("btnfechar2").vw.setLeft((int) (views.get("pnltopo").vw.getWidth() - (7d * scale) - views.get("btnfechar2").vw.getWidth()));
	//pbotoes = painel principal do módulo
	views.get("pbotoes").vw.setWidth((int) (0 + (0.78 * width) )); //ajusta tamanho
	// Copies the width just set, which makes the panel square: with width 1000 it is 780 by 780.
	views.get("pbotoes").vw.setHeight( (int) (views.get("pbotoes").vw.getWidth()) );
	views.get("pbotoes").vw.setLeft(  (int) (0.5 * width - (views.get("pbotoes").vw.getWidth()/2)) ); //centraliza no eixo x da tela
	// The center sits at 55% of the height, not the middle; with height 2000 the top is 1100 - 390
	// = 710.
	views.get("pbotoes").vw.setTop( (int) (0.55 * height - (views.get("pbotoes").vw.getHeight()/2)) ); //centraliza no eixo y da tela
	//botão de perfil
	views.get("btnperfil").vw.setTop( (int) (views.get("pnltopo").vw.getTop() + views.get("pnltopo").vw.getHeight() + (0.01 * height)) );
	views.get("btnperfil").vw.setLeft( (int) (views.get("pnltopo").vw.getLeft()) );
	views.get("lbperfil").vw.setLeft( (int) (views.get("btnperfil").vw.getLeft() + views.get("btnperfil").vw.getWidth() + (0.01 * width)) );
	views.get("lbperfil").vw.setTop( (int) (views.get("btnperfil").vw.getTop() + (views.get("btnperfil").vw.getHeight() - views.get("lbperfil").vw.getHeight()) / 2d ));
	//ajuste botao ajuda
	views.get("btnajuda").vw.setLeft((int) (views.get("pnltopo").vw.getLeft() + views.get("pnltopo").vw.getWidth() - (4d * scale) - views.get("btnajuda").vw.getWidth()));	
	//lbajuda
	views.get("lbajuda").vw.setLeft( (int) (views.get("btnajuda").vw.getLeft() - ((0.01 * width) + (4d * scale)) - views.get("lbajuda").vw.getWidth()) );
	views.get("lbajuda").vw.setTop(views.get("lbperfil").vw.getTop() );
	// Must come after the lbajuda top, which copies lbperfil's top, so the help button lines up
	// with the profile row.
	views.get("btnajuda").vw.setTop((int) (views.get("lbajuda").vw.getTop() +(views.get("lbajuda").vw.getHeight() - views.get("btnajuda").vw.getHeight()) / 2d ));
	//botões 2 botões largura
	views.get("btnoracoes").vw.setWidth((int) (0.60*width) );
	// Centers on pbotoes' own width, so the value is relative to that panel: with width 1000 it is
	// 780/2 - 600/2 = 90. getWidth()/2 is integer division and rounds an odd width down.
	views.get("btnoracoes").vw.setLeft( (int) (views.get("pbotoes").vw.getWidth() / 2d  - views.get("btnoracoes").vw.getWidth() / 2) );
	views.get("btnpedidos").vw.setWidth((int) (0.55*width) );
	views.get("btnpedidos").vw.setLeft( (int) (views.get("pbotoes").vw.getWidth() / 2d  - views.get("btnpedidos").vw.getWidth() / 2) );
	
	//centralizar botoes 2 botoes
	views.get("btnoracoes").vw.setTop((int) ((views.get("pbotoes").vw.getHeight() / 3d) + (height * 0.005d) - views.get("btnoracoes").vw.getHeight() / 2));
	// The two buttons are centered on the one-third and two-thirds lines of pbotoes, pulled toward
	// each other by 0.5% of height; a panel 780 high with height 2000 puts the centers at 270 and
	// 510.
	views.get("btnpedidos").vw.setTop((int) ((views.get("pbotoes").vw.getHeight() / 3d) + (views.get("pbotoes").vw.getHeight() / 3d) - (height * 0.005d) - views.get("btnpedidos").vw.getHeight() / 2));
	
    //propaganda do app como parceiro
    if (LayoutBuilder.getScreenSize()<6.9){
    // Screens with a size under 6.9 get a panel 80% of width wide; larger ones get 64%.
    views.get("pnlprop").vw.setWidth((int) (width * 0.80d));
    }else{ views.get("pnlprop").vw.setWidth((int) (width * 0.64d));}
    // The bottom edge sits 3% of height above pcontent's bottom.
    views.get("pnlprop").vw.setTop((int) (views.get("pcontent").vw.getTop() + views.get("pcontent").vw.getHeight() - (0.03d * height) - views.get("pnlprop").vw.getHeight())); //bottom margin
 
	// Must follow the width choice above, because the centering uses the new width.
	views.get("pnlprop").vw.setLeft( (int) (0.5 * width - (views.get("pnlprop").vw.getWidth()/2)) ); //centraliza no eixo x da tela
    views.get("ivprop1").vw.setLeft( (int) (0 + (0.05d * width)) );
				
			//PROPAGANDA EM 2 LABELS
    //label 1
    views.get("lbconfira").vw.setLeft((int) (views.get("ivprop1").vw.getLeft()+views.get("ivprop1").vw.getWidth()+(0.02d * width)));
    // The label runs from 2% of width right of the image to 2% inside the panel's right edge; a
    // panel 800 wide and an image at 50 that is 100 wide give left 170 and width 780 - 170 = 610.
    views.get("lbconfira").vw.setWidth((int) ((views.get("pnlprop").vw.getWidth()-(0.02d * width)) - (views.get("ivprop1").vw.getLeft()+views.get("ivprop1").vw.getWidth()+(0.02d * width))));
	
	//label 2
    views.get("lbapp").vw.setLeft((int) (views.get("ivprop1").vw.getLeft()+views.get("ivprop1").vw.getWidth()+(0.02d * width)));
    // Same left and width as lbconfira, so the two labels line up.
    views.get("lbapp").vw.setWidth((int) ((views.get("pnlprop").vw.getWidth()-(0.02d * width)) - (views.get("ivprop1").vw.getLeft()+views.get("ivprop1").vw.getWidth()+(0.02d * width))));

  }
}
