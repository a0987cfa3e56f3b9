/*
 * Binds a mixed list in which each ItemsModel becomes a title-and-image row and every other object
 * becomes an ad row. getItemViewType sorts objects with instanceof, onCreateViewHolder builds
 * either the inflated row or an empty FrameLayout, and onBindViewHolder fills entries itself while
 * handing ad rows to bindAd, which subclasses override for their ad type. A click on an entry
 * passes through AdsController.showInterstitial as a list click before the detail screen starts.
 */
package com.FenroNex.Helper.adapters;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.Models.ItemsModel;
import com.FenroNex.Helper.R;
import com.FenroNex.Helper.UI.DataPostDetail;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

/**
 * Rows for the entries of the list: title and image; a click opens the entry's DataPostDetail.
 * Other objects in the list are native ads, shown by the subclasses in bindAd.
 */
public class ItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids; any object that is not an ItemsModel counts as AD, so no other type can come
     * back.
     */
    private static final int ITEM = 0, AD = 1;
    /**
     * Stored as passed, not copied.
     */
    final List<Object> list;
    final Activity activity;

    public ItemsAdapter(List<Object> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position) instanceof ItemsModel ? ITEM : AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; ad rows start as an empty
        // FrameLayout for bindAd to fill.
        return new RecyclerView.ViewHolder(viewType == ITEM
                ? LayoutInflater.from(activity).inflate(R.layout.item_list, parent, false)
                : new FrameLayout(activity)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object object = list.get(position);
        if (!(object instanceof ItemsModel)) {
            // The cast holds because the AD type was given a FrameLayout; in this class bindAd
            // does nothing, so ad rows stay blank.
            bindAd((ViewGroup) holder.itemView, object);
            return;
        }
        ItemsModel item = (ItemsModel) object;
        ((TextView) holder.itemView.findViewById(R.id.titleTV)).setText(item.getTitle());
        Glide.with(activity).load(item.getImage()).into((ImageView) holder.itemView.findViewById(R.id.img));
        // fromList is true, so this click counts toward the list threshold; the detail must be
        // Serializable for the cast to pass.
        holder.itemView.setOnClickListener(view ->
                AppApplication.adsController.showInterstitial(activity, true, () -> activity.startActivity(
                        new Intent(activity, DataPostDetail.class).putExtra("titleStr", item.getTitle())
                                .putExtra("imgUrl", item.getImage())
                                .putExtra("detail", (Serializable) item.getDetailItem())))
        );
    }

    /* Shows the native ad in its row; this adapter's list holds none */
    void bindAd(ViewGroup row, Object ad) {
    }

    @Override
    public int getItemCount() {
        // Counts ad rows as well as entries.
        return list.size();
    }
}
