package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Lays out the 82dip ad strip with 2dip margins on both sides. Apart from the height, the rules
 * match the 72dip strip.
 */
public class LS_layadmob80{

    /**
     * btnaction is right-aligned from its own current width before lbhead reads btnaction.Left, so
     * these two steps cannot swap.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
//pnladmob.Height = 82dip
views.get("pnladmob").vw.setHeight((int)((82d)*scale));
//pnladmob.SetLeftAndRight(2dip,100%x - 2dip)
views.get("pnladmob").vw.setLeft((int)((2d)*scale));
// This is 100%x less 2dip on each side, so width 1080 at scale 3 gives 1068.
views.get("pnladmob").vw.setWidth((int)((1d)*width-(2d)*scale-(2d)*scale));
//lbad.Left = 0.5%x, width -2 wraps its content
views.get("lbad").vw.setLeft((int)((0.005)*width));
views.get("lbad").vw.setWidth(-2);
//pnllogo.Left = 0.5%x
views.get("pnllogo").vw.setLeft((int)((0.005)*width));
//btnaction.Left = pnladmob.Width - 4%x - btnaction.Width
views.get("btnaction").vw.setLeft((int)(views.get("pnladmob").vw.getWidth()-(0.04)*width-views.get("btnaction").vw.getWidth()));
//lbhead.Left = pnllogo.Left + pnllogo.Width + 0.8%x
views.get("lbhead").vw.setLeft((int)(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.008)*width));
//lbhead.Width = (btnaction.Left - 1%x) - (pnllogo.Left + pnllogo.Width + 0.8%x)
views.get("lbhead").vw.setWidth((int)((views.get("btnaction").vw.getLeft()-(0.01)*width)-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.008)*width)));
//lbbody.Left = pnllogo.Left + pnllogo.Width + 1.2%x
views.get("lbbody").vw.setLeft((int)(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.012)*width));
//lbbody.Width = (pnladmob.Width - 1%x) - (pnllogo.Left + pnllogo.Width + 1.2%x)
views.get("lbbody").vw.setWidth((int)((views.get("pnladmob").vw.getWidth()-(0.01)*width)-(views.get("pnllogo").vw.getWidth()+views.get("pnllogo").vw.getLeft()+(0.012)*width)));


    }
}
