/*
 * When run, unregisters the captured callbacks object from the application's activity lifecycle
 * callbacks, so the removal can be deferred to whenever the task executes.
 */
package app.callbacks;

import android.app.Application;

public final class UnregisterCallbacksTask implements Runnable {
    public final Application application;
    public final c0.f_2.a_2 callback;

    public UnregisterCallbacksTask(Application application, c0.f_2.a_2 callbacks) {
        this.application = application;
        this.callback = callbacks;
    }

    @Override
    public final void run() {
        this.application.unregisterActivityLifecycleCallbacks(this.callback);
    }
}
