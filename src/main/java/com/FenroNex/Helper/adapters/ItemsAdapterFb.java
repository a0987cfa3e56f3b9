package com.FenroNex.Helper.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.util.List;

/**
 * ItemsAdapter for a list that also holds Audience Network native ads, each adHeight pixels high.
 */
public class ItemsAdapterFb extends ItemsAdapter {
    private final int adHeight;

    public ItemsAdapterFb(List<Object> list, Activity activity, NativeAdsManager nativeAdsManager, int adHeight) {
        super(list, activity);
        this.adHeight = adHeight;
    }

    @Override
    void bindAd(ViewGroup row, Object ad) {
        row.removeAllViews();
        row.addView(NativeAdView.render(activity, (NativeAd) ad), ViewGroup.LayoutParams.MATCH_PARENT, adHeight);
    }
}
