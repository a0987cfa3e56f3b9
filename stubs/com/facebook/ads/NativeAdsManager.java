// Stand-in for an ad SDK.
package com.facebook.ads;

import android.content.Context;

public class NativeAdsManager {
    private final Context context;
    private final String placementId;
    private final int numAdsRequested;
    private Listener listener;
    private int loaded;

    public NativeAdsManager(Context context, String placementId, int numAdsRequested) {
        this.context = context;
        this.placementId = placementId;
        this.numAdsRequested = numAdsRequested;
    }

    public void setListener(Listener listener) { this.listener = listener; }

    public void loadAds() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onAdError(new AdError());
            } else {
                // Every requested ad counts as loaded, where the real manager may return fewer.
                loaded = numAdsRequested;
                listener.onAdsLoaded();
            }
        });
    }

    public int getUniqueNativeAdCount() { return loaded; }

    public NativeAd nextNativeAd() { return new NativeAd(context, placementId); }

    public interface Listener {
        void onAdsLoaded();

        void onAdError(AdError adError);
    }
}
