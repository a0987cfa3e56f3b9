// Stand-in for an ad SDK.
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

public class BannerView extends TextView {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    /**
     * Only sets a label; no request or listener callback.
     */
    public void load() {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!placementId.isEmpty()) {
                setText("Unity banner");
                setBackgroundColor(0xFFB39DDB);
            }
        });
    }
}
