/*
 * Handles two kinds of activity results for DoubtImageFragment, chosen by the action code. Code 0
 * gets the Boolean of a permission request. It launches the camera permission request when that
 * permission is missing, and it shows a storage-permission toast when the Boolean is false. Other
 * codes get an ActivityResult from picking an image: the picked Uri is stored as photoUri and
 * decoded into a bitmap. That bitmap goes through compressBitmap, and the result's bitmap is saved
 * with saveToGallery and opened in CropImageActivity under request code 203. If saving or
 * launching throws, the crop screen is opened from the original Uri. Throwables are rethrown
 * unchanged.
 */
package app.ui;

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

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.jvm.internal.Intrinsics;
import tuples.ValuePair;
import app.util.AppUtils;

/**
 * Raw callback type: the argument must be a Boolean for action 0 and an ActivityResult for any
 * other action, or the cast throws a ClassCastException.
 */
public final class TeacherImagePickerResultCallback implements ActivityResultCallback {
    public final int action;
    public final DoubtImageFragment owner;

    @Override
    public final void onActivityResult(Object obj) {
        try {
            switch (action) {
                case 0:
                    DoubtImageFragment fragment = owner;
                    Boolean bool = (Boolean) obj;
                    int defaultFlag = DoubtImageFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The camera permission is requested before the Boolean is checked, and
                    // whatever value the Boolean holds.
                    if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                        ActivityResultLauncher<String> permissionLauncher = fragment.cameraPermission;
                        // If the launcher was never assigned, an uninitialized-property exception
                        // is thrown.
                        if (permissionLauncher != null) {
                            permissionLauncher.launch("android.permission.CAMERA");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                            throw null;
                        }
                    }
                    // The toast appears only when the Boolean is false; the true case simply
                    // returns.
                    if (!bool.booleanValue()) {
                        Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
                default:
                    DoubtImageFragment fragment2 = owner;
                    ActivityResult result = (ActivityResult) obj;
                    int defaultFlag2 = DoubtImageFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(fragment2, "this$0");
                    Intent intent = result.getData();
                    // A result with no data intent ends silently.
                    if (intent != null) {
                        // photoUri is replaced before the null check, so a result without a Uri
                        // wipes the earlier value.
                        fragment2.photoUri = intent.getData();
                        Uri uri = fragment2.photoUri;
                        if (uri != null) {
                            Bitmap bitmap;
                            try {
                                // If decoding fails, the toast below is shown and no crop starts.
                                bitmap = MediaStore.Images.Media.getBitmap(fragment2.requireActivity().getContentResolver(), uri);
                            } catch (java.io.IOException e) {
                                Toast.makeText(fragment2.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(\n             …                        )");
                            // Of the compressBitmap result, only its x field is used below, as the
                            // bitmap to save.
                            sj.f_2 compressBitmap = DoubtImageFragment.compressBitmap(fragment2, bitmap, fragment2.jpegQuality);
                            try {
                                // An exception from saving or launching sends control to the
                                // catch, which crops the picked Uri instead.
                                Uri saveToGallery = fragment2.saveToGallery((Bitmap) compressBitmap.x);
                                CropImageOptions options = new CropImageOptions();
                                options.D = true;
                                options.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity = fragment2.requireActivity();
                                // Options are validated before they go into the bundle, so a bad
                                // setting throws here.
                                options.validate();
                                Intent intent2 = new Intent();
                                intent2.setClass(requireActivity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", saveToGallery);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                                intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                // The crop output is delivered to the fragment's onActivityResult
                                // with request code 203.
                                fragment2.startActivityForResult(intent2, 203);
                                return;
                            } catch (Exception ex) {
                                // This path crops the original picked image rather than the
                                // compressed copy.
                                Uri uri2 = fragment2.photoUri;
                                CropImageOptions options2 = new CropImageOptions();
                                options2.D = true;
                                options2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity requireActivity2 = fragment2.requireActivity();
                                options2.validate();
                                Intent intent3 = new Intent();
                                intent3.setClass(requireActivity2, CropImageActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri2);
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options2);
                                intent3.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                                fragment2.startActivityForResult(intent3, 203);
                                return;
                            }
                        }
                        // Reached when the data intent held no Uri.
                        Toast.makeText(fragment2.requireActivity(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // The caught throwable is rethrown as is. sneakyThrow always throws, and the throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * An action of 0 selects the permission branch, and any other value selects the image branch.
     */
    public TeacherImagePickerResultCallback(DoubtImageFragment doubtImageFragment, int action) {
        this.action = action;
        this.owner = doubtImageFragment;
    }

    // Rethrows a checked exception (such as the IOException of getBitmap) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
