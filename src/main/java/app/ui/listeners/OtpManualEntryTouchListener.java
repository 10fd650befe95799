/*
 * A single shared, stateless touch listener that uses the loaded app configuration to decide
 * whether touches on a view are swallowed.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.tornevo.core.activity.OTPAuthenticationActivity;

import app.config.AppConfig;

public final class OtpManualEntryTouchListener implements View.OnTouchListener {

    public static final OtpManualEntryTouchListener INSTANCE = new OtpManualEntryTouchListener();

    // Consumes the touch (blocking input) unless manual OTP entry is enabled.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int initialValue = OTPAuthenticationActivity.initialValue;
        boolean otpEnabled = AppConfig.isConfigLoaded();
        // Before the configuration is loaded, touches pass through. Once it is loaded, only the
        // manual-entry value "1" lets them through.
        if (otpEnabled) {
            return !Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getOTP_MANUAL_ENTRY_ENABLED());
        }
        return false;
    }
}
