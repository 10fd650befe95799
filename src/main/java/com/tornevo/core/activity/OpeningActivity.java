package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.config.AppConfig;
import com.amplifyframework.devmenu.ViewClickRouter;

import app.ui.listeners.PaymentActivity;

public class OpeningActivity extends PaymentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opening);
        findViewById(R.id.sign_in).setOnClickListener(v -> startActivity(new Intent(this, AppConfig.isOtpSignInEnabled() ? OTPSignInActivity.class : SignInActivity.class)));
        findViewById(R.id.sign_up).setOnClickListener(v -> {
            if (AppConfig.isOtpSignInEnabled()) {
                new ViewClickRouter(this, 22).onClick(v);
            } else {
                startActivityForResult(new Intent(this, SignUpActivity.class), 111);
            }
        });
        findViewById(R.id.call).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:")));
            } catch (Exception e) {
                Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111 && resultCode == RESULT_OK) {
            finish();
        }
    }
}
