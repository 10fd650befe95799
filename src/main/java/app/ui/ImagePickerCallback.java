/*
 * One callback class serves two activity-result launchers of a VideoDoubtFragment, and the
 * callbackType given at construction selects which one. Type 0 handles a storage-permission
 * result: it requests the camera permission if that is still missing, then warns if storage was
 * refused. Any other type handles an image pick. It loads the picked image as a bitmap and
 * compresses it. It saves the compressed copy to the gallery and opens the crop screen on that
 * copy with request code 203. If saving or launching throws, it crops the original pick instead.
 * Throwables leave onActivityResult unwrapped.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;

import kotlin.Pair;

public final class ImagePickerCallback
implements ActivityResultCallback<Object> {
    /**
     * 0 means the result object is a Boolean permission result; every other value means it is an
     * ActivityResult.
     */
    public final int callbackType;
    public final VideoDoubtFragment fragment;

    public ImagePickerCallback(VideoDoubtFragment videoDoubtFragment, int callbackType) {
        this.callbackType = callbackType;
        this.fragment = videoDoubtFragment;
    }

    @Override
    public final void onActivityResult(Object object) {
        try {
            switch (this.callbackType){
                default:{
                    VideoDoubtFragment fragment = this.fragment;
                    // If the object is not an ActivityResult the cast throws ClassCastException,
                    // which the outer catch rethrows as is.
                    ActivityResult result = (ActivityResult) object;
                    Intent data = result.getData();
                    // A result without an Intent, such as a cancelled pick, ends with no toast.
                    if (data != null) {
                        // The Uri is stored on the fragment before the null check, so an empty
                        // pick overwrites any earlier Uri with null.
                        if ((fragment.imageUri = data.getData()) != null) {
                            ContentResolver contentResolver = fragment.requireActivity().getContentResolver();
                            Uri uri = fragment.imageUri;
                            Bitmap bitmap;
                            try {
                                // A read failure shows a toast and stops before any compression or
                                // crop.
                                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                            } catch (IOException e) {
                                Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The call returns a Pair, and only its second element, cast to
                            // Bitmap, is used below.
                            Pair scaled = VideoDoubtFragment.compressBitmap(fragment, bitmap, fragment.compressQuality);
                            try {
                                // Any exception from saving or from launching the crop screen
                                // sends control to the catch below, which repeats the launch with
                                // the original picked Uri.
                                Uri sourceUri = fragment.saveBitmapToGallery((Bitmap) scaled.getSecond());
                                CropImageOptions options = new CropImageOptions();
                                // Both launches set D to true and turn crop guidelines on.
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = fragment.requireActivity();
                                // The options are validated before they are put into the bundle.
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                // The source Uri and the options travel nested in a bundle under
                                // CROP_IMAGE_EXTRA_BUNDLE, not as top-level extras.
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // The cropped image comes back to the fragment's onActivityResult
                                // under request code 203.
                                fragment.startActivityForResult(intent, 203);
                            } catch (Exception e) {
                                // crop the originally picked image when the scaled copy can't be used
                                Uri sourceUri = fragment.imageUri;
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = fragment.requireActivity();
                                options.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // This second launch has no catch of its own, so its exceptions
                                // reach the outer catch.
                                fragment.startActivityForResult(intent, 203);
                            }
                        } else {
                            // Shown when an Intent came back but carried no image Uri.
                            Toast.makeText(fragment.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return;
                }
                case 0: {
                    VideoDoubtFragment fragment = this.fragment;
                    // Unboxing throws NullPointerException if the result is null.
                    boolean granted = (Boolean) object;
                    // after the storage result, ask for the camera permission if it is still missing
                    if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                        ActivityResultLauncher<String> launcher = fragment.permissionLauncher;
                        // The camera request is made before the storage refusal is reported, and
                        // it does not depend on whether storage was granted.
                        launcher.launch("android.permission.CAMERA");
                    }
                    if (!granted) {
                        Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the same Throwable object, whether checked or unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
