// Stand-in for an ad SDK.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private String adUnitId;
    private NativeAd.OnNativeAdLoadedListener onNativeAdLoaded;
    private AdListener adListener = new AdListener() { };
    private int loading;

    public boolean isLoading() { return loading > 0; }

    public void loadAd(AdRequest adRequest) { loadAds(adRequest, 1); }

    public void loadAds(AdRequest adRequest, int maxNumberOfAds) {
        // Every requested ad arrives in one posted task, and isLoading turns false only after it;
        // the real loader may deliver fewer.
        loading = maxNumberOfAds;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                loading = 0;
                adListener.onAdFailedToLoad(new LoadAdError());
            }
            while (loading > 0) {
                loading--;
                onNativeAdLoaded.onNativeAdLoaded(new NativeAd() { });
            }
        });
    }

    public static class Builder {
        private final AdLoader adLoader = new AdLoader();

        public Builder(Context context, String adUnitId) {
            adLoader.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            adLoader.onNativeAdLoaded = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adLoader.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return adLoader;
        }
    }
}
