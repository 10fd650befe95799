/*
 * Routes clicks on the main screen by action code. 0 opens PreferenceCategoryActivity, 1 to 3 open
 * links through MainActivity.openUrl, and any other value reveals the coupon layout. For action 1,
 * the prefix passed to openUrl depends on whether a particular package is installed and on its
 * version code.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;

import java.util.Objects;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Context context = activity;
                Objects.requireNonNull(context);
                context.startActivity(new Intent(context, PreferenceCategoryActivity.class));
                return;
            case 1:
                MainActivity mainActivity = this.activity;
                Objects.requireNonNull(mainActivity);
                try {
                    PackageManager packageManager = mainActivity.getPackageManager();
                    String str;
                    try {
                        // The installed package's versionCode is compared against the threshold to
                        // choose between the two prefixes.
                        str = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850
                                ? "fb://facewebmodal/f?href=" : "fb://page/";
                    } catch (PackageManager.NameNotFoundException ignored) {
                        // A package that isn't installed throws NameNotFoundException, and that
                        // path uses the fallback string instead of either prefix.
                        str = "";
                    }
                    mainActivity.openUrl(str);
                } catch (Exception e) {
                    mainActivity.openUrl("");
                    e.printStackTrace();
                }
                return;
            case 2:
                MainActivity urlActivity = this.activity;
                urlActivity.openUrl("");
                return;
            case 3:
                MainActivity linkActivity = this.activity;
                linkActivity.openUrl("");
                return;
            default:
                // Covers action 4 and every unlisted value.
                this.activity.couponBinding.couponLayout.setVisibility(View.VISIBLE);
        }
    }
}
