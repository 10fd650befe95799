// Stands in for com.google.android.exoplayer2.util.Log (R8 short name v8.m).
package v8;

import com.google.android.exoplayer2.util.Log;

public class m_2 {
    public static void d(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
