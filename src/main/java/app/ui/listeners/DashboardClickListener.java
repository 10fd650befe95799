/*
 * Handles dashboard clicks on MainActivity by action code. Code 0 opens SearchActivity with
 * "Dashboard" as the ScreenName extra. Codes 1 and 2 both call openTab with an empty string. Any
 * other code closes the sheet dialog and opens SettingActivity with showPassword set to true.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.SettingActivity;

import java.util.Objects;

public final class DashboardClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = activity;
                int defaultTab = MainActivity.DEFAULT_TAB;
                // requireNonNull throws at once if the activity is null, before any Intent is
                // built.
                Objects.requireNonNull(context);
                Intent intent = new Intent(context, SearchActivity.class);
                intent.putExtra("ScreenName", "Dashboard");
                context.startActivity(intent);
                return;
            }
            case 1: {
                MainActivity mainActivity = activity;
                int defaultTab = MainActivity.DEFAULT_TAB;
                mainActivity.openTab("");
                return;
            }
            case 2: {
                MainActivity mainActivity = activity;
                int defaultTab = MainActivity.DEFAULT_TAB;
                mainActivity.openTab("");
                return;
            }
            default: {
                MainActivity mainActivity = activity;
                // sheetDialog must exist by the time of the click. A null one throws here, and the
                // settings screen never opens.
                mainActivity.sheetDialog.dismiss();
                Intent settingsIntent = new Intent(activity, SettingActivity.class);
                settingsIntent.putExtra("showPassword", true);
                activity.startActivity(settingsIntent);
                return;
            }
        }
    }

    public DashboardClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        activity = mainActivity;
    }
}
