package com.FenroNex.Helper.data;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Values that AppApplication parses from the "Ads" part of the config. Until the config arrives,
 * ads are off and every unit id is empty.
 */
public class MainVariables {
    public static boolean showAds, unityTest;
    public static String bannerAd = "", interAd = "", nativeAd = "";
    public static String admobBanner = "", admobInter = "", admobNative = "";
    public static String fbBanner = "", fbInter = "", fbNative = "";
    public static String applovinBnr = "", applovinInter = "", applovinNative = "";
    public static String ironsource_api = "", unityGameID = "", unityBanner = "", unityInter = "";
    public static int intersitial_click_activites, intersitial_click_list;
    /* 0 while the config is loading, 1 once it is parsed, 2 when fetching or parsing failed */
    public static int dataIsLoaded;

    /* Size of the screen in pixels: which 0 for the width, 1 for the height */
    public static int getDeviceSize(Context context, int which) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return which == 0 ? metrics.widthPixels : metrics.heightPixels;
    }
}
