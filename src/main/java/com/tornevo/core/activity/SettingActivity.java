package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ui.GeneralFragment;
import app.ui.listeners.ActionCallback;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

public class SettingActivity extends PaymentActivity {
    public static final int INIT_MARKER = 0;
    public static final int SETTINGS_CODE = 0;

    public SharedPreferences preferences;
    public int versionTaps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        preferences = AppUtils.getAppPreferences(this);
        TextView version = findViewById(R.id.version);
        try {
            version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        version.setOnClickListener(v -> {
            versionTaps++;
            if (versionTaps == 7) {
                versionTaps = 0;
                oe.a_2 remoteConfig = new oe.a_2(FirebaseRemoteConfig.getInstance());
                remoteConfig.a().i(new ActionCallback(this, remoteConfig, 0));
            }
        });
        GeneralFragment fragment = new GeneralFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.setting_fragment_container, fragment).commit();
    }
}
