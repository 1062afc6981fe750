// Stand-in for the Google Mobile Ads SDK's MobileAds (com.google.android.gms.ads.MobileAds).
package com.google.android.gms.ads;

import android.content.Context;

/** The SDK's global settings. No ad service is reachable here, so they change nothing. */
public class MobileAds {
    public static void initialize(Context context) {
    }

    /** Ads would play their sound muted. */
    public static void setAppMuted(boolean muted) {
    }
}
