package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.listeners.DeepLinkHandler;
import app.ui.listeners.PaymentActivity;

public class DynamicLinksActivity extends PaymentActivity {

    public SharedPreferences sharedPreferences;
    public DeepLinkHandler deepLinkHandler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dynamic_links);
        deepLinkHandler = new DeepLinkHandler(this);
    }
}
