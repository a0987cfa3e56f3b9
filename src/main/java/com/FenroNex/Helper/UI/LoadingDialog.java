package com.FenroNex.Helper.UI;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Dialog shown over the data list while it loads; it closes itself after a short wait.
 */
public class LoadingDialog extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(this));
        new Handler(Looper.getMainLooper()).postDelayed(this::finish, 2000);
    }
}
