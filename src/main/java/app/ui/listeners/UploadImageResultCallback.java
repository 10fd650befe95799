/*
 * Receives activity results for the image upload screen under two action codes. Code 0 takes a
 * Boolean: it asks for the camera permission through the activity's launcher when that permission
 * is missing, and shows a toast when the Boolean is false. Any other code takes an ActivityResult,
 * loads the picked image as a bitmap, then resizes, compresses and saves it. It then opens
 * CropImageActivity on the saved copy, or on the original Uri if saving fails. One catch around
 * everything rethrows whatever was thrown unchanged.
 */
package app.ui.listeners;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import com.tornevo.core.activity.UploadImageActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.util.AppUtils;

public final class UploadImageResultCallback implements androidx.activity.result.b_2 {
    public final int action;
    public final UploadImageActivity activity;

    @Override
    public void c(Object it) {
        try {
            switch (action) {
                case 0:
                    Boolean granted = (Boolean)it;
                    // The camera check does not depend on granted, so the camera request can
                    // launch even when the incoming result is false, and the toast can follow it.
                    if (!AppUtils.hasCameraPermission(activity)) {
                        activity.cameraPermission.launch("android.permission.CAMERA");
                    }

                    if (!granted) {
                        Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;

                default:
                    androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult)it;
                    Intent data = result.getData();
                    // A null Intent ends the callback with no message; a non-null Intent holding a
                    // null Uri shows the failure toast below.
                    if (data != null) {
                        // Stored on the activity before the null check, so an earlier Uri is
                        // overwritten even when this one is null.
                        activity.imageUri = data.getData();
                        if (activity.imageUri != null) {
                            ContentResolver contentResolver = activity.getContentResolver();
                            Uri imageUri = activity.imageUri;
                            Bitmap bitmap;
                            try {
                                bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                            } catch (java.io.IOException e) {
                                Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Bitmap finalImage = activity.resizeBitmap(bitmap);
                            sj.f_2 b = UploadImageActivity.compressBitmap(activity, finalImage, activity.imageQuality);
                            // Any exception from saveBitmap or the launch code lands in the catch,
                            // which repeats the same setup with the unprocessed imageUri as the
                            // source.
                            try {
                                Uri sourceUri = activity.saveBitmap((Bitmap) b.x);
                                com.theartofdev.edmodo.cropper.e cropImageOptions = new com.theartofdev.edmodo.cropper.e();
                                cropImageOptions.D = true;
                                cropImageOptions.z = CropImageView.d_2.ON;
                                cropImageOptions.a();
                                cropImageOptions.a();
                                Intent intent = new Intent(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                // CropImageActivity reads the source Uri and the options from this
                                // bundle, which is passed under the CROP_IMAGE_EXTRA_BUNDLE extra.
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // The activity's onActivityResult must handle request code 203 to
                                // receive the crop result.
                                activity.startActivityForResult(intent, 203);
                            } catch (Exception ex) {
                                Uri sourceUri = activity.imageUri;
                                com.theartofdev.edmodo.cropper.e cropImageOptions = new com.theartofdev.edmodo.cropper.e();
                                cropImageOptions.D = true;
                                cropImageOptions.z = CropImageView.d_2.ON;
                                cropImageOptions.a();
                                cropImageOptions.a();
                                Intent intent = new Intent(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                activity.startActivityForResult(intent, 203);
                            }
                        } else {
                            Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        }
                    }
            }
        } catch (Throwable throwable) {
            // The throw keeps the compiler satisfied; rethrow itself never returns.
            throw rethrow(throwable);
        }
    }

    public UploadImageResultCallback(UploadImageActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // Rethrows checked exceptions (such as those of getBitmap) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates without wrapping.
        throw (T) thrown;
    }

}
