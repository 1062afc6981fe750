// Stand-in for the Google Mobile Ads SDK's AdRequest (com.google.android.gms.ads.AdRequest).
package com.google.android.gms.ads;

/** A request for an ad; it carries no targeting here. */
public class AdRequest {
    /** No ad service can be reached here, so every load ends with this code. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
