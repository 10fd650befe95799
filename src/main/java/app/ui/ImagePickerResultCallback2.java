/*
 * Receives two activity results for the custom doubt screen, chosen by the action number. Action 0
 * takes a permission result and only reacts to a denial, with a toast. Any other action takes a
 * photo capture result and, on success, starts the crop screen on the file at the fragment's
 * takePhotoPath.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

public final class ImagePickerResultCallback2 implements ActivityResultCallback<Object>
{
    public final CustomDoubtExpandedFragment fragment;
    public final int action;
    
    public ImagePickerResultCallback2(final CustomDoubtExpandedFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onActivityResult(final Object o) {
        switch (this.action) {
            case 0: {
                final CustomDoubtExpandedFragment fragment = this.fragment;
                // The result is unboxed from Boolean, so a null result would throw
                // NullPointerException.
                final Boolean granted = (Boolean)o;
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                final CustomDoubtExpandedFragment fragment2 = this.fragment;
                final Boolean success = (Boolean)o;
                if (success) {
                    // Hand the captured photo over to the cropper
                    final Uri fromFile = Uri.fromFile(new File(fragment2.takePhotoPath));
                    final com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                    options.D = true;
                    options.z = CropImageView.d_2.ON;
                    final Context requireContext = fragment2.requireContext();
                    options.a();
                    final Intent intent = new Intent();
                    intent.setClass(requireContext, CropImageActivity.class);
                    final Bundle bundle = new Bundle();
                    // The source URI and the options travel inside a nested bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE rather than as direct intent extras.
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // Request code 203 is what the fragment's onActivityResult receives when the
                    // crop screen returns.
                    fragment2.startActivityForResult(intent, 203);
                }
                else {
                    Toast.makeText(fragment2.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
