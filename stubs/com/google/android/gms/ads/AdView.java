// Stand-in for an ad SDK.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

public class AdView extends TextView {
    private String adUnitId;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) { }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Only sets a label; no request or AdListener callback.
     */
    public void loadAd(AdRequest adRequest) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (!adUnitId.isEmpty()) {
                setText("AdMob banner");
                setBackgroundColor(0xFFFFC107);
            }
        });
    }
}
