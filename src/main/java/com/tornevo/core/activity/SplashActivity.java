package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = getSharedPreferences("sample_academy", MODE_PRIVATE);
    }

    public void finishSplash() {
        finish();
    }
}
