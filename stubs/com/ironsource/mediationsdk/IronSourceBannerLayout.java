// Stand-in for an ad SDK.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.TextView;

public class IronSourceBannerLayout extends TextView {
    IronSourceBannerLayout(Context context) {
        super(context);
    }
}
