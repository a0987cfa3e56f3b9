// Stand-in for an ad SDK.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView extends TextView {
    private NativeAdView(Context context) {
        super(context);
        setText("Meta native");
        setBackgroundColor(0xFFBBDEFB);
    }

    /**
     * Ignores the ad and returns a labelled view.
     */
    public static View render(Context context, NativeAd nativeAd) { return new NativeAdView(context); }
}
