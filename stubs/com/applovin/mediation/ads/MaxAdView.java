// Stand-in for an ad SDK.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.TextView;

public class MaxAdView extends TextView {
    private final String adUnitId;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    /**
     * Only sets a label and color; it makes no ad request and gives no listener callback.
     */
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!adUnitId.isEmpty()) {
                setText("MAX banner");
                setBackgroundColor(0xFF81C784);
            }
        });
    }
}
