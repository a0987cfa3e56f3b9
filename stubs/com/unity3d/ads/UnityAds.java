// Stand-in for an ad SDK.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

public class UnityAds {
    private static String gameId = "";

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowCompletionState { COMPLETED }

    public static void initialize(Context context, String gameId, boolean testMode) {
        UnityAds.gameId = gameId;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (gameId.isEmpty() || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    /**
     * Shows nothing and always reports COMPLETED, even for a placement that never loaded.
     */
    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(
                () -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }
}
