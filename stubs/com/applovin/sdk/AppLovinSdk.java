// Stand-in for an ad SDK.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk {
    private static final AppLovinSdk instance = new AppLovinSdk();

    public static AppLovinSdk getInstance(Context context) { return instance; }

    /**
     * Does nothing; no initialization runs.
     */
    public static void initializeSdk(Context context) { }

    public void setMediationProvider(String mediationProvider) { }
}
