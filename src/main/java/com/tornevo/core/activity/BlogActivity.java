package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.BlogFragment;
import app.ui.listeners.PaymentActivity;

public class BlogActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blog);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            BlogFragment fragment = new BlogFragment(getIntent().getStringExtra("title"));
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
