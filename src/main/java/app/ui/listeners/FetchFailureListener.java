/*
 * Reacts to a failed task in one of two ways chosen by kind. Kind 0 shows a short "Fetch Failed"
 * toast on the SplashActivity target. Any other value hands the exception message to an
 * ExecutorCallback's callback, through a DispatchRunnable of kind 7 run on that callback's
 * executor.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.SplashActivity;

import java.util.Objects;

import fetch.ExecutorCallback;
import fetch.FetchRequest;
import com.google.android.gms.tasks.OnFailureListener;

public final class FetchFailureListener implements OnFailureListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onFailure(Exception exc) {
        switch (kind) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                int i = SplashActivity.DEFAULT_INDEX;
                Objects.requireNonNull(splashActivity);
                Toast.makeText(splashActivity, "Fetch Failed", Toast.LENGTH_SHORT).show();
                return;
            default:
                ((ExecutorCallback) ((FetchRequest.Callback) target)).executor.execute(new DispatchRunnable(((ExecutorCallback) ((FetchRequest.Callback) target)).callback, exc.getMessage(), 7));
        }
    }

    public FetchFailureListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
