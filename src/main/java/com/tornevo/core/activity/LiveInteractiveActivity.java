package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amplifyframework.devmenu.a_2;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import com.tornevo.core.model.LiveVideoModel;

import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import json.JsonHelper;

public class LiveInteractiveActivity extends PaymentActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_interactive);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        findViewById(R.id.back).setOnClickListener(new a_2(this, 12));
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            // the live lists save the tapped class before starting this screen
            LiveVideoModel live = new JsonHelper().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_LIVE_VIDEO", ""), LiveVideoModel.class);
            if (live != null) {
                url = live.getFileLink();
                setTitle(live.getTitle());
            }
        }
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
