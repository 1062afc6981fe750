// Stand-in for the Google Mobile Ads SDK's NativeAd (com.google.android.gms.ads.nativead.NativeAd).
package com.google.android.gms.ads.nativead;

/** A loaded native ad. No ad service is reachable here, so none is ever made. */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
