/*
 * Click handler that cancels the given dialog and then finishes the given activity, so one tap
 * both closes the prompt and leaves the screen.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class EmiCancelListener implements View.OnClickListener {

    public final EmiActivity activity;
    public final Dialog dialog;

    public EmiCancelListener(EmiActivity emiActivity, Dialog dialog) {
        this.activity = emiActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
        activity.finish();
    }
}
