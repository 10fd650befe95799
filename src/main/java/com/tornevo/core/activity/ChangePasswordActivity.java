package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.EditText;

import java.util.regex.Pattern;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import app.ui.ChangePasswordFragment;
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
        if (savedInstanceState == null) {
            ChangePasswordFragment fragment = new ChangePasswordFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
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
