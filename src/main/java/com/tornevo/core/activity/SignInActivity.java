package com.tornevo.core.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import app.ui.listeners.GoogleLinkCallback;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SignInButtonListener;
import app.ui.listeners.SignInClickListener;
import app.ui.listeners.SignInClickListener2;
import app.util.SessionManager;
import app.view.BaseView;

public class SignInActivity extends PaymentActivity implements BaseView {
    public static final int REQUEST_CODE = 9001;

    public Binding binding;
    public AuthenticationViewModel authenticationViewModel;
    public SessionManager loginManager;
    public View referralInput;
    public BaseView signInListener;
    public FirebaseUser firebaseUser;
    public ProgressDialog loadingDialog;
    public GoogleSignInClient googleSignInClient;

    public static final class Binding {
        public final View googleSignIn;
        public final View referralInput;
        public final View forgotPassword;
        public final View signUp;
        public final View facebook;
        public final View website;
        public final View email;
        public final View call;

        public Binding(SignInActivity activity) {
            googleSignIn = activity.findViewById(R.id.google_sign_in);
            referralInput = activity.findViewById(R.id.referral_input);
            forgotPassword = activity.findViewById(R.id.forgot_password);
            signUp = activity.findViewById(R.id.sign_up);
            facebook = activity.findViewById(R.id.facebook);
            website = activity.findViewById(R.id.website);
            email = activity.findViewById(R.id.email);
            call = activity.findViewById(R.id.call);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_in);
        binding = new Binding(this);
        authenticationViewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginManager = new SessionManager(this);
        referralInput = binding.referralInput;
        signInListener = this;
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getResources().getString(R.string.please_wait));
        loadingDialog.setCancelable(false);
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id)).requestEmail().build());
        binding.googleSignIn.setOnClickListener(new SignInClickListener(this, 0));
        binding.facebook.setOnClickListener(new SignInClickListener(this, 1));
        binding.website.setOnClickListener(new SignInClickListener(this, 2));
        binding.forgotPassword.setOnClickListener(new SignInClickListener2(this, 0));
        binding.email.setOnClickListener(new SignInClickListener2(this, 2));
        binding.signUp.setOnClickListener(new SignInButtonListener(this, 0));
        binding.call.setOnClickListener(new SignInButtonListener(this, 1));
    }

    public void proceedSignIn() {
        googleSignInClient.signOut();
        startActivityForResult(googleSignInClient.getSignInIntent(), REQUEST_CODE);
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
                    .addOnCompleteListener(this, new GoogleLinkCallback(this, account));
        } catch (ApiException e) {
            Toast.makeText(this, getString(R.string.social_auth_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDataLoaded() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showError(String error) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
