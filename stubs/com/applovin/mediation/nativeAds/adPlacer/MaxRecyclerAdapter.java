// Stand-in for an ad SDK.
package com.applovin.mediation.nativeAds.adPlacer;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

import java.util.ArrayList;
import java.util.List;

/* Once loadAds fills, an ad row stands at the fixed position, then every repeatingInterval rows */
public class MaxRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int AD_TYPE = Integer.MIN_VALUE;
    private final MaxAdPlacerSettings settings;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private final Activity activity;
    private final MaxAdPlacer adPlacer = new MaxAdPlacer();
    // The wrapped adapter's position shown in each row, -1 for an ad
    private final List<Integer> rows = new ArrayList<>();

    public MaxRecyclerAdapter(MaxAdPlacerSettings settings, RecyclerView.Adapter adapter, Activity activity) {
        this.settings = settings;
        this.adapter = adapter;
        this.activity = activity;
        for (int item = 0; item < adapter.getItemCount(); item++) {
            rows.add(item);
        }
    }

    public MaxAdPlacer getAdPlacer() { return adPlacer; }

    public void loadAds() {
        // Loads no ads: it only inserts placeholder rows as the settings place them, and an empty
        // ad unit ID leaves the list as it was, with no error.
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (settings.adUnitId.isEmpty()) {
                return;
            }
            rows.clear();
            for (int row = 0, item = 0, ad = settings.fixedPosition; item < adapter.getItemCount(); row++) {
                if (row == ad) {
                    rows.add(-1);
                    ad += settings.repeatingInterval;
                } else {
                    rows.add(item++);
                }
            }
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() { return rows.size(); }

    @Override
    public int getItemViewType(int position) {
        int item = rows.get(position);
        return item < 0 ? AD_TYPE : adapter.getItemViewType(item);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != AD_TYPE) {
            return adapter.onCreateViewHolder(parent, viewType);
        }
        return new RecyclerView.ViewHolder(new MaxNativeAdView(activity)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int item = rows.get(position);
        // Ad rows are left unbound, so each shows the fixed label from onCreateViewHolder instead
        // of a loaded native ad.
        if (item >= 0) {
            adapter.onBindViewHolder(holder, item);
        }
    }
}
