/*
 * Finishes the held activity whenever the dialog it is attached to reports a click, whatever
 * button was pressed and whichever dialog sent it.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    public final CounsellingWebViewActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

    public CloseDialogListener(CounsellingWebViewActivity activity) {
        this.activity = activity;
    }
}
