package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.StatusResponseModel;

import java.util.HashMap;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BaseView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class AuthenticationViewModel extends AndroidViewModel {

    public AuthenticationViewModel(@NonNull Application application) {
        super(application);
    }

    private String deviceId() {
        return Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void getOTP(String phone, OTPSignInActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.progressDialog.dismiss();
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().sendOtp(phone, deviceId()).I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                activity.progressDialog.dismiss();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    Intent intent = new Intent(activity, OTPAuthenticationActivity.class);
                    intent.putExtra("phone", phone);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.code : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                activity.progressDialog.dismiss();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void verifyOTP(String phone, String otp, OTPAuthenticationActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.hideProgress();
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().verifyOtpWithDevice(phone, otp, deviceId()).I(new d_2<OTPSignInResponse>() {
            @Override
            public void onResponse(b_2<OTPSignInResponse> c, x_2<OTPSignInResponse> r) {
                activity.hideProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200 && r.b.getData() != null) {
                    SessionManager.getInstance().saveSignIn(r.b.getData());
                    Intent intent;
                    if (AppUtils.isBlank(r.b.getData().getName())) {
                        intent = new Intent(activity, NewOTPSignUpActivity.class);
                        intent.putExtra("phone", phone);
                    } else {
                        intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.code : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<OTPSignInResponse> c, Throwable t) {
                activity.hideProgress();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void updateProfileThroughOTP(HashMap<String, String> profile, NewOTPSignUpActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.showProgressDialog();
        ApiClient.getInstance().getApi().updateProfile(profile).I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                activity.dismissProgressDialog();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    SessionManager session = SessionManager.getInstance();
                    if (profile.containsKey("name")) {
                        session.setName(profile.get("name"));
                    }
                    if (profile.containsKey("email")) {
                        session.setEmail(profile.get("email"));
                    }
                    if (profile.containsKey("phone")) {
                        session.setPhone(profile.get("phone"));
                    }
                    if (profile.containsKey("state")) {
                        session.setState(profile.get("state"));
                    }
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (r.a.code == 401) {
                    activity.handleSessionTimeout();
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.code : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                activity.dismissProgressDialog();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void socialSignIn(Activity activity, String deviceId, String deviceModel, String osVersion, String appVersion, SessionManager tokenHolder,
                             View referralInput, BaseView listener, int mode, GoogleSignInAccount account, Object extra) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            listener.showNoNetwork();
            return;
        }
        if (account == null) {
            listener.showError(activity.getString(R.string.server_error));
            return;
        }
        listener.showProgress();
        ApiClient.getInstance().getApi().socialLogin(account.getDisplayName(), account.getId(), deviceId, tokenHolder.getFbToken(), "", account.getEmail()).I(new d_2<SocialSignInResponse>() {
            @Override
            public void onResponse(b_2<SocialSignInResponse> c, x_2<SocialSignInResponse> r) {
                listener.hideProgress();
                if (r.a() && r.b != null && r.b.getStatus() == 200 && r.b.getData() != null) {
                    tokenHolder.saveSignIn(r.b.getData());
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    listener.showError(r.b == null ? activity.getString(R.string.server_error) + " " + r.a.code : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<SocialSignInResponse> c, Throwable t) {
                listener.hideProgress();
                listener.showError(t.getMessage());
            }
        });
    }
}
