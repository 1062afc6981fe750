// Stand-in for the Google Mobile Ads SDK's NativeAdView (com.google.android.gms.ads.nativead.NativeAdView).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** The container of a native ad: it records which child view shows which part of the ad. */
public class NativeAdView extends FrameLayout {
    View headlineView, bodyView, iconView, imageView, callToActionView;
    MediaView mediaView;
    NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View v) {
        headlineView = v;
    }

    public void setBodyView(View v) {
        bodyView = v;
    }

    public void setIconView(View v) {
        iconView = v;
    }

    public void setImageView(View v) {
        imageView = v;
    }

    public void setMediaView(MediaView v) {
        mediaView = v;
    }

    public void setCallToActionView(View v) {
        callToActionView = v;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
