/*
 * Places banners, single native ads and interstitials from whichever network each MainVariables
 * field names, matched case-insensitively against admob, facebook, max, ironsource and unity.
 * showInterstitial asks isDue whether a click gets an ad, loads a fresh one for each due click,
 * and runs the caller's callback once the ad closes or fails to load, or at once when no ad is
 * due. The click counters and the ironSource and Unity start flags live on the instance, so they
 * carry across screens for as long as the same controller is used.
 */
package com.FenroNex.Helper.data;

import android.app.Activity;
import android.view.ViewGroup;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

/**
 * Shows banners, native ads and interstitials from the networks and unit ids in MainVariables.
 */
public class AdsController {
    // Clicks since the last interstitial: [0] on screen buttons, [1] on list entries
    private final int[] clicks = new int[2];
    /**
     * Each is set after the first init of its SDK so later calls skip it.
     */
    private boolean ironSourceStarted, unityStarted;

    /* Asked for on every resume, so the banner replaces the last one */
    public void showBannerView(Activity activity, ViewGroup container) {
        // With ads off the method returns before clearing, so a banner already in the container
        // stays.
        if (!MainVariables.showAds) {
            return;
        }
        // Clearing first keeps one banner per container however many times the screen resumes; a
        // network name that no branch matches leaves the container empty.
        container.removeAllViews();
        String network = MainVariables.bannerAd;
        // Names compare with equalsIgnoreCase, so "AdMob" and "admob" take the same branch.
        if (network.equalsIgnoreCase("admob")) {
            AdView adView = new AdView(activity);
            adView.setAdSize(AdSize.BANNER);
            adView.setAdUnitId(MainVariables.admobBanner);
            container.addView(adView);
            // The view is attached before loadAd so the ad fills it in place when the request
            // completes.
            adView.loadAd(new AdRequest.Builder().build());
        } else if (network.equalsIgnoreCase("facebook")) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, MainVariables.fbBanner,
                    com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            container.addView(adView);
            adView.loadAd();
        } else if (network.equalsIgnoreCase("max")) {
            MaxAdView adView = new MaxAdView(MainVariables.applovinBnr, activity);
            container.addView(adView);
            adView.loadAd();
        } else if (network.equalsIgnoreCase("ironsource")) {
            // ironSource must be started before a banner can be created.
            startIronSource(activity);
            IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            container.addView(banner);
            IronSource.loadBanner(banner);
        } else if (network.equalsIgnoreCase("unity")) {
            startUnity(activity);
            BannerView banner = new BannerView(activity, MainVariables.unityBanner, new UnityBannerSize(320, 50));
            container.addView(banner);
            banner.load();
        }
    }

    /**
     * Adds one native ad to the container once it loads; nothing is removed first, so each call
     * adds another. Only AdMob, Audience Network and MAX have branches; other names show nothing.
     */
    public void showSingleNative(Activity activity, ViewGroup container) {
        if (!MainVariables.showAds) {
            return;
        }
        String network = MainVariables.nativeAd;
        if (network.equalsIgnoreCase("admob")) {
            // The ad view is built inside the load callback, so the container stays untouched when
            // loading fails.
            new AdLoader.Builder(activity, MainVariables.admobNative).forNativeAd(nativeAd -> {
                NativeAdView adView = new NativeAdView(activity);
                adView.setNativeAd(nativeAd);
                container.addView(adView);
            }).build().loadAd(new AdRequest.Builder().build());
        } else if (network.equalsIgnoreCase("facebook")) {
            // Asks for a single ad, which onAdsLoaded takes with nextNativeAd.
            NativeAdsManager manager = new NativeAdsManager(activity, MainVariables.fbNative, 1);
            manager.setListener(new NativeAdsManager.Listener() {
                @Override
                public void onAdsLoaded() {
                    container.addView(com.facebook.ads.NativeAdView.render(activity, manager.nextNativeAd()));
                }

                @Override
                public void onAdError(com.facebook.ads.AdError adError) {
                }
            });
            manager.loadAds();
        } else if (network.equalsIgnoreCase("max")) {
            MaxNativeAdLoader loader = new MaxNativeAdLoader(MainVariables.applovinNative, activity);
            loader.setNativeAdListener(new MaxNativeAdListener() {
                @Override
                public void onNativeAdLoaded(MaxNativeAdView adView, MaxAd ad) {
                    container.addView(adView);
                }
            });
            loader.loadAd();
        }
    }

    /* Runs callback once the interstitial closes or fails when this click is due one, else at once */
    public void showInterstitial(Activity activity, boolean fromList, Runnable callback) {
        // Because of the short-circuit, isDue is not called while ads are off, so those clicks are
        // not counted.
        if (!MainVariables.showAds || !isDue(fromList)) {
            callback.run();
            return;
        }
        String network = MainVariables.interAd;
        // Each branch loads a new ad and shows it as soon as it loads; the callback runs on
        // dismissal or on a failed load, so navigation goes on either way.
        if (network.equalsIgnoreCase("admob")) {
            InterstitialAd.load(activity, MainVariables.admobInter, new AdRequest.Builder().build(),
                    new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            // The callback is attached before show so the dismissal reaches it.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    callback.run();
                                }
                            });
                            interstitialAd.show(activity);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            callback.run();
                        }
                    });
        } else if (network.equalsIgnoreCase("facebook")) {
            com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(activity, MainVariables.fbInter);
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    callback.run();
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    callback.run();
                }
            });
            interstitialAd.loadAd();
        } else if (network.equalsIgnoreCase("max")) {
            MaxInterstitialAd interstitialAd = new MaxInterstitialAd(MainVariables.applovinInter, activity);
            interstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    interstitialAd.showAd();
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    callback.run();
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    callback.run();
                }
            });
            interstitialAd.loadAd();
        } else if (network.equalsIgnoreCase("ironsource")) {
            startIronSource(activity);
            // IronSource keeps one interstitial listener, so this replaces the one from any
            // earlier call and only the newest callback runs.
            IronSource.setInterstitialListener(new InterstitialListener() {
                @Override
                public void onInterstitialAdReady() {
                    IronSource.showInterstitial();
                }

                @Override
                public void onInterstitialAdLoadFailed(IronSourceError error) {
                    callback.run();
                }

                @Override
                public void onInterstitialAdClosed() {
                    callback.run();
                }
            });
            IronSource.loadInterstitial();
        } else if (network.equalsIgnoreCase("unity")) {
            startUnity(activity);
            UnityAds.load(MainVariables.unityInter, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    // Shows the placement the load reported, which is the unityInter id passed to
                    // load.
                    UnityAds.show(activity, placementId, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                            callback.run();
                        }
                    });
                }

                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                    callback.run();
                }
            });
        } else {
            // An unknown network name runs the callback at once, after the click has been counted.
            callback.run();
        }
    }

    /* Counts the click; every Nth one of its kind is due an interstitial */
    private boolean isDue(boolean fromList) {
        // Index 0 counts screen clicks and index 1 list clicks, so each kind reaches its own
        // threshold.
        int kind = fromList ? 1 : 0;
        // With intersitial_click_list at 3, list clicks one and two return false and the third
        // returns true and resets the counter, so clicks 3, 6 and 9 are due. A threshold of 0 or 1
        // makes every click due, since the incremented count is at least 1.
        if (++clicks[kind] < (fromList ? MainVariables.intersitial_click_list : MainVariables.intersitial_click_activites)) {
            return false;
        }
        clicks[kind] = 0;
        return true;
    }

    /* ironSource and Unity Ads start on their first use */
    private void startIronSource(Activity activity) {
        // The flag makes init run once per controller; later calls only use the SDK.
        if (!ironSourceStarted) {
            IronSource.init(activity, MainVariables.ironsource_api);
            ironSourceStarted = true;
        }
    }

    private void startUnity(Activity activity) {
        // Same once-only guard; unityTest is passed as the test-mode flag.
        if (!unityStarted) {
            UnityAds.initialize(activity, MainVariables.unityGameID, MainVariables.unityTest);
            unityStarted = true;
        }
    }
}
