package com.tornevo.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.Arrays;
import java.util.regex.Pattern;

import app.config.AppConfig;
import app.ui.listeners.AuthLinkResultListener;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SignUpClickListener;
import app.ui.listeners.SignUpSpinnerAdapter;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BaseView;

public class SignUpActivity extends PaymentActivity implements BaseView {
    public static final int REQUEST_CODE = 9002;
    public static final Pattern VALIDATION_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,}$");
    public static final Pattern passwordPattern = VALIDATION_PATTERN;

    public SignUpActivity context;
    public Activity host;
    public Binding binding;
    public AuthenticationViewModel authenticationViewModel;
    public SessionManager sessionManager;
    public BaseView signInListener;
    public FirebaseUser firebaseUser;
    public ProgressDialog loadingDialog;
    public GoogleSignInClient googleSignInClient;

    public static final class Binding {
        public final View rootLayout;
        public final EditText nameInput;
        public final EditText emailInput;
        public final EditText phoneInput;
        public final EditText passwordInput;
        public final EditText additionalInput;
        public final EditText districtInput;
        public final EditText referralInput;
        public final Spinner stateSpinner;
        public final CheckBox termsCheckBox;
        public final ProgressBar progressBar;
        public final Button signUpButton;
        public final View googleSignUp;
        public final View signIn;
        public final View terms;
        public final View back;
        public final View call;

        public Binding(SignUpActivity activity) {
            rootLayout = activity.findViewById(R.id.root_layout);
            nameInput = activity.findViewById(R.id.name_input);
            emailInput = activity.findViewById(R.id.email_input);
            phoneInput = activity.findViewById(R.id.phone_input);
            passwordInput = activity.findViewById(R.id.password_input);
            additionalInput = activity.findViewById(R.id.additional_input);
            districtInput = activity.findViewById(R.id.district_input);
            referralInput = activity.findViewById(R.id.referral_input);
            stateSpinner = activity.findViewById(R.id.state_spinner);
            termsCheckBox = activity.findViewById(R.id.terms_check_box);
            progressBar = activity.findViewById(R.id.progress_bar);
            signUpButton = activity.findViewById(R.id.sign_up_button);
            googleSignUp = activity.findViewById(R.id.google_sign_up);
            signIn = activity.findViewById(R.id.sign_in);
            terms = activity.findViewById(R.id.terms);
            back = activity.findViewById(R.id.back);
            call = activity.findViewById(R.id.call);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        context = this;
        host = this;
        binding = new Binding(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        sessionManager = new SessionManager(this);
        signInListener = this;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.please_wait));
        loadingDialog.setCancelable(false);
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build());
        binding.stateSpinner.setAdapter(new SignUpSpinnerAdapter(this, this, Arrays.asList(getResources().getStringArray(R.array.states))));
        binding.stateSpinner.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        binding.districtInput.setVisibility(AppConfig.isDistrictRequired() ? View.VISIBLE : View.GONE);
        binding.back.setOnClickListener(new SignUpClickListener(this, 0));
        binding.terms.setOnClickListener(new SignUpClickListener(this, 1));
        binding.signIn.setOnClickListener(new com.amplifyframework.devmenu.ViewClickRouter(this, 26));
        binding.call.setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:")));
            } catch (Exception e) {
                Toast.makeText(this, "No App Found", Toast.LENGTH_SHORT).show();
            }
        });
        binding.signUpButton.setOnClickListener(v -> signUp());
        binding.googleSignUp.setOnClickListener(v -> {
            googleSignInClient.signOut();
            startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE);
        });
    }

    public void signUp() {
        if (!binding.termsCheckBox.isChecked()) {
            Toast.makeText(this, "Agree the Terms and Conditions to proceed.", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(this);
        String password = binding.passwordInput.getText().toString().trim();
        boolean passwordValid = AppConfig.isAdvancedPasswordValidation()
                ? VALIDATION_PATTERN.matcher(password).matches() : password.length() >= 6;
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
            authenticationViewModel.makeUserToSignUp(host, email, phone, name, binding.additionalInput.getText().toString().trim(),
                    AppConfig.isStateEnabled() ? binding.stateSpinner.getSelectedItem().toString() : "", password, sessionManager,
                    binding.progressBar, binding.signUpButton, AppConfig.isDistrictRequired() ? district : "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        try {
            GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException.class);
            loadingDialog.show();
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                    .addOnCompleteListener(this, new AuthLinkResultListener(this, account, 0));
        } catch (ApiException e) {
            Toast.makeText(this, getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void hideProgress() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        hideProgress();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
