// Stands in for R8's outlined toast helper (android.support.v4.media.c) under a made-up name: hands on to c_2.l.
package android.support.v4.media;

import android.content.Context;

public class ToastUtils {
    public static void showToast(Context resourceContext, int id, Context toastContext, int duration) {
        c_2.l(resourceContext, id, toastContext, duration);
    }
}
