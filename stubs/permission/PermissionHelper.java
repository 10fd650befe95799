// Stands in for androidx.core.content.ContextCompat's permission check under R8's merged name; hands on to it.
package permission;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
