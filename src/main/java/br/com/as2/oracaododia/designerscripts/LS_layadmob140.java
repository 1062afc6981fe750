package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Lays out the 140dip ad panel. Every name read below must be a key in views, or get returns null
 * and the access throws.
 */
public class LS_layadmob140{

    /**
     * Order matters: btnaction, lbhead and lbbody read sizes set earlier in this method, and
     * lbbody's width ends where btnaction ends, so btnaction must be sized first.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
//pnladmob.SetLeftAndRight(1dip,100%x - 1dip)
views.get("pnladmob").vw.setLeft((int)((1d)*scale));
// This is 100%x less 1dip on each side, so width 1080 at scale 3 gives 1074 pixels.
views.get("pnladmob").vw.setWidth((int)((1d)*width-(1d)*scale-(1d)*scale));
//pnladmob.Height = 140dip
views.get("pnladmob").vw.setHeight((int)((140d)*scale));
//lbad at 3dip from the top-left corner, width -2 wraps its content
views.get("lbad").vw.setTop((int)((3d)*scale));
views.get("lbad").vw.setLeft((int)((3d)*scale));
views.get("lbad").vw.setWidth(-2);
//pnllogo.Left = 1.5%x
views.get("pnllogo").vw.setLeft((int)((0.015)*width));
//btnaction.Left = 2%x
views.get("btnaction").vw.setLeft((int)((0.02)*width));
//btnaction.Width = pnladmob.Width - 1.5%x - 2%x
views.get("btnaction").vw.setWidth((int)(views.get("pnladmob").vw.getWidth()-(0.015)*width-(0.02)*width));
//btnaction.Top = pnladmob.Height - 6dip - btnaction.Height
views.get("btnaction").vw.setTop((int)(views.get("pnladmob").vw.getHeight()-(6d)*scale-views.get("btnaction").vw.getHeight()));
//lbhead.Left = pnllogo.Left + pnllogo.Width + 1.6%x
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.016)*width));
//lbhead.Width = ((pnladmob.Width - 20dip) - (pnllogo.Left + pnllogo.Width + 1.6%x))
views.get("lbhead").vw.setWidth((int)(((views.get("pnladmob").vw.getWidth()-(20d)*scale)-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.016)*width))));
//lbbody.Left = pnllogo.Left + pnllogo.Width + 1.6%x
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.016)*width));
//lbbody.Width = (btnaction.Left + btnaction.Width) - (pnllogo.Left + pnllogo.Width + 1.6%x)
views.get("lbbody").vw.setWidth((int)((views.get("btnaction").vw.getLeft()+views.get("btnaction").vw.getWidth())-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.016)*width)));


    }
}
