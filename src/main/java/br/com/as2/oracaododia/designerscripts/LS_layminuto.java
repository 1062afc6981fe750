package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Lays out the timer screen. pcontent fills the screen, a square image sits 10%y down, a circular
 * panel is centred on it, and the text fills the space above the banner.
 */
public class LS_layminuto{

    /**
     * Order matters: pnlsepara.Top reads lbtitmin's top and height before lbtitmin.Top is set to
     * 5dip, so the separator uses the top lbtitmin had on entry. lbtexto reads lbtitulo.Height
     * before lbtitulo is placed from lbtexto, so lbtitulo's height must already be final.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//pcontent.SetLeftAndRight(0, 100%x - 0 )
views.get("pcontent").vw.setLeft((int)(0d));
// pcontent starts at 0, so the pcontent.Left terms below add nothing. pnlsepara's width reduces to
// pcontent.Width - 30dip, which is 1080 - 90 = 990 at scale 3.
views.get("pcontent").vw.setWidth((int)((1d)*width-(0d)));
//pcontent.SetTopAndBottom(0, 100%y - 0 )
views.get("pcontent").vw.setTop((int)(0d));
// Full height here makes pbanner sit on the bottom edge, and lbtexto's height is whatever remains
// between the image block and the banner.
views.get("pcontent").vw.setHeight((int)((1d)*height-(0d)));
//pnlsepara.Top = lbtitmin.Top + lbtitmin.Height + 4dip
views.get("pnlsepara").vw.setTop((int)(views.get("lbtitmin").vw.getTop()+views.get("lbtitmin").vw.getHeight()+(4d)*scale));
//pnlsepara.Left = pcontent.Left + 15dip
views.get("pnlsepara").vw.setLeft((int)(views.get("pcontent").vw.getLeft()+(15d)*scale));
//pnlsepara.Width = pcontent.Width + pcontent.Left - 15dip - (pcontent.Left + 15dip)
views.get("pnlsepara").vw.setWidth((int)(views.get("pcontent").vw.getWidth()+views.get("pcontent").vw.getLeft()-(15d)*scale-(views.get("pcontent").vw.getLeft()+(15d)*scale)));
//btnstop.Left = pnlsepara.Left + pnlsepara.Width - btnstop.Width
views.get("btnstop").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-views.get("btnstop").vw.getWidth()));
//btnstop.Top = 4dip
views.get("btnstop").vw.setTop((int)((4d)*scale));
//btnsom.Left = btnstop.Left - 3%x - btnsom.Width
views.get("btnsom").vw.setLeft((int)(views.get("btnstop").vw.getLeft()-(0.03)*width-views.get("btnsom").vw.getWidth()));
//btnsom.Top = 4dip
views.get("btnsom").vw.setTop((int)((4d)*scale));
//lbtime.Left = pnlsepara.Left + pnlsepara.Width - lbtime.Width
views.get("lbtime").vw.setLeft((int)(views.get("pnlsepara").vw.getLeft()+views.get("pnlsepara").vw.getWidth()-views.get("lbtime").vw.getWidth()));
//lbtime.Top = pnlsepara.Top + pnlsepara.Height
views.get("lbtime").vw.setTop((int)(views.get("pnlsepara").vw.getTop()+views.get("pnlsepara").vw.getHeight()));
//lbtitmin.Top = 5dip
views.get("lbtitmin").vw.setTop((int)((5d)*scale));
//lbtitmin.Left = pnlsepara.Left
views.get("lbtitmin").vw.setLeft(views.get("pnlsepara").vw.getLeft());
//lbtitmin.Width = btnsom.Left - 4%x - pnlsepara.Left
views.get("lbtitmin").vw.setWidth((int)(views.get("btnsom").vw.getLeft()-(0.04)*width-views.get("pnlsepara").vw.getLeft()));
//imageview2.Top = (10%y)
views.get("imageview2").vw.setTop((int)((0.1)*height));
//imageview2.Left = (10%x)
views.get("imageview2").vw.setLeft((int)((0.1)*width));
//imageview2.Width = (80%x)
views.get("imageview2").vw.setWidth((int)((0.8)*width));
//imageview2.Height = imageview2.Width
views.get("imageview2").vw.setHeight(views.get("imageview2").vw.getWidth());
//imageview1.Top = imageview2.Top
views.get("imageview1").vw.setTop(views.get("imageview2").vw.getTop());
//imageview1.Left = imageview2.Left
views.get("imageview1").vw.setLeft(views.get("imageview2").vw.getLeft());
//imageview1.Width = imageview2.Width
views.get("imageview1").vw.setWidth(views.get("imageview2").vw.getWidth());
//imageview1.Height = imageview2.Height
views.get("imageview1").vw.setHeight(views.get("imageview2").vw.getHeight());
//pcirc.Width = 36%x
views.get("pcirc").vw.setWidth((int)((0.36)*width));
//pcirc.Height = pcirc.Width
views.get("pcirc").vw.setHeight(views.get("pcirc").vw.getWidth());
//pcirc.Left = (imageview1.Width / 2 + imageview1.Left - pcirc.Width / 2)
views.get("pcirc").vw.setLeft((int)(views.get("imageview1").vw.getWidth()/(double)2+views.get("imageview1").vw.getLeft()-views.get("pcirc").vw.getWidth()/2));
//pcirc.Top = (imageview1.Height / 2 + imageview1.Top - pcirc.Height / 2)
views.get("pcirc").vw.setTop((int)(views.get("imageview1").vw.getHeight()/(double)2+views.get("imageview1").vw.getTop()-views.get("pcirc").vw.getHeight()/2));
//circularprogressbar1.SetLeftAndRight(0,pcirc.Width - 0)
views.get("circularprogressbar1").vw.setLeft((int)(0d));
// These children are measured from pcirc's own corner, and pcirc.Left is never added. For width
// 1080 and height 1920, imageview2 is 864 square at 108,192, and pcirc is 388 square at 346,430.
views.get("circularprogressbar1").vw.setWidth((int)(views.get("pcirc").vw.getWidth()-(0d)));
//circularprogressbar1.SetTopAndBottom(0,pcirc.Height - 0)
views.get("circularprogressbar1").vw.setTop((int)(0d));
views.get("circularprogressbar1").vw.setHeight((int)(views.get("pcirc").vw.getHeight()-(0d)));
// btntimer and ivtimer are centred on half of pcirc's size. Their own half-width uses integer
// division, so an odd width such as 75 subtracts 37.
//btntimer.Left = pcirc.Width / 2 - btntimer.Width / 2
views.get("btntimer").vw.setLeft((int)(views.get("pcirc").vw.getWidth()/(double)2-views.get("btntimer").vw.getWidth()/2));
//btntimer.Top = pcirc.Height / 2 - btntimer.Height / 2
views.get("btntimer").vw.setTop((int)(views.get("pcirc").vw.getHeight()/(double)2-views.get("btntimer").vw.getHeight()/2));
//ivtimer.Left = pcirc.Width / 2 - ivtimer.Width / 2
views.get("ivtimer").vw.setLeft((int)(views.get("pcirc").vw.getWidth()/(double)2-views.get("ivtimer").vw.getWidth()/2));
//ivtimer.Top = pcirc.Height / 2 - ivtimer.Height / 2
views.get("ivtimer").vw.setTop((int)(views.get("pcirc").vw.getHeight()/(double)2-views.get("ivtimer").vw.getHeight()/2));
//pbanner.Top = pcontent.Height - pbanner.Height
views.get("pbanner").vw.setTop((int)(views.get("pcontent").vw.getHeight()-views.get("pbanner").vw.getHeight()));
//pbanner.Left = 0
views.get("pbanner").vw.setLeft((int)(0));
//pbanner.Width = pcontent.Width - 0
views.get("pbanner").vw.setWidth((int)(views.get("pcontent").vw.getWidth()-(0)));
//lbtexto.Left = 2%x
views.get("lbtexto").vw.setLeft((int)((0.02)*width));
//lbtexto.Width = pcontent.Width - 2%x - 2%x
views.get("lbtexto").vw.setWidth((int)(views.get("pcontent").vw.getWidth()-(0.02)*width-(0.02)*width));
//lbtexto.Top = lbtitulo.Height + imageview1.Top + imageview1.Height + 3%y
views.get("lbtexto").vw.setTop((int)(views.get("lbtitulo").vw.getHeight()+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+(0.03)*height));
//lbtexto.Height = pbanner.Top - 0.5%y - (lbtitulo.Height + imageview1.Top + imageview1.Height + 3%y)
views.get("lbtexto").vw.setHeight((int)(views.get("pbanner").vw.getTop()-(0.005)*height-(views.get("lbtitulo").vw.getHeight()+views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+(0.03)*height)));
//lbtitulo.Top = lbtexto.Top - lbtitulo.Height
views.get("lbtitulo").vw.setTop((int)(views.get("lbtexto").vw.getTop()-views.get("lbtitulo").vw.getHeight()));
//lbtitulo.Left = lbtexto.Left
views.get("lbtitulo").vw.setLeft(views.get("lbtexto").vw.getLeft());
//lbtitulo.Width = lbtexto.Left + lbtexto.Width - lbtexto.Left
views.get("lbtitulo").vw.setWidth((int)(views.get("lbtexto").vw.getLeft()+views.get("lbtexto").vw.getWidth()-views.get("lbtexto").vw.getLeft()));

    }
}
