/*
 * Helpers for two screen-protection checks. One builds a newline-separated list of the names in a
 * BlockedAppModel list whose packages are installed. The other shows a toast when
 * AppState.isScreenshotBlocked is set but the activity's window flags lack bit 8192.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.tornevo.core.model.BlockedAppModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.Iterator;

import config.AppState;

public final class AppBlockHelper {
    public static String getInstalledBlockedAppsText(Context context, ArrayList<BlockedAppModel> arrayList) {
        StringBuilder builder = new StringBuilder();
        boolean installed;
        Iterator<BlockedAppModel> it = arrayList.iterator();
        while (it.hasNext()) {
            BlockedAppModel blockedAppModel = it.next();
            PackageManager packageManager = context.getPackageManager();
            try {
                // Only the thrown NameNotFoundException separates installed from missing packages;
                // the returned info is not used. With A and B installed and C missing, the result
                // is "A\nB\n", and with none installed it is "".
                packageManager.getPackageInfo(blockedAppModel.getPackageName(), 0);
                installed = true;
            } catch (PackageManager.NameNotFoundException unused) {
                installed = false;
            }
            if (installed) {
                builder.append(blockedAppModel.getName());
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    public static boolean showScreenshotWarning(Activity activity) {
        // Returns false with no toast when blocking is off or the 8192 bit is already set; it
        // returns true only after the toast is shown.
        if (!AppState.isScreenshotBlocked || (activity.getWindow().getAttributes().flags & 8192) != 0) {
            return false;
        }
        Toast.makeText(activity, AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
        return true;
    }

}
