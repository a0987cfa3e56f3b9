// Stand-in for an ad SDK.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.TextView;

public class NativeAdView extends TextView {
    public NativeAdView(Context context) { super(context); }

    /**
     * Ignores the ad and only sets a label.
     */
    public void setNativeAd(NativeAd nativeAd) {
        setText("AdMob native");
        setBackgroundColor(0xFFFFE082);
    }
}
