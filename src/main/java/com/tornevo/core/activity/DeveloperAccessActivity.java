package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.Arrays;

import app.ui.adapter.DeveloperOptionsAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

public class DeveloperAccessActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer_access);
        SharedPreferences preferences = AppUtils.getAppPreferences(this);
        long secondsLeft = Math.max(0L, (preferences.getLong("SS_EXPIRED_TIME", 0L) - System.currentTimeMillis()) / 1000L);
        RecyclerView options = findViewById(R.id.recycler_view);
        options.setLayoutManager(new LinearLayoutManager(this));
        options.setAdapter(new DeveloperOptionsAdapter(
                Arrays.asList((int) preferences.getLong("SS_PIN", 0L), (int) preferences.getLong("SS_ACTIVATION_TIME", 60L), (int) secondsLeft),
                Arrays.asList("Screenshot PIN", "Screenshot time (s)", "Screenshot seconds left")));
    }
}
