/*
 * Shows one item's detail page from the Intent extras "titleStr", "imgUrl" and "detail". For each
 * DetailItem it inflates one detail_item row and appends it to the detail LinearLayout, in list
 * order. Each row hides its image, text or button when the matching string is empty, and shows a
 * native ad when the entry's native flag is set. The banner is refreshed and IronSource is
 * notified on every resume and pause.
 */
package com.FenroNex.Helper.UI;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.Models.DetailItem;
import com.FenroNex.Helper.R;
import com.bumptech.glide.Glide;
import com.ironsource.mediationsdk.IronSource;

import java.util.List;

public class DataPostDetail extends AppCompatActivity {


    TextView titleTV;
    ImageView main_logo;
    LinearLayout detail;
    String titleStr;
    String imgUrl;
    List<DetailItem> detailItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_post_detail);

        titleStr = getIntent().getStringExtra("titleStr");
        imgUrl = getIntent().getStringExtra("imgUrl");
        // Unchecked cast. The sender must put a Serializable List of DetailItem under "detail",
        // because showDetail iterates it without a null check.
        detailItems = (List<DetailItem>) getIntent().getSerializableExtra("detail");

        titleTV = findViewById(R.id.titleTV);
        main_logo = findViewById(R.id.main_logo);
        detail = findViewById(R.id.detail);

        titleTV.setText(titleStr);
        // imgUrl must be present. An empty string loads the launcher icon instead.
        if (!imgUrl.isEmpty()) {
            Glide.with(this).load(imgUrl).into(main_logo);
        } else {
            Glide.with(this).load(R.mipmap.ic_launcher).into(main_logo);
        }


        showDetail();

    }

    private void showDetail() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Each row gets its own inflated view, so the views looked up below belong to that row
        // only.
        for (DetailItem detailItem:detailItems){
            View view = inflater.inflate(R.layout.detail_item, null, false);
            ImageView img = view.findViewById(R.id.img);
            LinearLayout nativeAds = view.findViewById(R.id.nativeContainer2);
            TextView text = view.findViewById(R.id.textTV);
            Button button = view.findViewById(R.id.button2);
            if (!detailItem.getImage().isEmpty()) {
                Glide.with(this).load(detailItem.getImage()).into(img);
            } else {
                img.setVisibility(View.GONE);
            }
            if (detailItem.isNativeOn()) {
                nativeAds.setVisibility(View.VISIBLE);
                // Every entry with the flag set requests its own native ad into its own container,
                // so a page can hold several.
                AppApplication.adsController.showSingleNative(this, nativeAds);
            } else {
                nativeAds.setVisibility(View.GONE);
            }
            if (!detailItem.getText().isEmpty()) {
                text.setText(detailItem.getText());
            } else {
                text.setVisibility(View.GONE);
            }
            // The button is visible only when a title exists. The click listener is attached
            // either way, but it does nothing while cpaUrl is empty.
            if (!detailItem.getCpaTitle().isEmpty()) {
                button.setVisibility(View.VISIBLE);
                button.setText(detailItem.getCpaTitle());
            } else {
                button.setVisibility(View.GONE);
            }

            // The listener captures this iteration's detailItem, so each button opens its own
            // row's URL.
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!detailItem.getCpaUrl().isEmpty()){
                        // ACTION_VIEW with the parsed URI lets the system choose a handler, such
                        // as a browser for an http or https link.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(detailItem.getCpaUrl()));
                        startActivity(intent);
                    }
                }
            });
            // Rows are appended in list order, so their order on screen matches the JSON "detail"
            // array.
            detail.addView(view);
        }
    }





    /**
     * Show BannerView
     */
    @Override
    protected void onResume() {
        super.onResume();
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

}
