// Stand-in for the B4A AdMob library's AdViewWrapper (anywheresoftware.b4a.admobwrapper.AdViewWrapper).
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import com.google.android.gms.ads.MobileAds;

/**
 * A banner. No ad service is reachable here, so it stays empty: each LoadAd ends, after
 * LOAD_TIME_MS, with the event {@code <event>_failedtoreceivead(NO_AD)}.
 */
public class AdViewWrapper extends AbsObjectWrapper<View> {
    /** How long a load takes to fail. A handler that loads again on failure thus retries at this pace. */
    public static final long LOAD_TIME_MS = 1000;
    /** The reason given with every failed load. */
    public static final String NO_AD = "Network error: no ad service is reachable";

    private BA ba;
    private String eventName;
    private boolean loading;
    private final Runnable failed = () -> {
        loading = false;
        ba.raiseEvent(this, eventName + "_failedtoreceivead", NO_AD);
    };

    public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
        this.ba = ba;
        this.eventName = eventName;
        setObject(new FrameLayout(ba.context));
    }

    public void LoadAd() {
        loading = true;
        BA.handler.removeCallbacks(failed);
        BA.handler.postDelayed(failed, LOAD_TIME_MS);
    }

    /** Holds a load in progress until Resume. */
    public void Pause() {
        BA.handler.removeCallbacks(failed);
    }

    public void Resume() {
        if (loading)
            LoadAd();
    }

    /** A full-screen ad. It never loads here: Ready stays false and each LoadAd ends with {@code <event>_adfailedtoload(NO_AD)}. */
    public static class InterstitialAdWrapper {
        private String eventName;

        public void Initialize(BA ba, String eventName, String adUnitId) {
            this.eventName = eventName;
        }

        public boolean IsInitialized() {
            return eventName != null;
        }

        public void LoadAd(BA ba) {
            BA.handler.postDelayed(() -> ba.raiseEvent(this, eventName + "_adfailedtoload", NO_AD), LOAD_TIME_MS);
        }

        public boolean getReady() {
            return false;
        }

        /** Only a loaded ad can be shown; none is. */
        public void Show(BA ba) {
            BA.LogError("Interstitial ad is not ready: " + NO_AD);
        }
    }

    public static class MobileAdsWrapper {
        public void Initialize(BA ba) {
            MobileAds.initialize(ba.context);
        }
    }
}
