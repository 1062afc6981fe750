// Stand-in for the Google Mobile Ads SDK's MediaView (com.google.android.gms.ads.nativead.MediaView).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** The view that shows a native ad's video or main image. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
