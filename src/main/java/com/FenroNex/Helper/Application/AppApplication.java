/*
 * Bootstraps shared ad state when the process starts. It creates the shared AdsController and a
 * Volley queue, initializes the AdMob, Audience Network and AppLovin SDKs, then fetches the
 * configured JSON. The response's "Ads" object is copied field by field into the static
 * MainVariables. dataIsLoaded records the outcome: 1 after a full parse, 2 after a network or
 * parse failure, so other screens can poll it. The request is asynchronous, so MainVariables keeps
 * whatever values it had until the callback runs, which can be after the first activity is
 * created.
 */
package com.FenroNex.Helper.Application;

import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.FenroNex.Helper.BuildConfig;
import com.FenroNex.Helper.data.AdsController;
import com.FenroNex.Helper.data.MainVariables;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import org.json.JSONException;
import org.json.JSONObject;

public class AppApplication extends MultiDexApplication {
    /**
     * Shared by every screen through AppApplication.adsController. It is assigned in onCreate,
     * which Android runs before any activity is created.
     */
    public static AdsController adsController;

    RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // The queue must exist before getData, because getData adds its request to it.
        requestQueue = Volley.newRequestQueue(this);
        adsController = new AdsController();
        //Admob init
        MobileAds.initialize(this);
        //Facebook init
        AudienceNetworkAds.initialize(this);
        //applovin sdk init
        AppLovinSdk.getInstance(this).setMediationProvider(AppLovinMediationProvider.MAX);
        // AppLovin is told to use MAX mediation before its SDK is initialized.
        AppLovinSdk.initializeSdk(this);
        // Parse for API response into main variables
        getData();
    }

    /**
     * Use MultiDex for apps that exceed 64k methods
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so the secondary dex files are available
        // before onCreate or any other app code executes.
        MultiDex.install(this);
    }

    /* Get request for ads Data from json */
    private void getData() {
        // GET with a null body; the response is delivered on the main thread to one of the two
        // listeners below.
        JsonObjectRequest objectRequest = new JsonObjectRequest(Request.Method.GET, BuildConfig.JSONURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing "Ads" object, or any missing or mistyped key below, throws
                            // JSONException and lands in the catch.
                            JSONObject adsData = response.getJSONObject("Ads");
                            // Ads ----------------------------------------------------------------
                            MainVariables.showAds = adsData.getBoolean("show_ads");
                            MainVariables.bannerAd = adsData.getString("bannerAd");
                            MainVariables.interAd = adsData.getString("InterAd");
                            MainVariables.nativeAd = adsData.getString("NativeAd");
                            MainVariables.admobBanner = adsData.getString("admob_banner");
                            MainVariables.admobInter = adsData.getString("admob_inter");
                            MainVariables.admobNative = adsData.getString("admob_native");
                            MainVariables.fbBanner = adsData.getString("facebook_banner");
                            MainVariables.fbInter = adsData.getString("facebook_inter");
                            MainVariables.fbNative = adsData.getString("facebook_native");
                            MainVariables.ironsource_api = adsData.getString("ironsource_api");
                            MainVariables.applovinBnr = adsData.getString("max_banner");
                            MainVariables.applovinInter = adsData.getString("max_inter");
                            MainVariables.applovinNative = adsData.getString("max_native");
                            MainVariables.unityTest = adsData.getBoolean("unityTest");
                            MainVariables.unityGameID = adsData.getString("unityGameID");
                            MainVariables.unityBanner = adsData.getString("unityBanner");
                            MainVariables.unityInter = adsData.getString("unityInter");
                            // getInt throws unless the value is a number or a numeric string.
                            MainVariables.intersitial_click_activites = adsData.getInt("intersitial_click_activites");
                            MainVariables.intersitial_click_list = adsData.getInt("intersitial_click_list");
                            //--------------------------------------------------------------------
                            MainVariables.dataIsLoaded = 1;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            MainVariables.dataIsLoaded = 2;
                        }
                    }
                }, error -> {
            error.printStackTrace();
            // Network and HTTP failures come here; parse failures go through the catch above. Both
            // set the same failure flag.
            MainVariables.dataIsLoaded = 2;
        });
        // Caching is disabled so each launch fetches the current config instead of a stored copy.
        objectRequest.setShouldCache(false);
        requestQueue.add(objectRequest);
    }
}
