package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;
import com.amplifyframework.devmenu.a_2;

import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.ClickRouter;

import app.ui.listeners.PaymentActivity;

public class ForgotPasswordActivity extends PaymentActivity {
    public Binding binding;
    public AuthenticationViewModel viewModel;
    public ProgressDialog progressDialog;
    public String userInput;
    public String otpCode;

    public static final class Binding {
        public final EditText emailOrPhoneInput;
        public final TextView errorText;

        public Binding(ForgotPasswordActivity activity) {
            emailOrPhoneInput = activity.findViewById(R.id.email_or_phone_input);
            errorText = activity.findViewById(R.id.error_text);
        }

        public View getFirstStepLayout() {
            return emailOrPhoneInput.getRootView().findViewById(R.id.first_step_layout);
        }

        public View getSecondStepLayout() {
            return emailOrPhoneInput.getRootView().findViewById(R.id.second_step_layout);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        findViewById(R.id.send_otp).setOnClickListener(new ClickDispatcher2(this, 5));
        findViewById(R.id.verify).setOnClickListener(new ClickRouter(this, 6));
        findViewById(R.id.back).setOnClickListener(new a_2(this, 9));
    }

    public void showPleaseWait(String message) {
        progressDialog.setMessage(message);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hidePleaseWait() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showError(String error) {
        binding.errorText.setText(error);
        binding.errorText.setVisibility(android.view.View.VISIBLE);
    }

    public EditText getOtpInput() {
        return findViewById(R.id.otp_input);
    }
}
