/*
 * Lays out the named views of one screen for a given width, height and scale. All views are scaled
 * first, then moved and sized with fractions of width or height and fixed offsets times scale. The
 * steps run in a fixed order because many views read the top, height or width of views set just
 * before them. For example, ulvpreces reads pnltopo, which reads pnltopo2. Coordinates of views
 * inside pnltopo, pcustom, pscroll, pnlcompprece, pshare and pnlimgcomp are taken relative to that
 * parent's size.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_listapreces
{

public static void LS_general(java.util.LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// Scaling comes first so that sizes read below from views not set here, such as clvmenu's height,
// are already the scaled design sizes.
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pcontent").vw.setTop((int)((0)*height));
views.get("pcontent").vw.setHeight((int)((1)*height - ((0)*height)));
views.get("pcontent").vw.setLeft((int)((0)*width));
views.get("pcontent").vw.setWidth((int)((1)*width - ((0)*width)));
views.get("pnltopo2").vw.setTop((int)((0.015)*height));
views.get("pnltopo2").vw.setLeft((int)((0.015)*width));
// Gives a 1.5% margin on both sides: with width 1000, the left is 15 and the width is 1000-15-15 =
// 970.
views.get("pnltopo2").vw.setWidth((int)((views.get("pcontent").vw.getWidth()-(0.015)*width)-((0.015)*width)));
// Puts ivfechar2 at the right of pnltopo2 with a 1% width gap. With width 1000 and an icon 40
// wide, the left is 970-10-40 = 920.
views.get("ivfechar2").vw.setLeft((int)(views.get("pnltopo2").vw.getWidth() - ((0.01)*width) - (views.get("ivfechar2").vw.getWidth())));
views.get("ivtitprece").vw.setLeft((int)(0.015*width));
views.get("lbtitprece").vw.setLeft((int)((views.get("ivtitprece").vw.getLeft() + (views.get("ivtitprece").vw.getWidth()))+(0.015*width)));
// Fills the gap from 1.5% right of ivtitprece to 5*scale left of ivfechar2, so it needs
// ivfechar2's left from the step above.
views.get("lbtitprece").vw.setWidth((int)((views.get("ivfechar2").vw.getLeft() - (5.0*scale)) - (views.get("ivtitprece").vw.getLeft() + (views.get("ivtitprece").vw.getWidth())+(0.015*width))));
// Stacks pnltopo 1% of height below pnltopo2's bottom.
views.get("pnltopo").vw.setTop((int)((views.get("pnltopo2").vw.getTop() + (views.get("pnltopo2").vw.getHeight()))+(0.01)*height));
views.get("pnltopo").vw.setLeft((int)((0.015)*width));
views.get("pnltopo").vw.setWidth((int)((views.get("pcontent").vw.getWidth()-(0.015)*width)-((0.015)*width)));
views.get("lbconfira").vw.setLeft((int)((8.0*scale)));
views.get("lbconfira").vw.setWidth((int)((views.get("pnltopo").vw.getWidth()-(2.0*scale)) - (8.0*scale)));
views.get("lbinfoprece").vw.setLeft((int)((15.0*scale)));
views.get("lbinfoprece").vw.setWidth((int)((views.get("pnltopo").vw.getWidth()-(15.0*scale)) - (15.0*scale)));
views.get("clvmenu").vw.setLeft((int)((0)*width));
views.get("clvmenu").vw.setWidth((int)((1)*width - ((0)*width)));
// Aligns clvmenu's bottom with the screen bottom, using its own scaled height.
views.get("clvmenu").vw.setTop((int)((1)*height - (views.get("clvmenu").vw.getHeight())));
views.get("ulvpreces").vw.setTop((int)((views.get("pnltopo").vw.getTop() + (views.get("pnltopo").vw.getHeight()))+(0.01)*height));
// Fills the space down to clvmenu. With height 2000, pnltopo's bottom at 300 and clvmenu 150 high,
// the top is 320 and the height is 2000-150-320 = 1530.
views.get("ulvpreces").vw.setHeight((int)((views.get("pcontent").vw.getHeight()-(views.get("clvmenu").vw.getHeight())) - ((views.get("pnltopo").vw.getTop() + (views.get("pnltopo").vw.getHeight()))+(0.01)*height)));
views.get("ulvpreces").vw.setLeft((int)((0)*width));
views.get("ulvpreces").vw.setWidth((int)((1)*width - ((0)*width)));
// Places pnlup's bottom-right corner inside ulvpreces, 2% of height up and 1% of height in from
// the right edge.
views.get("pnlup").vw.setTop((int)((views.get("ulvpreces").vw.getTop() + (views.get("ulvpreces").vw.getHeight())-(0.02)*height) - (views.get("pnlup").vw.getHeight())));
views.get("pnlup").vw.setLeft((int)((views.get("ulvpreces").vw.getLeft() + (views.get("ulvpreces").vw.getWidth())-(0.01)*height) - (views.get("pnlup").vw.getWidth())));
views.get("pcustom").vw.setWidth((int)((1)*width));
views.get("pcustom").vw.setHeight((int)((1)*height));
// Space reserved below the bottom panel depends on the screen size
double getbdheight;
// The two branches give 130 or 210 with scale 2.
if((LayoutBuilder.getScreenSize())<6.9)
{
getbdheight = (65.0*scale);
}
else
{
getbdheight = (105.0*scale);
}
// Right-aligns the button in pcustom and centers it vertically on lbdialogo, whose top comes from
// the scaled design.
views.get("btncancelar1").vw.setLeft((int)((views.get("pcustom").vw.getWidth()-(0.02)*width) - (views.get("btncancelar1").vw.getWidth())));
views.get("btncancelar1").vw.setTop((int)(views.get("lbdialogo").vw.getTop() + ((views.get("lbdialogo").vw.getHeight()-views.get("btncancelar1").vw.getHeight())/2.0)));
views.get("lbdialogo").vw.setLeft((int)((0.02)*width));
// lbdialogo spans from 2% of width to 2% of width short of the button's left edge.
views.get("lbdialogo").vw.setWidth((int)((views.get("pcustom").vw.getWidth()-((0.02)*width + (views.get("btncancelar1").vw.getWidth()))-(0.02)*width)));
views.get("ivpray").vw.setLeft((int)((0.02)*width));
views.get("lbtitulodlg").vw.setLeft((int)((views.get("ivpray").vw.getLeft() + (views.get("ivpray").vw.getWidth()))+(0.02)*width));
views.get("lbtitulodlg").vw.setWidth((int)((views.get("pcustom").vw.getWidth()-(0.015)*width) - (views.get("ivpray").vw.getLeft() + (views.get("ivpray").vw.getWidth())+(0.02)*width)));
// The title sits 4*scale below lbdialogo. ivpray is centered on it next, so this step has to come
// first.
views.get("lbtitulodlg").vw.setTop((int)((views.get("lbdialogo").vw.getTop() + (views.get("lbdialogo").vw.getHeight()))+(4.0*scale)));
views.get("ivpray").vw.setTop((int)(views.get("lbtitulodlg").vw.getTop() + (views.get("lbtitulodlg").vw.getHeight()/2.0)-(views.get("ivpray").vw.getHeight()/2)));
views.get("pnlcompprece").vw.setLeft((int)(0));
views.get("pnlcompprece").vw.setWidth((int)((views.get("pcustom").vw.getWidth())-(0)));
// Keeps pnlcompprece's bottom getbdheight plus 1% of height above pcustom's bottom.
views.get("pnlcompprece").vw.setTop((int)((views.get("pcustom").vw.getHeight()-(getbdheight+(0.01)*height)) - (views.get("pnlcompprece").vw.getHeight())));
views.get("btnamem1").vw.setLeft((int)((0.1)*width));
views.get("btnamem1").vw.setTop((int)(0));
// Puts btnler's right edge on pcustom's horizontal center.
views.get("btnler").vw.setLeft((int)(views.get("pcustom").vw.getWidth()/2.0-(views.get("btnler").vw.getWidth())));
views.get("btnler").vw.setTop((int)(0));
// Bottom-aligns the switch with btnler and places it 2% of width to its right. lbler then takes
// the switch's left and width.
views.get("b4xswitchler").vw.setTop((int)((views.get("btnler").vw.getTop() + (views.get("btnler").vw.getHeight()))-(views.get("b4xswitchler").vw.getHeight())));
views.get("b4xswitchler").vw.setLeft((int)((views.get("btnler").vw.getLeft() + (views.get("btnler").vw.getWidth()))+(0.02)*width));
views.get("lbler").vw.setTop((int)(views.get("btnler").vw.getTop()));
views.get("lbler").vw.setLeft((int)(views.get("b4xswitchler").vw.getLeft()));
views.get("lbler").vw.setWidth((int)(views.get("b4xswitchler").vw.getWidth()));
views.get("btnshare").vw.setTop((int)(views.get("btnamem1").vw.getTop()));
views.get("btnshare").vw.setLeft((int)((views.get("pcustom").vw.getWidth()-(0.1)*width) - (views.get("btnshare").vw.getWidth())));
// These labels are bottom-aligned inside pnlcompprece.
views.get("lbamem1").vw.setTop((int)((views.get("pnlcompprece").vw.getHeight()-(views.get("lbamem1").vw.getHeight()))));
views.get("lbaudio1").vw.setTop((int)((views.get("pnlcompprece").vw.getHeight()-(views.get("lbaudio1").vw.getHeight()))));
views.get("lbcomp1").vw.setTop((int)((views.get("pnlcompprece").vw.getHeight()-(views.get("lbcomp1").vw.getHeight()))));
// Centers each label under its button. lbaudio1 is shifted right by half of lbler's width, so it
// centers on the btnler-and-switch pair.
views.get("lbamem1").vw.setLeft((int)((views.get("btnamem1").vw.getLeft() + (views.get("btnamem1").vw.getWidth()/2.0)-(views.get("lbamem1").vw.getWidth()/2))));
views.get("lbaudio1").vw.setLeft((int)((views.get("btnler").vw.getLeft() + (views.get("btnler").vw.getWidth()/2.0)+(views.get("lbler").vw.getWidth()/2.0)-(views.get("lbaudio1").vw.getWidth()/2))));
views.get("lbcomp1").vw.setLeft((int)((views.get("btnshare").vw.getLeft() + (views.get("btnshare").vw.getWidth()/2.0)-(views.get("lbcomp1").vw.getWidth()/2))));
views.get("pscroll").vw.setLeft((int)((0.015)*width));
views.get("pscroll").vw.setWidth((int)((views.get("pcustom").vw.getWidth()-(0.015)*width)-((0.015)*width)));
views.get("pscroll").vw.setTop((int)((views.get("lbtitulodlg").vw.getTop() + (views.get("lbtitulodlg").vw.getHeight()))+(0.03)*height));
// pscroll fills from 3% below the title to 1.5% above pnlcompprece, so it needs pnlcompprece's top
// from above.
views.get("pscroll").vw.setHeight((int)((views.get("pnlcompprece").vw.getTop()-(0.015)*height) - ((views.get("lbtitulodlg").vw.getTop() + (views.get("lbtitulodlg").vw.getHeight()))+(0.03)*height)));
// pnlfavorito straddles pscroll's top edge, raised a further 6*scale, and sits 5*scale in from
// pscroll's right edge.
views.get("pnlfavorito").vw.setTop((int)((views.get("pscroll").vw.getTop()-((views.get("pnlfavorito").vw.getHeight()/2.0)))-(6.0*scale)));
views.get("pnlfavorito").vw.setLeft((int)((views.get("pscroll").vw.getLeft() + (views.get("pscroll").vw.getWidth())-(5.0*scale)) - (views.get("pnlfavorito").vw.getWidth())));
views.get("btnsetaup").vw.setLeft((int)((views.get("pcustom").vw.getWidth()/2.0-(views.get("btnsetaup").vw.getWidth()/2))));
// btnsetaup is centered horizontally and on pscroll's top edge.
views.get("btnsetaup").vw.setTop((int)(views.get("pscroll").vw.getTop()-((views.get("btnsetaup").vw.getHeight()/2.0))));
// scvoracao's coordinates are relative to pscroll.
views.get("scvoracao").vw.setLeft((int)((0.01)*width));
views.get("scvoracao").vw.setWidth((int)((views.get("pscroll").vw.getWidth()-(0.01)*width)-((0.01)*width)));
views.get("scvoracao").vw.setTop((int)((0.03)*height));
views.get("scvoracao").vw.setHeight((int)((views.get("pscroll").vw.getHeight()-(0.02)*height) - ((0.03)*height)));
views.get("lbamem").vw.setHeight((int)((0.13)*height));
// Both size values use height. The label is then centered in pscroll.
views.get("lbamem").vw.setWidth((int)((0.32)*height));
views.get("lbamem").vw.setLeft((int)((views.get("pscroll").vw.getWidth()/2.0-(views.get("lbamem").vw.getWidth()/2))));
views.get("lbamem").vw.setTop((int)((views.get("pscroll").vw.getHeight()/2.0-(views.get("lbamem").vw.getHeight()/2))));
views.get("pdialogo").vw.setWidth((int)((1)*width));
views.get("pdialogo").vw.setHeight((int)((1)*height));
views.get("pshare").vw.setTop((int)((0.01)*height));
views.get("pshare").vw.setHeight((int)((0.99)*height - ((0.01)*height)));
views.get("pshare").vw.setLeft((int)((0.01)*width));
views.get("pshare").vw.setWidth((int)((0.99)*width - ((0.01)*width)));
views.get("btncancelar2").vw.setTop((int)((0.01)*height));
// The right inset equals the button's own top, 1% of height, so both margins match.
views.get("btncancelar2").vw.setLeft((int)((views.get("pshare").vw.getWidth()-(views.get("btncancelar2").vw.getTop())) - (views.get("btncancelar2").vw.getWidth())));
views.get("pnlbotoes").vw.setLeft((int)((views.get("pshare").vw.getWidth()/2.0-(views.get("pnlbotoes").vw.getWidth()/2))));
views.get("pnlbotoes").vw.setTop((int)((views.get("pshare").vw.getHeight()-(0.05)*height) - (views.get("pnlbotoes").vw.getHeight())));
views.get("pnlimgcomp").vw.setLeft((int)((views.get("pshare").vw.getWidth()/2.0-(views.get("pnlimgcomp").vw.getWidth()/2))));
// Centers pnlimgcomp in pshare, then raises it by half of pnlbotoes' height.
views.get("pnlimgcomp").vw.setTop((int)((views.get("pshare").vw.getHeight()/2.0-((views.get("pnlbotoes").vw.getHeight()/2.0))-(views.get("pnlimgcomp").vw.getHeight()/2))));
// lbinfoapp is placed 1% of height above pnlimgcomp's bottom, in child coordinates.
views.get("lbinfoapp").vw.setTop((int)((views.get("pnlimgcomp").vw.getHeight()-(0.01)*height) - (views.get("lbinfoapp").vw.getHeight())));
views.get("ivpray2").vw.setTop((int)(views.get("lbinfoapp").vw.getTop() + ((views.get("lbinfoapp").vw.getHeight()-views.get("ivpray2").vw.getHeight())/2.0)));
views.get("lbresumo2").vw.setTop((int)((views.get("lbfeita").vw.getTop() + (views.get("lbfeita").vw.getHeight()))+(0.01)*height));
// lbresumo2 fills from 1% below lbfeita, whose position comes from the design, to 3% above
// lbinfoapp.
views.get("lbresumo2").vw.setHeight((int)((views.get("lbinfoapp").vw.getTop()-(0.03)*height) - ((views.get("lbfeita").vw.getTop() + (views.get("lbfeita").vw.getHeight()))+(0.01)*height)));

}
}
