/*
 * Handles an activity result for CustomDoubtsFragment; the mode fixed at construction decides what
 * the result means. Mode 0 reads it as a storage-permission answer and only shows a toast when it
 * is refused. Every other mode reads it as the outcome of taking a photo. On success it opens the
 * crop screen for the file whose path the fragment keeps in pendingText; on failure it shows a
 * toast.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class PhotoResultCallback implements androidx.activity.result.b_2 {
    public final int mode;
    public final CustomDoubtsFragment fragment;

    public PhotoResultCallback(CustomDoubtsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    /**
     * The result arrives as Object and both branches cast it to Boolean, so any other type throws
     * ClassCastException.
     */
    public final void c(Object obj) {
        switch (this.mode) {
            case 0: {
                CustomDoubtsFragment doubtsFragment = this.fragment;
                Boolean granted = (Boolean) obj;
                if (!granted) {
                    Toast.makeText(doubtsFragment.requireContext(), "Need Storage Permission to upload images / audio", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
            default: {
                CustomDoubtsFragment doubtsFragment = this.fragment;
                Boolean success = (Boolean) obj;
                if (success.booleanValue()) {
                    // pendingText must already hold the path of the captured photo when this
                    // callback runs; a null path makes the File constructor throw.
                    String path = doubtsFragment.pendingText;
                    Uri uri = Uri.fromFile(new File(path));
                    com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                    options.D = true;
                    options.z = CropImageView.d_2.ON;
                    Context context = doubtsFragment.requireContext();
                    options.a();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    // The source URI and the options travel inside one nested bundle stored under
                    // "CROP_IMAGE_EXTRA_BUNDLE", not as separate intent extras.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The activity is started from the fragment, so the crop result comes back to
                    // the fragment's own onActivityResult with request code 203.
                    doubtsFragment.startActivityForResult(intent, 203);
                    return;
                }
                Toast.makeText(doubtsFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
