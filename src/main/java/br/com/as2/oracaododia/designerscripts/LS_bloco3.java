/*
 * Scales the views, insets the panel by 1.5% of width on each side, and lays out eight labels as
 * two rows of four. Each row is chained left to right from the panel width, and each icon is
 * centered on its label. Widths must be set before lefts, and lefts before icons, because each
 * step reads the one before. Every name must be in the map, or the lookup returns null and the
 * call throws.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco3 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pnlfazer").vw.setLeft((int)(0 + 0.015 * width));
views.get("pnlfazer").vw.setWidth((int)(0.985 * width - (0 + 0.015 * width)));
views.get("lbfazer").vw.setLeft((int)(0 + 0.02 * width));
views.get("lbfazer").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) - (0 + 0.02 * width) - 0.02 * width));
views.get("psepara10").vw.setLeft((int)(0 + 0.02 * width));
views.get("psepara10").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) - (0 + 0.02 * width) - 0.02 * width));
// Each width is a quarter of the panel plus an offset. The offsets sum to zero in each row (+0,
// +2%, +1%, −3% and +0, +2%, +2%, −4%), so a row spans the panel except for truncation. With width
// 1000 the panel is 970, and row one gets widths 242, 262, 252 and 212, ending at 968.
views.get("lbtodo1").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0));
views.get("lbtodo2").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0 + 0.02 * width));
views.get("lbtodo3").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0 + 0.01 * width));
views.get("lbtodo4").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0 - 0.03 * width));
views.get("lbtodo5").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0));
views.get("lbtodo6").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0 + 0.02 * width));
views.get("lbtodo7").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0 + 0.02 * width));
views.get("lbtodo8").vw.setWidth((int)((views.get("pnlfazer").vw.getWidth()) / 4.0 - 0.04 * width));
// Each left is the previous label's left plus its width. With the widths above, the row-one lefts
// are 0, 242, 504 and 756.
views.get("lbtodo1").vw.setLeft((int)(0 + 0 * width));
views.get("lbtodo2").vw.setLeft((int)((views.get("lbtodo1").vw.getLeft()) + (views.get("lbtodo1").vw.getWidth())));
views.get("lbtodo3").vw.setLeft((int)((views.get("lbtodo2").vw.getLeft()) + (views.get("lbtodo2").vw.getWidth())));
views.get("lbtodo4").vw.setLeft((int)((views.get("lbtodo3").vw.getLeft()) + (views.get("lbtodo3").vw.getWidth())));
// The second row restarts at 0, so its labels sit below the first row rather than after it.
views.get("lbtodo5").vw.setLeft((int)(0 + 0 * width));
views.get("lbtodo6").vw.setLeft((int)((views.get("lbtodo5").vw.getLeft()) + (views.get("lbtodo5").vw.getWidth())));
views.get("lbtodo7").vw.setLeft((int)((views.get("lbtodo6").vw.getLeft()) + (views.get("lbtodo6").vw.getWidth())));
views.get("lbtodo8").vw.setLeft((int)((views.get("lbtodo7").vw.getLeft()) + (views.get("lbtodo7").vw.getWidth())));
// No label left is added here because the first label in each row starts at 0, so its center is
// simply half its width.
views.get("ivtodo1").vw.setLeft((int)((views.get("lbtodo1").vw.getWidth()) / 2.0 - (views.get("ivtodo1").vw.getWidth()) / 2));
// The icon center is the label's left plus half its width. For a label at left 242 that is 262
// wide, a 60-wide icon gets 242 + 131 − 30 = 343.
views.get("ivtodo2").vw.setLeft((int)((views.get("lbtodo2").vw.getLeft()) + (views.get("lbtodo2").vw.getWidth()) / 2.0 - (views.get("ivtodo2").vw.getWidth()) / 2));
views.get("ivtodo3").vw.setLeft((int)((views.get("lbtodo3").vw.getLeft()) + (views.get("lbtodo3").vw.getWidth()) / 2.0 - (views.get("ivtodo3").vw.getWidth()) / 2));
views.get("ivtodo4").vw.setLeft((int)((views.get("lbtodo4").vw.getLeft()) + (views.get("lbtodo4").vw.getWidth()) / 2.0 - (views.get("ivtodo4").vw.getWidth()) / 2));
views.get("ivtodo5").vw.setLeft((int)((views.get("lbtodo5").vw.getWidth()) / 2.0 - (views.get("ivtodo5").vw.getWidth()) / 2));
views.get("ivtodo6").vw.setLeft((int)((views.get("lbtodo6").vw.getLeft()) + (views.get("lbtodo6").vw.getWidth()) / 2.0 - (views.get("ivtodo6").vw.getWidth()) / 2));
views.get("ivtodo7").vw.setLeft((int)((views.get("lbtodo7").vw.getLeft()) + (views.get("lbtodo7").vw.getWidth()) / 2.0 - (views.get("ivtodo7").vw.getWidth()) / 2));
views.get("ivtodo8").vw.setLeft((int)((views.get("lbtodo8").vw.getLeft()) + (views.get("lbtodo8").vw.getWidth()) / 2.0 - (views.get("ivtodo8").vw.getWidth()) / 2));
}
}
