// Stands in for Crashlytics' Logger (com.google.firebase.crashlytics.internal.Logger, R8 short name jb.e); D is the default one.
package jb;

import android.util.Log;

public class e {
    public static final e D = new e("FirebaseCrashlytics");

    public final String tag;

    public e(String tag) {
        this.tag = tag;
    }

    public void z(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void o0(String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
