/*
 * Handles a button in a rating dialog. The dialog is always dismissed and the CheckActivity
 * finished, and only when action is 1 does it first open the app's store listing.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.CheckActivity;

public final class RateAppDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final CheckActivity activity;

    public RateAppDialogListener(CheckActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        if (this.action == 1) {
            // The listing is looked up by the running app's package name, so it follows whatever
            // package the build ships under.
            Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            intent.addFlags(1208483840);
            try {
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no store app installed, open the store page in a browser
                this.activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
            }
        }
        // Runs for every action, including after the store page has opened, so the activity closes
        // whichever button was pressed.
        this.activity.finish();
    }
}
