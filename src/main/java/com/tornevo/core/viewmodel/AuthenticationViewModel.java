package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;
import android.widget.ProgressBar;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.tornevo.core.activity.ForgotPasswordActivity;
import com.tornevo.core.activity.ChangePasswordActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SignUpWithExtraFieldsActivity;
import com.tornevo.core.activity.SignInActivity;
import com.tornevo.core.activity.NewSignUpActivity;
import com.tornevo.core.activity.NewOTPSignUpActivity;
import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.OTPSignUpActivity;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.UpdateNameResponse;

import java.util.HashMap;
import java.util.Map;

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
                    intent.putExtra("activity", activity.fromActivity);
                    activity.startActivity(intent);
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage(), Toast.LENGTH_SHORT).show();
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
                        intent = new Intent(activity, "SignUpActivity".equals(activity.getIntent().getStringExtra("activity")) ? OTPSignUpActivity.class : NewOTPSignUpActivity.class);
                        intent.putExtra("phone", phone);
                    } else {
                        intent = new Intent(activity, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage(), Toast.LENGTH_SHORT).show();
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
                } else if (r.a.z == 401) {
                    activity.handleSessionTimeout();
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage(), Toast.LENGTH_SHORT).show();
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
                    listener.showError(r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<SocialSignInResponse> c, Throwable t) {
                listener.hideProgress();
                listener.showError(t.getMessage());
            }
        });
    }

    public void verifyEmailForOtp(String emailId, ForgotPasswordActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.hidePleaseWait();
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().checkEmailForReset(emailId).I(new d_2<UpdateNameResponse>() {
            @Override
            public void onResponse(b_2<UpdateNameResponse> c, x_2<UpdateNameResponse> r) {
                activity.hidePleaseWait();
                if (r.a() && r.b != null) {
                    Toast.makeText(activity, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    activity.showError(activity.getString(R.string.server_error) + " " + r.a.z);
                }
            }

            @Override
            public void onFailure(b_2<UpdateNameResponse> c, Throwable t) {
                activity.hidePleaseWait();
                activity.showError(t.getMessage());
            }
        });
    }

    public void changePassword(String userId, String newPassword, String token, ChangePasswordActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.dismissProgressDialog();
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().changePasswordWithOtp(userId, newPassword, token).I(new d_2<UpdateNameResponse>() {
            @Override
            public void onResponse(b_2<UpdateNameResponse> c, x_2<UpdateNameResponse> r) {
                activity.dismissProgressDialog();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    Toast.makeText(activity, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<UpdateNameResponse> c, Throwable t) {
                activity.dismissProgressDialog();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void resetPasswordVerifyOTP(String userInput, String otp, ForgotPasswordActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.hidePleaseWait();
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().verifyOtp(userInput, otp).I(new d_2<OTPSignInResponse>() {
            @Override
            public void onResponse(b_2<OTPSignInResponse> c, x_2<OTPSignInResponse> r) {
                activity.hidePleaseWait();
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    Intent intent = new Intent(activity, ChangePasswordActivity.class);
                    intent.putExtra("userid", userInput);
                    intent.putExtra("otp", otp);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    activity.showError(r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage());
                }
            }

            @Override
            public void onFailure(b_2<OTPSignInResponse> c, Throwable t) {
                activity.hidePleaseWait();
                activity.showError(t.getMessage());
            }
        });
    }

    public void updateProfileThroughOTP(HashMap<String, String> profile, OTPSignUpActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().updateProfile(profile).I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                activity.binding.progressView.setVisibility(View.GONE);
                activity.binding.submitButton.setEnabled(true);
                activity.binding.submitButton.setClickable(true);
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    SessionManager session = SessionManager.getInstance();
                    session.setName(profile.get("name"));
                    session.setPhone(profile.get("phone"));
                    session.setState(profile.get("state"));
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (r.a.z == 401) {
                    activity.handleSessionTimeout();
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                activity.binding.progressView.setVisibility(View.GONE);
                activity.binding.submitButton.setEnabled(true);
                activity.binding.submitButton.setClickable(true);
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void makeUserToSignUp(Activity activity, String email, String phone, String name, String city, String state, String password,
                                 SessionManager sessionManager, ProgressBar progressBar, Button signUpButton, String district) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("phone", phone);
        params.put("name", name);
        params.put("city", city);
        params.put("state", state);
        params.put("password", password);
        params.put("district", district);
        params.put("fcm_token", sessionManager.getFbToken());
        params.put("device_id", sessionManager.getDeviceId());
        userSignUp(activity, params, progressBar, signUpButton, activity instanceof BaseView ? (BaseView) activity : null);
    }

    public void signUpWithExtraFields2(String email, String password, String phone, String name, String city, String state, String district,
                                       String firstExtra, String secondExtra, SignUpWithExtraFieldsActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("phone", phone);
        params.put("name", name);
        params.put("city", city);
        params.put("state", state);
        params.put("district", district);
        params.put("extra_field_1", firstExtra);
        params.put("extra_field_2", secondExtra);
        params.put("fcm_token", SessionManager.getInstance().getFbToken());
        params.put("device_id", SessionManager.getInstance().getDeviceId());
        userSignUp(activity, params, activity.binding.progressBar, activity.binding.signUpButton, null);
    }

    public void signUpWithExtraFields(NewSignUpActivity activity, BaseView view, NewSignUpPostModel postModel) {
        HashMap<String, String> params = new HashMap<>();
        for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(postModel).getAsJsonObject().entrySet()) {
            params.put(entry.getKey(), entry.getValue().getAsString());
        }
        params.put("fcm_token", SessionManager.getInstance().getFbToken());
        params.put("device_id", SessionManager.getInstance().getDeviceId());
        userSignUp(activity, params, activity.binding.progressBar, activity.binding.signUpButton, view);
    }

    private void userSignUp(Activity activity, HashMap<String, String> params, ProgressBar progressBar, Button signUpButton, BaseView view) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            progressBar.setVisibility(View.GONE);
            signUpButton.setEnabled(true);
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().userSignUp(params).I(new d_2<SignUpResponse>() {
            @Override
            public void onResponse(b_2<SignUpResponse> c, x_2<SignUpResponse> r) {
                progressBar.setVisibility(View.GONE);
                signUpButton.setEnabled(true);
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    Toast.makeText(activity, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(activity, SignInActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    String message = r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage();
                    if (view != null) {
                        view.showError(message);
                    } else {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(b_2<SignUpResponse> c, Throwable t) {
                progressBar.setVisibility(View.GONE);
                signUpButton.setEnabled(true);
                if (view != null) {
                    view.showError(t.getMessage());
                } else {
                    Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void getOTP(String phone, OTPAuthenticationActivity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            activity.binding.getResendText().setEnabled(true);
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().sendOtp(phone, deviceId()).I(new d_2<StatusResponseModel>() {
            @Override
            public void onResponse(b_2<StatusResponseModel> c, x_2<StatusResponseModel> r) {
                activity.binding.getResendText().setEnabled(true);
                if (r.a() && r.b != null && r.b.getStatus() == 200) {
                    Toast.makeText(activity, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, r.b == null ? activity.getString(R.string.server_error) + " " + r.a.z : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<StatusResponseModel> c, Throwable t) {
                activity.binding.getResendText().setEnabled(true);
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
