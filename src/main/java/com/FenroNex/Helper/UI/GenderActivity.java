package com.FenroNex.Helper.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.R;
import com.ironsource.mediationsdk.IronSource;

/**
 * Gender choice screen. Both options lead to AgeActivity, and the choice itself is not stored.
 */
public class GenderActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gender);

        //Show single native view ads with check ads enabled or not and which network needed to used
        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));

        /* Switch to age screen on click Male button */
        TextView maleBtn = findViewById(R.id.maleTV);
        // Navigation is passed as a callback, so AgeActivity opens only when showInterstitial
        // invokes it.
        maleBtn.setOnClickListener(view ->
                AppApplication.adsController.showInterstitial(this, false, () -> startActivity(new Intent(this, AgeActivity.class)))
        );

        /* Switch to age screen on click female button */
        TextView femaleBtn = findViewById(R.id.femaleTV);
        femaleBtn.setOnClickListener(view ->
                AppApplication.adsController.showInterstitial(this, false, () -> startActivity(new Intent(this, AgeActivity.class)))
        );

    }

    /**
     * Show BannerView
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, not once in onCreate, so it runs again each time the screen
        // comes back to the foreground.
        AppApplication.adsController.showBannerView(this, findViewById(R.id.bannerContainer));
        // Paired with IronSource.onPause so the SDK follows this activity's lifecycle.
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
