/*
 * Runs when a ja.g_2 task completes for PaymentActivity: it records the Google sign-out by writing
 * GOOGLE_SIGN_IN as false to the activity's preferences, then logs success.
 */
package app.ui.listeners;

import android.content.SharedPreferences;
import timber.log.Timber;

public final class SignOutCallback
        implements ja.c_2 {
    public final PaymentActivity owner;

    public SignOutCallback(PaymentActivity paymentActivity) {
        this.owner = paymentActivity;
    }

    @Override
    public final void a(ja.g_2 task) {
        SharedPreferences.Editor edit = owner.preferences.edit();
        edit.putBoolean("GOOGLE_SIGN_IN", false);
        edit.apply();
        Timber.d("Google SignOut Success:");
    }
}
