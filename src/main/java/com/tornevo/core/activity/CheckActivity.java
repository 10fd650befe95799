package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.listeners.PaymentActivity;
import app.ui.listeners.RateAppDialogListener;

public class CheckActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        int action = getIntent().getIntExtra("type", 0);
        new AlertDialog.Builder(this)
                .setTitle(getIntent().getStringExtra("title"))
                .setMessage(getIntent().getStringExtra("message"))
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new RateAppDialogListener(this, action))
                .show();
    }
}
