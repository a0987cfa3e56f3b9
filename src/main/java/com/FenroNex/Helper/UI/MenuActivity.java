package com.FenroNex.Helper.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.R;
import com.ironsource.mediationsdk.IronSource;

/**
 * Menu screen after the onboarding. Its one button leads to DataListActivity.
 */
public class MenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));

        /* Switch to the data list on click Start button */
        TextView startBtn = findViewById(R.id.startTV);
        startBtn.setOnClickListener(view ->
                AppApplication.adsController.showInterstitial(this, false, () -> startActivity(new Intent(this, DataListActivity.class)))
        );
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
