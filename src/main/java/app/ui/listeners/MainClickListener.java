/*
 * Handles MainActivity clicks: actions 0 and 1 both call openTab with an empty string, and any
 * other code dismisses the activity's bottomDialog.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;

public final class MainClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity mainActivity = activity;
                int defaultTab = MainActivity.DEFAULT_TAB;
                mainActivity.openTab("");
                return;

            case 1:
                MainActivity tabActivity = activity;
                int tab = MainActivity.DEFAULT_TAB;
                tabActivity.openTab("");
                return;

            default:
                // bottomDialog is read at click time, so it must already exist then or this throws
                // a NullPointerException.
                activity.bottomDialog.dismiss();
                return;
        }
    }

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
