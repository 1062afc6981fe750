/*
 * Positions the audio block inside paudio, which spans 1.5% to 98.5% of the screen width. An icon
 * sits at a fixed 3% left, two info labels start one 3% gap after it, and the main text reuses the
 * second info label's left edge. Only lefts and widths change here; tops and heights keep whatever
 * scaleAll leaves.
 */
package br.com.as2.oracaododia.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_bloco9 {

    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {

        LayoutBuilder.setScaleRate(0.3);

        LayoutBuilder.scaleAll(views);

        views.get("paudio").vw.setLeft((int)(0.015d * width));
        views.get("paudio").vw.setWidth((int)((0.985d * width) - (0.015d * width)));

        views.get("psepara1").vw.setLeft((int)(0.02d * width));
        views.get("psepara1").vw.setWidth((int)((views.get("paudio").vw.getWidth() - (0.02d * width)) - (0.02d * width)));

        views.get("ivinfoaudio").vw.setLeft((int)(0.03d * width));

        views.get("lbinfoaudio").vw.setLeft((int)(views.get("ivinfoaudio").vw.getLeft() + views.get("ivinfoaudio").vw.getWidth() + (0.03d * width)));

        // Only the left is set for the two info labels, so their widths stay as scaled.
        views.get("lbinfoaudio2").vw.setLeft((int)(views.get("ivinfoaudio").vw.getLeft() + views.get("ivinfoaudio").vw.getWidth() + (0.03d * width)));

        views.get("lbtxtaudio").vw.setLeft(views.get("lbinfoaudio2").vw.getLeft());
        // The text runs from lbinfoaudio2's left to 2% short of the panel width. With width 1000
        // and an icon 80 wide, the left is 140 and the width is (970-20)-140 = 810.
        views.get("lbtxtaudio").vw.setWidth((int)((views.get("paudio").vw.getWidth() - (0.02d * width)) - views.get("lbinfoaudio2").vw.getLeft()));

        views.get("lbouvir1").vw.setLeft(views.get("ivinfoaudio").vw.getLeft());

    }
}
