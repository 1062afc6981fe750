package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_laynotifica{

    /**
     * Labels start at 7%x and buttons end at 94%x, so at width 1080 every button's right edge
     * lands near 1015 whatever its width.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
//pdlg.SetLeftAndRight(0, 100%x - 0)
views.get("pdlg").vw.setLeft((int)(0d));
views.get("pdlg").vw.setWidth((int)((1d)*width-(0d)));
// pdlg is then centred vertically on its own height, so height 1920 with a 600-pixel pdlg gives
// top 660.
//pdlg.Top = 50%y - pdlg.Height / 2
views.get("pdlg").vw.setTop((int)((0.5)*height-views.get("pdlg").vw.getHeight()/2));
//lbmanha.Left = 7%x
views.get("lbmanha").vw.setLeft((int)((width)*0.07));
//lbtarde.Left = 7%x
views.get("lbtarde").vw.setLeft((int)((width)*0.07));
//lbnoite.Left = 7%x
views.get("lbnoite").vw.setLeft((int)((width)*0.07));
//btnmanha.Left = 94%x - btnmanha.Width
views.get("btnmanha").vw.setLeft((int)((width)*0.94-views.get("btnmanha").vw.getWidth()));
//btntarde.Left = 94%x - btntarde.Width
views.get("btntarde").vw.setLeft((int)((width)*0.94-views.get("btntarde").vw.getWidth()));
//btnnoite.Left = 94%x - btnnoite.Width
views.get("btnnoite").vw.setLeft((int)((width)*0.94-views.get("btnnoite").vw.getWidth()));

    }
}
