/*
 * Reacts to a result callback in one of two ways chosen by type. Type 0 ignores the result and
 * installs a new OtpReceiverListener for the owning OTPAuthenticationActivity into the static
 * AutoReadOTPReceiver.listener. Any other type treats the owner as a MutableLiveData and the
 * result as an ee.a_2 that carries a token.
 */
package app.ui.listeners;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.activity.OTPAuthenticationActivity;
import com.tornevo.core.receiver.AutoReadOTPReceiver;

import app.util.SessionManager;
import timber.log.Timber;

public final class ResultListener implements ja.e {
    public final int type;
    public final Object owner;

    public ResultListener(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void a(Object model) {
        switch (this.type) {
            case 0: {
                OTPAuthenticationActivity activity = (OTPAuthenticationActivity) this.owner;
                AutoReadOTPReceiver.listener = new OtpReceiverListener(activity);
                break;
            }
            default: {
                MutableLiveData liveData = (MutableLiveData) this.owner;
                ee.a_2 result = (ee.a_2) model;
                String token = result.getToken();
                Timber.d("New Token : %s", token);
                // The token is saved in the session before it is published, so observers of the
                // live data find it already stored; setValue must be called on the main thread.
                SessionManager.getInstance().setFbToken(token);
                liveData.setValue(token);
            }
        }
    }
}
