package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.ui.listeners.PaymentActivity;

public class OTPSignInActivity extends PaymentActivity {
    public Binding binding;
    public AuthenticationViewModel viewModel;
    public ProgressDialog progressDialog;
    public String phone;
    public String fromActivity;

    public static final class Binding {
        public final View phoneInput;
        public final View sendOtp;
        public final View back;

        public Binding(OTPSignInActivity activity) {
            phoneInput = activity.findViewById(R.id.phone_input);
            sendOtp = activity.findViewById(R.id.send_otp);
            back = activity.findViewById(R.id.back);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_in);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        progressDialog = new ProgressDialog(this);
        fromActivity = getIntent().getStringExtra("activity");
        binding.sendOtp.setOnClickListener(new ViewClickRouter(this, 19));
        binding.back.setOnClickListener(v -> onBackPressed());
    }
}
