package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.BlogFragment;
import app.ui.WebViewFragment;
import app.ui.listeners.PaymentActivity;

public class NewBlogActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_blog);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.toolbar_text)).setText(title);
        }
        String url = getIntent().getStringExtra("url");
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, url == null ? new BlogFragment(title) : WebViewFragment.newInstance(url)).commit();
    }
}
