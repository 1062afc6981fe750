// Stand-in for the FBRemoteConfig library's FBRemoteConfigInfo (com.biswajit.fbremoteconfig.FBRemoteConfigInfo).
package com.biswajit.fbremoteconfig;

/** The remote config's state that ConfigInfoReceived carries; the app reads none of it. */
public class FBRemoteConfigInfo {
}
