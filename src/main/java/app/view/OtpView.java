/*
 * OTP flow callbacks: code sent, code verified with its sign-in response, or verification failed.
 */
package app.view;

import com.tornevo.core.model.OTPSignInResponse;

public interface OtpView extends BaseView {
    void onOtpSent();
    void onOtpVerified(OTPSignInResponse response);
    void onOtpFailed();
}
