package com.tornevo.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.regex.Pattern;

import app.config.AppConfig;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SignUpClickListener2;
import app.util.AppUtils;

public class SignUpWithExtraFieldsActivity extends PaymentActivity {
    public static int initialValue = 0;

    public Pattern passwordPattern = SignUpActivity.VALIDATION_PATTERN;
    public Binding binding;
    public AuthenticationViewModel authenticationViewModel;

    public static final class Binding {
        public final View rootLayout;
        public final EditText nameInput;
        public final EditText emailInput;
        public final EditText phoneInput;
        public final EditText passwordInput;
        public final EditText additionalInput;
        public final EditText districtInput;
        public final EditText firstExtraInput;
        public final EditText secondExtraInput;
        public final Spinner stateSpinner;
        public final CheckBox termsCheckBox;
        public final ProgressBar progressBar;
        public final Button signUpButton;
        public final View signIn;
        public final View terms;
        public final View back;
        public final View call;

        public Binding(SignUpWithExtraFieldsActivity activity) {
            rootLayout = activity.findViewById(R.id.root_layout);
            nameInput = activity.findViewById(R.id.name_input);
            emailInput = activity.findViewById(R.id.email_input);
            phoneInput = activity.findViewById(R.id.phone_input);
            passwordInput = activity.findViewById(R.id.password_input);
            additionalInput = activity.findViewById(R.id.additional_input);
            districtInput = activity.findViewById(R.id.district_input);
            firstExtraInput = activity.findViewById(R.id.first_extra_input);
            secondExtraInput = activity.findViewById(R.id.second_extra_input);
            stateSpinner = activity.findViewById(R.id.state_spinner);
            termsCheckBox = activity.findViewById(R.id.terms_check_box);
            progressBar = activity.findViewById(R.id.progress_bar);
            signUpButton = activity.findViewById(R.id.sign_up_button);
            signIn = activity.findViewById(R.id.sign_in);
            terms = activity.findViewById(R.id.terms);
            back = activity.findViewById(R.id.back);
            call = activity.findViewById(R.id.call);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_with_extra_fields);
        binding = new Binding(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        binding.stateSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, getResources().getStringArray(R.array.states)));
        binding.stateSpinner.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        binding.districtInput.setVisibility(AppConfig.isDistrictRequired() ? View.VISIBLE : View.GONE);
        binding.back.setOnClickListener(new SignUpClickListener2(this, 0));
        binding.terms.setOnClickListener(new SignUpClickListener2(this, 1));
        binding.signIn.setOnClickListener(new com.amplifyframework.devmenu.ViewClickRouter(this, 27));
        binding.call.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:")));
            } catch (Exception e) {
                Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
            }
        });
        binding.signUpButton.setOnClickListener(v -> signUp());
    }

    public void signUp() {
        if (!binding.termsCheckBox.isChecked()) {
            Toast.makeText(this, "Agree the Terms and Conditions to proceed.", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(this);
        String password = binding.passwordInput.getText().toString().trim();
        boolean passwordValid = AppConfig.isAdvancedPasswordValidation()
                ? passwordPattern.matcher(password).matches() : password.length() >= 6;
        String name = binding.nameInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();
        String email = binding.emailInput.getText().toString().trim();
        String district = binding.districtInput.getText().toString().trim();
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        } else if (!passwordValid) {
            Toast.makeText(this, getResources().getString(AppConfig.isAdvancedPasswordValidation() ? R.string.password_validation_extra : R.string.password_validation), Toast.LENGTH_SHORT).show();
        } else if (name.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.enter_your_name), Toast.LENGTH_SHORT).show();
        } else if (phone.length() != 10) {
            Toast.makeText(this, getResources().getString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            Toast.makeText(this, getResources().getString(R.string.invalid_email_address), Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isDistrictRequired() && district.isEmpty()) {
            Toast.makeText(this, getResources().getString(R.string.enter_district), Toast.LENGTH_SHORT).show();
        } else if (AppConfig.isStateEnabled() && binding.stateSpinner.getSelectedItemPosition() == 0) {
            Toast.makeText(this, getResources().getString(R.string.please_select_state), Toast.LENGTH_SHORT).show();
        } else {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.signUpButton.setEnabled(false);
            authenticationViewModel.signUpWithExtraFields2(email, password, phone, name, binding.additionalInput.getText().toString().trim(),
                    AppConfig.isStateEnabled() ? binding.stateSpinner.getSelectedItem().toString() : "",
                    AppConfig.isDistrictRequired() ? district : "",
                    binding.firstExtraInput.getText().toString().trim(), binding.secondExtraInput.getText().toString().trim(), this);
        }
    }
}
