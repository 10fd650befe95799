package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.ui.listeners.PaymentActivity;
import app.view.BaseView;
import android.content.Intent;
import android.widget.Toast;
import com.tornevo.core.model.OTPSignInResponse;
import app.util.AppUtils;
import app.util.SessionManager;

public class OTPAuthenticationActivity extends PaymentActivity implements BaseView {
    public static int initialValue = 0;

    public Binding binding;
    public AuthenticationViewModel viewModel;
    public ProgressDialog progressDialog;
    public String phone;

    public static final class Binding {
        public final View otpView;
        public final View verify;
        public final View back;
        public final View phoneText;

        public Binding(OTPAuthenticationActivity activity) {
            otpView = activity.findViewById(R.id.otp_view);
            verify = activity.findViewById(R.id.verify);
            back = activity.findViewById(R.id.back);
            phoneText = activity.findViewById(R.id.phone_text);
        }

        public View getResendText() {
            return verify.getRootView().findViewById(R.id.resend_text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_authentication);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        progressDialog = new ProgressDialog(this);
        phone = getIntent().getStringExtra("phone");
        ((android.widget.TextView) binding.phoneText).setText(phone);
        binding.verify.setOnClickListener(new ViewClickRouter(this, 18));
        binding.getResendText().setOnClickListener(new com.amplifyframework.devmenu.a_2(this, 18));
        binding.back.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void showProgress() {
        progressDialog.setMessage("Verifying OTP...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }

    public void handleSignInResponse(OTPSignInResponse response) {
        hideProgress();
        if (response.getStatus() == 200 && response.getData() != null) {
            SessionManager.getInstance().saveSignIn(response.getData());
            Intent intent;
            if (AppUtils.isBlank(response.getData().getName())) {
                intent = new Intent(this, NewOTPSignUpActivity.class);
                intent.putExtra("phone", phone);
            } else {
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public AuthenticationViewModel getOtpHelper() {
        return viewModel;
    }
}
