/*
 * Handles one click for HelpFragment, choosing the action by the type given at construction. Type
 * 0 opens the package named by R.string.telegram_package with a VIEW intent if that package is
 * installed, and otherwise shows a toast. Any other type clears the fragment's pending image
 * state, opens the gallery image picker for a result and dismisses the fragment's dialog.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.util.AppUtils;

public final class AttachmentClickListener implements View.OnClickListener {
    public final int type;
    public final HelpFragment fragment;

    public AttachmentClickListener(HelpFragment helpFragment, int i) {
        this.type = i;
        this.fragment = helpFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        // Type 0 is the contact path; every other type value takes the image-pick path, not just
        // 1.
        if (i == 0) {
            HelpFragment helpFragment = this.fragment;
            if (AppUtils.isPackageInstalled(helpFragment.getString(R.string.telegram_package), helpFragment.getActivity().getPackageManager())) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent.setPackage(helpFragment.getString(R.string.telegram_package));
                helpFragment.startActivity(intent);
            } else {
                Toast.makeText(helpFragment.getContext(), helpFragment.getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
            }
        } else {
            HelpFragment helpFragment2 = this.fragment;
            // Clearing imageUri and rotate first means a cancelled or failed pick leaves no
            // earlier image or rotation behind in the fragment.
            helpFragment2.imageUri = null;
            helpFragment2.rotate = 0;
            if (Environment.getExternalStorageState().equals("mounted") && !Environment.getExternalStorageState().equals("checking")) {
                Intent intent2 = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent2.setType("image/*");
                // The chosen image comes back to HelpFragment under request code 1.
                helpFragment2.startActivityForResult(intent2, 1);
            } else {
                Toast.makeText(helpFragment2.getActivity(), helpFragment2.getResources().getString(R.string.no_activity_found), Toast.LENGTH_SHORT).show();
            }
            // The dialog is dismissed whether or not the picker launched.
            helpFragment2.dialog.dismiss();
        }
    }
}
