package com.tornevo.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

public class Appx extends Application {
    public static Appx instance;
    public static Context appContext;
    public static fi.e fetch;
    public static ScreenshotManager screenshotManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        fetch = new fi.e();
        screenshotManager = new ScreenshotManager(this);
        screenshotManager.apply();
    }

    public void onScreenshotCheckPassed() {
        screenshotManager.apply();
    }

    public static final class ScreenshotManager implements ActivityLifecycleCallbacks {
        public final Application application;
        public boolean registered;

        public ScreenshotManager(Application application) {
            this.application = application;
        }

        public void apply() {
            if (!registered) {
                application.registerActivityLifecycleCallbacks(this);
                registered = true;
            }
        }

        public boolean isScreenshotAllowed() {
            SharedPreferences prefs = application.getSharedPreferences("sample_academy", MODE_PRIVATE);
            return prefs.getBoolean("ACTIVATE_SCREENSHOT", false)
                    && System.currentTimeMillis() < prefs.getLong("SS_EXPIRED_TIME", 0L);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (isScreenshotAllowed()) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            } else {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
