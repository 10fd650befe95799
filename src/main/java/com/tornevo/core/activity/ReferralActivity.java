package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.amplifyframework.devmenu.ViewClickRouter;

import app.ui.listeners.PaymentActivity;
import app.util.SessionManager;

public class ReferralActivity extends PaymentActivity {
    public String shareMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        String code = SessionManager.getInstance().getUserId();
        ((TextView) findViewById(R.id.referral_code)).setText(code);
        shareMessage = getString(R.string.app_name) + " - use my referral code " + code + " https://play.google.com/store/apps/details?id=" + getPackageName();
        findViewById(R.id.whatsapp_share).setOnClickListener(new ViewClickRouter(this, 25));
        findViewById(R.id.share).setOnClickListener(new app.ui.listeners.ClickRouter(this, 16));
        findViewById(R.id.copy_code).setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 23));
    }

    public static final class Binding {
        public final TextView referralCodeText;

        public Binding(ReferralActivity activity) {
            referralCodeText = activity.findViewById(R.id.referral_code);
        }
    }

    public Binding getBinding() {
        return new Binding(this);
    }
}
