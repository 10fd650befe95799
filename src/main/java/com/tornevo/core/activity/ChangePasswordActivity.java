package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import java.util.regex.Pattern;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.ui.listeners.ClickRouter;
import app.ui.listeners.PaymentActivity;

import androidx.lifecycle.ViewModelProvider;

public class ChangePasswordActivity extends PaymentActivity {

    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^.{6,}$");

    public String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        userId = getIntent().getStringExtra("userid");
        if (getIntent().hasExtra("title")) {
            setTitle(getIntent().getStringExtra("title"));
        }
        // the reset flow (ForgotPasswordActivity) hands over the user and the verified otp
        findViewById(R.id.submit).setOnClickListener(new ClickRouter(this, 3));
        findViewById(R.id.back).setOnClickListener(new ViewClickRouter(this, 4));
    }

    public static final class Binding {
        public final EditText newPassword;
        public final EditText confirmPassword;

        public Binding(ChangePasswordActivity activity) {
            newPassword = activity.findViewById(R.id.new_password);
            confirmPassword = activity.findViewById(R.id.confirm_password);
        }
    }

    public Binding getBinding() {
        return new Binding(this);
    }

    public AuthenticationViewModel getViewModel() {
        return new ViewModelProvider(this).get(AuthenticationViewModel.class);
    }

    public String getToken() {
        return getIntent().getStringExtra("otp");
    }
}
