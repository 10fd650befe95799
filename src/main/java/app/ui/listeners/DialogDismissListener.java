/*
 * Closes the held dialog on click for any action code; the default branch first throws if the
 * dialog is null, while action 0 dismisses it directly.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.SettingActivity;

import app.ui.CustomDoubtExpandedFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Dialog dialog = this.dialog;
                int settingsCode = SettingActivity.SETTINGS_CODE;
                dialog.dismiss();
                return;

            default:
                Dialog doubtDialog = this.dialog;
                int doubtCode = CustomDoubtExpandedFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(doubtDialog, "$dialog");
                doubtDialog.dismiss();
                return;
        }
    }

    /**
     * The dialog is stored as given, so a null one only fails when the view is clicked.
     */
    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }
}
