package com.FenroNex.Helper.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.R;
import com.ironsource.mediationsdk.IronSource;

/**
 * Age choice screen. Both options lead to LanguageActivity, and the choice itself is not stored.
 */
public class AgeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aga);

        //Show single native view ads with check ads enabled or not and which network needed to used
        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));

        /* Text View for the above-age option */
        TextView aboveAge = findViewById(R.id.plusTv);
        // Navigation is passed as a callback, so the next screen opens only when showInterstitial
        // invokes it.
        aboveAge.setOnClickListener(view ->
                AppApplication.adsController.showInterstitial(this, false, () -> startActivity(new Intent(this, LanguageActivity.class)))
        );

        /* Text view for the under-age option */
        TextView underAge = findViewById(R.id.underTV);
        underAge.setOnClickListener(view ->
                AppApplication.adsController.showInterstitial(this, false, () -> startActivity(new Intent(this, LanguageActivity.class)))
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
