// Stand-in for the FBRemoteConfig library's FBRemoteConfig (com.biswajit.fbremoteconfig.FBRemoteConfig).
package com.biswajit.fbremoteconfig;

import anywheresoftware.b4a.BA;

/**
 * Firebase Remote Config without a server: each step raises its event (posted), and a fetch
 * never brings new values, so it ends with {@code <event>_fetchedandactivated(False)}.
 */
public class FBRemoteConfig {
    private BA ba;
    private String eventName;

    /** Raises {@code <event>_initialized}. */
    public void Initialize(BA ba, String eventName, long minimumFetchIntervalInSeconds, long fetchTimeoutInSeconds) {
        this.ba = ba;
        this.eventName = eventName;
        raise("_initialized");
    }

    /** Raises {@code <event>_configinforeceived(info)}. */
    public void EnsureInitialized() {
        raise("_configinforeceived", new FBRemoteConfigInfo());
    }

    /** Raises {@code <event>_resetcomplete}. */
    public void Reset() {
        raise("_resetcomplete");
    }

    public void FetchAndActivate() {
        raise("_fetchedandactivated", false);
    }

    private void raise(String suffix, Object... params) {
        ba.raiseEventFromUI(this, eventName + suffix, params);
    }
}
