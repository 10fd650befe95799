package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.util.SessionManager;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = getSharedPreferences("sample_academy", MODE_PRIVATE);
        boolean signedIn = !SessionManager.getInstance().isLoginCheckPending();
        startActivity(new Intent(this, signedIn ? MainActivity.class : OpeningActivity.class));
        finishSplash();
    }

    public void finishSplash() {
        finish();
    }
}
