/*
 * Dialog button listener that dismisses the dialog whichever button was pressed; since it is
 * stateless, the one shared instance can serve any number of dialogs.
 */
package app.ui;

import android.content.DialogInterface;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener DISMISS_LISTENER = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultIndex = GeneralFragment.DEFAULT_INDEX;
        dialogInterface.dismiss();
    }
}
