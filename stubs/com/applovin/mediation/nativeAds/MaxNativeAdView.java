// Stand-in for an ad SDK.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows fixed text, unlike AppLovin's rendered native ad.
 */
public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
        setText("MAX native");
        setBackgroundColor(0xFFC8E6C9);
    }
}
