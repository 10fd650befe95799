package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.ConfigurationResponseModel;

import api.ApiClient;
import app.config.AppConfig;
import app.util.SessionManager;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        preferences = getSharedPreferences("sample_academy", MODE_PRIVATE);
        fetchConfiguration();
        boolean signedIn = !SessionManager.getInstance().isLoginCheckPending();
        startActivity(new Intent(this, signedIn ? MainActivity.class : OpeningActivity.class));
        finishSplash();
    }

    // the app's configuration, read through AppConfig and from CONFIGURATION_MODEL
    public void fetchConfiguration() {
        SharedPreferences prefs = preferences;
        ApiClient.getInstance().getApi().getConfiguration().I(new d_2<ConfigurationResponseModel>() {
            @Override
            public void onResponse(b_2<ConfigurationResponseModel> call, x_2<ConfigurationResponseModel> response) {
                if (response.a() && response.b != null && response.b.getData() != null) {
                    prefs.edit().putString("CONFIGURATION_MODEL", response.b.getData().toString()).apply();
                    AppConfig.refresh();
                }
            }

            @Override
            public void onFailure(b_2<ConfigurationResponseModel> call, Throwable t) {
            }
        });
    }

    public void finishSplash() {
        finish();
    }
}
