package com.FenroNex.Helper.UI;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.FenroNex.Helper.Application.AppApplication;
import com.FenroNex.Helper.R;
import com.ironsource.mediationsdk.IronSource;

/**
 * Language choice screen. Every path ends on MenuActivity, and no language setting is stored.
 */
public class LanguageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        //Show single native view ads with check ads enabled or not and which network needed to used
        AppApplication.adsController.showSingleNative(this, findViewById(R.id.nativeContainer));

        /* Text View for English Language*/
        TextView englishBtn = findViewById(R.id.englishTV);
        // Navigation is passed as a callback, so MenuActivity opens only when showInterstitial
        // invokes it.
        englishBtn.setOnClickListener(view ->
                AppApplication.adsController.showInterstitial(this, false, () -> startActivity(new Intent(this, MenuActivity.class)))
        );

        /* Text view for Others Language */
        TextView otherBtn = findViewById(R.id.othersTV);
        // The dialog is not cancelable, so its single button is the only way out. It continues to
        // MenuActivity exactly as the English option does.
        otherBtn.setOnClickListener(view ->
                new AlertDialog.Builder(this).setTitle("Other Languages").setMessage("Other languages will be supported soon")
                        .setCancelable(false).setPositiveButton("Continue to English", (dialogInterface, i) -> {
                    AppApplication.adsController.showInterstitial(this, false, () -> startActivity(new Intent(this, MenuActivity.class)));
                }).show()
        );

    }

    /**
     * Show BannerView
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume, so it runs again each time the screen comes back to the
        // foreground.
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
