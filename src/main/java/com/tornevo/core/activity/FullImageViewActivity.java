package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.listeners.PaymentActivity;

public class FullImageViewActivity extends PaymentActivity {

    public ImageView imageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        imageView = findViewById(R.id.full_image);
        String image = getIntent().hasExtra("image") ? getIntent().getStringExtra("image") : getIntent().getStringExtra("url");
        Glide.with(this).load(image).into(imageView);
    }
}
