/*
 * Closes an EmiActivity from a dialog button by cancelling the dialog first and then finishing the
 * activity.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class DialogCancelFinishListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    public DialogCancelFinishListener(EmiActivity emiActivity, Dialog dialog) {
        super();
        this.activity = emiActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.cancel();
        this.activity.finish();
    }
}
