// Stands in for androidx.core.app.ActivityCompat (R8 short name c0.a).
package c0;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public class a_2 {
    public static void d(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean e(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
