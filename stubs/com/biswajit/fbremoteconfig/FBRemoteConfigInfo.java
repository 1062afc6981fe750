// Stand-in for the FBRemoteConfig library's FBRemoteConfigInfo (com.biswajit.fbremoteconfig.FBRemoteConfigInfo).
package com.biswajit.fbremoteconfig;

/** The remote config's settings, as given to FBRemoteConfig.Initialize. */
public class FBRemoteConfigInfo {
    public final long minimumFetchIntervalInSeconds, fetchTimeoutInSeconds;

    FBRemoteConfigInfo(long minimumFetchIntervalInSeconds, long fetchTimeoutInSeconds) {
        this.minimumFetchIntervalInSeconds = minimumFetchIntervalInSeconds;
        this.fetchTimeoutInSeconds = fetchTimeoutInSeconds;
    }
}
