// Stand-in for the Google Mobile Ads SDK's AdListener (com.google.android.gms.ads.AdListener).
package com.google.android.gms.ads;

/** Callbacks of an ad load; each does nothing unless a subclass overrides it. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    /** errorCode is one of the AdRequest.ERROR_CODE_* values. */
    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
