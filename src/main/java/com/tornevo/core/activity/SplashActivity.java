package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.TilesResponse;

import api.ApiClient;
import app.config.AppConfig;
import app.ui.listeners.FetchFailureListener;
import app.ui.listeners.SplashCallback;
import app.util.AppUtils;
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
        if (preferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            remoteConfig.fetchAndActivate().addOnSuccessListener(new SplashCallback(this, remoteConfig, 0)).addOnFailureListener(new FetchFailureListener(this, 0));
        }
        fetchConfiguration();
    }

    // the app's configuration, read through AppConfig and from CONFIGURATION_MODEL, then the home tiles
    public void fetchConfiguration() {
        SharedPreferences prefs = preferences;
        ApiClient.getInstance().getApi().getConfiguration().I(new d_2<ConfigurationResponseModel>() {
            @Override
            public void onResponse(b_2<ConfigurationResponseModel> call, x_2<ConfigurationResponseModel> response) {
                if (response.a() && response.b != null && response.b.getData() != null) {
                    prefs.edit().putString("CONFIGURATION_MODEL", response.b.getData().toString()).apply();
                    AppConfig.refresh();
                }
                fetchTiles();
            }

            @Override
            public void onFailure(b_2<ConfigurationResponseModel> call, Throwable t) {
                fetchTiles();
            }
        });
    }

    // the home tiles, as TILES_CONFIG: QuizOverviewFragment.openHome and MainActivity choose the home from them
    public void fetchTiles() {
        ApiClient.getInstance().getApi().getAppSettingsTiles().I(new d_2<TilesResponse>() {
            @Override
            public void onResponse(b_2<TilesResponse> call, x_2<TilesResponse> response) {
                if (response.a() && response.b != null && response.b.getData() != null) {
                    AppUtils.getTilesPreferences(SplashActivity.this).edit().putString("TILES_CONFIG", new Gson().toJson(response.b.getData())).apply();
                }
                leadOn();
            }

            @Override
            public void onFailure(b_2<TilesResponse> call, Throwable t) {
                leadOn();
            }
        });
    }

    public void leadOn() {
        boolean signedIn = !SessionManager.getInstance().isLoginCheckPending();
        startActivity(new Intent(this, signedIn ? MainActivity.class : OpeningActivity.class));
        finishSplash();
    }

    public void finishSplash() {
        finish();
    }
}
