package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.Arrays;

import app.config.AppConfig;
import app.ui.listeners.OtpSignUpSpinnerAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

public class OTPSignUpActivity extends PaymentActivity {
    public Binding binding;
    public AuthenticationViewModel viewModel;
    public SharedPreferences appPrefs;
    public String phone;

    public static final class Binding {
        public final View rootView;
        public final View nameInput;
        public final View districtInput;
        public final View stateSpinner;
        public final View submitButton;
        public final View progressView;
        public final View back;

        public Binding(OTPSignUpActivity activity) {
            rootView = activity.findViewById(R.id.root_view);
            nameInput = activity.findViewById(R.id.name_input);
            districtInput = activity.findViewById(R.id.district_input);
            stateSpinner = activity.findViewById(R.id.state_spinner);
            submitButton = activity.findViewById(R.id.submit_button);
            progressView = activity.findViewById(R.id.progress_view);
            back = activity.findViewById(R.id.back);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sign_up);
        binding = new Binding(this);
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        appPrefs = AppUtils.getAppPreferences(this);
        phone = getIntent().getStringExtra("phone");
        ((Spinner) binding.stateSpinner).setAdapter(new OtpSignUpSpinnerAdapter(this, this, Arrays.asList(getResources().getStringArray(R.array.states))));
        binding.districtInput.setVisibility(AppConfig.isDistrictRequired() ? View.VISIBLE : View.GONE);
        binding.back.setOnClickListener(new com.amplifyframework.devmenu.ViewClickRouter(this, 20));
        binding.submitButton.setOnClickListener(new app.ui.listeners.ClickRouter(this, 11));
    }
}
