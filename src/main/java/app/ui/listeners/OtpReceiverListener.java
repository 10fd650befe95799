/*
 * Wraps an OTPAuthenticationActivity as a BaseView with no methods of its own; ResultListener
 * installs one into AutoReadOTPReceiver.
 */
package app.ui.listeners;

import com.tornevo.core.activity.OTPAuthenticationActivity;

import app.view.BaseView;

public final class OtpReceiverListener implements BaseView {
    public final OTPAuthenticationActivity activity;

    public OtpReceiverListener(OTPAuthenticationActivity activity) {
        this.activity = activity;
    }
}
