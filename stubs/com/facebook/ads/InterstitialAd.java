// Stand-in for an ad SDK.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) { this.placementId = placementId; }

    public void setAdListener(InterstitialAdListener listener) { this.listener = listener; }

    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (placementId.isEmpty()) {
                listener.onError(this, new AdError());
            } else {
                listener.onAdLoaded(this);
            }
        });
    }

    /**
     * Displays nothing, always returns true and posts only the dismissal callback.
     */
    public boolean show() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onInterstitialDismissed(this));
        return true;
    }
}
