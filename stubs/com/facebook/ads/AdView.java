// Stand-in for an ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    /**
     * Only sets a label; no request or listener callback.
     */
    public void loadAd() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!placementId.isEmpty()) {
                setText("Meta banner");
                setBackgroundColor(0xFF64B5F6);
            }
        });
    }
}
