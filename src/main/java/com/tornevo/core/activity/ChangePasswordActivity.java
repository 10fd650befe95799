package com.tornevo.core.activity;

import android.os.Bundle;

import java.util.regex.Pattern;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.ChangePasswordFragment;
import app.ui.listeners.PaymentActivity;

public class ChangePasswordActivity extends PaymentActivity {

    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^.{6,}$");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        if (savedInstanceState == null) {
            ChangePasswordFragment fragment = new ChangePasswordFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
