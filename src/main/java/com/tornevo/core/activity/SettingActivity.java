package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.GeneralFragment;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

public class SettingActivity extends PaymentActivity {
    public static final int INIT_MARKER = 0;
    public static final int SETTINGS_CODE = 0;

    public SharedPreferences preferences;
    public int versionTaps = 1;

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
        version.setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 24));
        GeneralFragment fragment = new GeneralFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.setting_fragment_container, fragment).commit();
    }
}
