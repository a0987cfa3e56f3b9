/*
 * Downloads the configured JSON, builds one ItemsModel per entry of "Data.items_data", and shows
 * them in a RecyclerView. MainVariables.showAds and nativeAd choose the adapter. For AdMob and
 * Facebook, the plain-item adapter is attached first, and loaded native ads are later inserted as
 * extra elements of the same List<Object>. For AppLovin MAX, the adapter is wrapped in a
 * MaxRecyclerAdapter that places ads itself. Every adapter reads itemsModelList, so any insert
 * must be followed by notifyDataSetChanged on the adapter currently attached. A LoadingDialog
 * activity is started on top before the request is queued.
 */
package com.FenroNex.Helper.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.BuildConfig;
import com.FenroNex.Helper.Models.DetailItem;
import com.FenroNex.Helper.Models.ItemsModel;
import com.FenroNex.Helper.R;
import com.FenroNex.Helper.adapters.ItemsAdapter;
import com.FenroNex.Helper.adapters.ItemsAdapterAdmob;
import com.FenroNex.Helper.adapters.ItemsAdapterFb;
import com.FenroNex.Helper.data.MainVariables;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacerSettings;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataListActivity extends AppCompatActivity {

    RecyclerView recyclerList;

    RequestQueue requestQueue;
    ItemsAdapter adapter;
    /**
     * Typed as Object because it mixes ItemsModel entries with AdMob or Facebook NativeAd objects
     * once ads are inserted.
     */
    List<Object> itemsModelList;

    /* Admob Native Ads */
    private final List<NativeAd> mNativeAds = new ArrayList<>();
    private AdLoader adLoader;
    ItemsAdapterAdmob adapterAdmob;

    /* Facebook Native Ads */
    private final List<com.facebook.ads.NativeAd> mFbNativeAds = new ArrayList<>();
    private NativeAdsManager mNativeAdsManager;
    ItemsAdapterFb adapterFb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_list);

        requestQueue = Volley.newRequestQueue(this);
        recyclerList = findViewById(R.id.recyclerList);
        recyclerList.setHasFixedSize(true);
        recyclerList.setLayoutManager(new LinearLayoutManager(DataListActivity.this));

        // Started before the data request is queued, so it opens while loading is still in
        // progress.
        startActivity(new Intent(DataListActivity.this, LoadingDialog.class));

        itemsModelList = new ArrayList<>();

        getDataItems();
    }


    /* Get Data for items in json */
    private void getDataItems() {

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, BuildConfig.JSONURL, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {


                            JSONObject dataResponse = response.getJSONObject("Data");
                            JSONArray jsonArray = dataResponse.getJSONArray("items_data");
                            // The outer loop builds one ItemsModel per entry; the inner loop
                            // converts that entry's "detail" array into DetailItem objects.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject responseObject = jsonArray.getJSONObject(i);
                                List<DetailItem> detailItem= new ArrayList<>();
                                JSONArray detailArray = responseObject.getJSONArray("detail");
                                for (int j = 0; j < detailArray.length(); j++) {
                                    JSONObject detailObject = detailArray.getJSONObject(j);
                                    DetailItem model= new DetailItem();
                                    model.setCpaTitle(detailObject.getString("cpa_title"));
                                    model.setCpaUrl(detailObject.getString("cpa_url"));
                                    model.setImage(detailObject.getString("image"));
                                    // Any missing key throws JSONException. That skips the
                                    // remaining entries and all the adapter setup below, while
                                    // entries already added stay in itemsModelList.
                                    model.setNativeOn(detailObject.getBoolean("native"));
                                    model.setText(detailObject.getString("text"));
                                    detailItem.add(model);
                                }
                                ItemsModel itemsModel = new ItemsModel(responseObject.getString("title"), responseObject.getString("image"),detailItem);
                                itemsModelList.add(itemsModel);
                            }
                            // Matching ignores case, so "AdMob" or "MAX" also select a network. An
                            // unrecognized value, or ads turned off, shows the list without ads.
                            if (MainVariables.showAds) {
                                if (MainVariables.nativeAd.equalsIgnoreCase("admob")) {
                                    loadNatAdmob();
                                } else if (MainVariables.nativeAd.equalsIgnoreCase("max")) {
                                    getMaxAdapter();
                                } else if (MainVariables.nativeAd.equalsIgnoreCase("facebook")) {
                                    loadNatFacebook();
                                } else {
                                    getAdapterData();
                                }
                            } else {
                                getAdapterData();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(DataListActivity.this, "Data not found. Please try again later", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network failure only the toast is shown, and no adapter is attached.
                Toast.makeText(DataListActivity.this, "Error occurred. Please check your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    /* Insert AppLovin Ads into recyclerView */
    private void getMaxAdapter() {
        MaxAdPlacerSettings settings = new MaxAdPlacerSettings(MainVariables.applovinNative);
        // The first ad slot is at position 1, and later slots repeat with an interval of 2.
        settings.addFixedPosition(1);
        settings.setRepeatingInterval(2);
        // Instantiate and bind AppLovin max ads adapters where the ads will be loaded
        adapter = new ItemsAdapter(itemsModelList, DataListActivity.this);
        // The MAX adapter wraps the plain ItemsAdapter and becomes the RecyclerView's adapter, so
        // ad rows come from the placer and not from itemsModelList.
        MaxRecyclerAdapter adAdapter = new MaxRecyclerAdapter(settings, adapter, this);
        recyclerList.setAdapter(adAdapter);
        adAdapter.loadAds();
        adAdapter.getAdPlacer().setAdSize(360, 300);
    }

    /* Get adapter data with current items model list without ads */
    private void getAdapterData() {
        adapter = new ItemsAdapter(itemsModelList, DataListActivity.this);
        recyclerList.setAdapter(adapter);
    }

    /* Insert Admob Ads into recyclerView */
    private void loadNatAdmob() {
        // Cleared so a new load never reinserts ads from an earlier one.
        mNativeAds.clear();
        // The AdMob adapter is attached before loading, so the items appear at once and ads are
        // added later.
        getAdapterAdmobData();
        adLoader = new AdLoader.Builder(getApplicationContext(), MainVariables.admobNative)
                .forNativeAd(nativeAd -> {
                    mNativeAds.add(nativeAd);
                    // forNativeAd fires once per loaded ad. Checking isLoading delays insertion
                    // until the last ad of the batch has arrived, so insertAdsInMenuItems runs
                    // once with all of them.
                    if (!adLoader.isLoading()) {
                        insertAdsInMenuItems();
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        // Insert whatever ads were loaded once loading has finished
                        if (!adLoader.isLoading()) {
                            insertAdsInMenuItems();
                        }
                    }
                }).build();
        // Asks for as many ads as there are items.
        adLoader.loadAds(new AdRequest.Builder().build(), itemsModelList.size());
    }

    /* Get adapter data with current items model list and Admob Ads */
    private void getAdapterAdmobData() {
        adapterAdmob = new ItemsAdapterAdmob(itemsModelList, DataListActivity.this);
        recyclerList.setAdapter(adapterAdmob);
    }

    /* Insert forloop for admob ads into recycler view  */
    private void insertAdsInMenuItems() {
        // With no ads loaded, the list and adapter are left unchanged.
        if (mNativeAds.size() <= 0) {
            return;
        }
        try {
            // Ads are spread evenly, and each index is counted in the growing list. For example,
            // with 10 items and 3 ads, offset = 10/3 + 1 = 4, so the ads end up at positions 1, 5
            // and 9 of a 13-element list.
            int offset = (itemsModelList.size() / mNativeAds.size()) + 1;
            int index = 1;
            for (NativeAd ad : mNativeAds) {
                itemsModelList.add(index, ad);
                index = index + offset;
            }
            adapterAdmob.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /* Insert Facebook Ads into RecyclerView */
    private void loadNatFacebook() {
        mFbNativeAds.clear();
        // Requests up to one Facebook native ad per item.
        mNativeAdsManager = new NativeAdsManager(getApplicationContext(), MainVariables.fbNative, itemsModelList.size());
        // The Facebook adapter gets the manager and is attached before loading, so the items show
        // while ads load.
        getAdapterDataFb(mNativeAdsManager);
        mNativeAdsManager.loadAds();
        mNativeAdsManager.setListener(new NativeAdsManager.Listener() {
            @Override
            public void onAdsLoaded() {
                // Takes each unique ad once through nextNativeAd before inserting them.
                int count = mNativeAdsManager.getUniqueNativeAdCount();
                for (int i = 0; i < count; i++) {
                    mFbNativeAds.add(mNativeAdsManager.nextNativeAd());
                }
                insertAdsInMenuItemsFb();
            }

            @Override
            public void onAdError(AdError adError) {
             // On error the plain ItemsAdapter replaces the Facebook adapter.
             getAdapterData();
            }
        });
    }

    /* Get adapter data with current items model list and Facebook Ads */
    private void getAdapterDataFb(NativeAdsManager mNativeAdsManager) {
        adapterFb = new ItemsAdapterFb(itemsModelList, DataListActivity.this,
                mNativeAdsManager, MainVariables.getDeviceSize(DataListActivity.this, 1) / 2);
        recyclerList.setAdapter(adapterFb);
    }

    /* Insert for loop for facebook ads into recycler view */
    private void insertAdsInMenuItemsFb() {
        if (mFbNativeAds.size() <= 0) {
            return;
        }
        try {
            int index = 1;
            for (com.facebook.ads.NativeAd ad : mFbNativeAds) {
                itemsModelList.add(index, ad);
                // Ads go into every second position. For example, 4 items and 3 ads give item, ad,
                // item, ad, item, ad, item, with the ads at positions 1, 3 and 5.
                index = index + 2;
            }
            adapterFb.notifyDataSetChanged();
        } catch (Exception ignored) {
        }
    }

    /**
     * Show BannerView
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested again on every resume, including the return from the detail
        // screen.
        AppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        IronSource.onResume(this);
    }

    /**
     * Notify the IronSource SDK that the activity is paused
     */
    @Override
    protected void onPause() {
        super.onPause();
        IronSource.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops this activity's own queue, so no further requests are dispatched after the
        // activity is gone.
        requestQueue.stop();
    }
}
