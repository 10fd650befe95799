// Stands in for androidx.core.app.ActivityRecreator (R8 short name c0.f); a_2 is its LifecycleCheckCallbacks, w the activity being recreated.
package c0;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class f_2 {

    public static class a_2 implements Application.ActivityLifecycleCallbacks {
        public Object w;

        public a_2(Activity activity) {
            this.w = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
            if (w == activity) {
                w = null;
            }
        }
    }
}
