/*
 * Fills ad rows with AdMob native ads, wrapping each NativeAd object of the list in a new
 * NativeAdView.
 */
package com.FenroNex.Helper.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

/**
 * ItemsAdapter whose list also holds the AdMob native ads that DataListActivity splices in.
 */
public class ItemsAdapterAdmob extends ItemsAdapter {
    public ItemsAdapterAdmob(List<Object> list, Activity activity) {
        super(list, activity);
    }

    @Override
    void bindAd(ViewGroup row, Object ad) {
        NativeAdView adView = new NativeAdView(activity);
        adView.setNativeAd((NativeAd) ad);
        // Recycled rows may still hold an earlier ad view, so the row is emptied before the new
        // one goes in.
        row.removeAllViews();
        row.addView(adView);
    }
}
