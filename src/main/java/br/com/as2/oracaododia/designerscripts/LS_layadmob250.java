package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Lays out the 250dip ad panel padmob, with a 1dip left margin and a 2dip right margin.
 */
public class LS_layadmob250{

    /**
     * btnaction and pnlimage read padmob's width, so padmob must be sized before them. The int
     * cast truncates, so 1.3%x at width 1080 gives 14.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
//padmob.Height = 250dip
views.get("padmob").vw.setHeight((int)((250d)*scale));
//padmob.SetLeftAndRight(1dip,100%x - 2dip)
views.get("padmob").vw.setLeft((int)((1d)*scale));
// This is 100%x less 3dip in total, so width 1080 at scale 3 gives 1071, while the 140dip panel
// gives 1074.
views.get("padmob").vw.setWidth((int)((1d)*width-(2d)*scale-(1d)*scale));
//lbad at 3dip from the top-left corner, width -2 wraps its content
views.get("lbad").vw.setTop((int)((3d)*scale));
views.get("lbad").vw.setLeft((int)((3d)*scale));
views.get("lbad").vw.setWidth(-2);
//pnllogo.Left = 1.3%x
views.get("pnllogo").vw.setLeft((int)((0.013000000000000001)*width));
//btnaction.Left = 52%x
views.get("btnaction").vw.setLeft((int)((0.52)*width));
//btnaction.Width = padmob.Width - 1.4%x - 52%x
views.get("btnaction").vw.setWidth((int)(views.get("padmob").vw.getWidth()-(0.013999999999999999)*width-(0.52)*width));
//btnaction.Top = padmob.Height - 6dip - btnaction.Height
views.get("btnaction").vw.setTop((int)(views.get("padmob").vw.getHeight()-(6d)*scale-views.get("btnaction").vw.getHeight()));
//lbhead.Left = pnllogo.Left + pnllogo.Width + 1.5%x
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.015)*width));
//lbhead.Width = ((padmob.Width - 15dip) - (pnllogo.Left + pnllogo.Width + 1.5%x))
views.get("lbhead").vw.setWidth((int)(((views.get("padmob").vw.getWidth()-(15d)*scale)-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.015)*width))));
//lbbody.Left = pnllogo.Left + pnllogo.Width + 1.5%x
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.015)*width));
//lbbody.Width = (padmob.Width - 6dip) - (pnllogo.Left + pnllogo.Width + 1.5%x)
views.get("lbbody").vw.setWidth((int)((views.get("padmob").vw.getWidth()-(6d)*scale)-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.015)*width)));
//pnlimage.Left = 14%x
views.get("pnlimage").vw.setLeft((int)((0.14)*width));
//pnlimage.Width = padmob.Width - 14%x - 14%x
views.get("pnlimage").vw.setWidth((int)(views.get("padmob").vw.getWidth()-(0.14)*width-(0.14)*width));
//lbprice.Left = 1.3%x
views.get("lbprice").vw.setLeft((int)((0.013000000000000001)*width));
//lbstars.Left = 1.3%x
views.get("lbstars").vw.setLeft((int)((0.013000000000000001)*width));


    }
}
