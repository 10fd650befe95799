package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.PaymentActivity;

public class CounsellingWebViewActivity extends PaymentActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling_web_view);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage(getTitle())
                .setPositiveButton(android.R.string.ok, new CloseDialogListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
