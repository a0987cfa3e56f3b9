// Stand-in for an ad SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSource {
    private static String appKey = "";
    private static InterstitialListener interstitialListener;

    /**
     * Only stores the key; no initialization runs.
     */
    public static void init(Activity activity, String appKey) { IronSource.appKey = appKey; }

    public static void onResume(Activity activity) { }

    public static void onPause(Activity activity) { }

    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(IronSourceBannerLayout banner) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!appKey.isEmpty()) {
                banner.setText("ironSource banner");
                banner.setBackgroundColor(0xFFFF8A65);
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (appKey.isEmpty()) {
                interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
            } else {
                interstitialListener.onInterstitialAdReady();
            }
        });
    }

    /**
     * Shows nothing and only posts the closed callback, where the real SDK displays the ad first.
     */
    public static void showInterstitial() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(interstitialListener::onInterstitialAdClosed);
    }
}
