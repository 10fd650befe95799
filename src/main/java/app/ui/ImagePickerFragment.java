/*
 * Handles one image for the screen: it shows the image in a preview and stores it as a Base64
 * string. onCreateView builds a ContentBinding from the inflated layout. onViewCreated then reads
 * the "isPurchased" argument to lock or unlock the layout, registers the permission, take-picture
 * and activity-result launchers, requests storage permissions and attaches the button listeners.
 * The binding and launchers must exist before requestStoragePermissions or onActivityResult touch
 * them; otherwise an uninitialized-property exception is thrown. encodeBitmapToBase64 and
 * saveBitmap compress bitmaps to JPEG using the jpegQuality and maxPixels settings.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Objects;

import tuples.ValuePair;
import app.contract.ActivityForResultContract;
import app.contract.RequestPermissionContract;
import app.contract.TakePictureContract;
import app.dispatch.ActionRouter;
import app.dispatch.DispatchAdapter;
import app.dispatch.Dispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ItemClickDispatcher;
import app.ui.binding.ContentBinding;
import app.ui.listeners.ClickListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;
import views.ViewFinder;

public final class ImagePickerFragment extends app.ui.BaseFragment {
    public static final int DEFAULT_STATE;
    /**
     * JPEG quality on the 0–100 scale; saveBitmap compresses with it, and the constructor fixes it
     * at 70.
     */
    public final int jpegQuality;
    /**
     * Cap on width × height in pixels; encodeBitmapToBase64 scales any larger bitmap down to about
     * this area while keeping its aspect ratio.
     */
    public final double maxPixels;
    public Uri imageUri;
    public String savedPath;
    public String isPurchased;
    /**
     * Each launcher stays null until onViewCreated registers it, and every use first checks for
     * null and throws if it is still unset.
     */
    public androidx.activity.result.ActivityResultLauncher<String> cameraPermissionLauncher;
    public androidx.activity.result.ActivityResultLauncher<android.net.Uri> takePictureLauncher;
    public androidx.activity.result.ActivityResultLauncher<android.content.Intent> cropLauncher;
    public androidx.activity.result.ActivityResultLauncher<String> writeStoragePermissionLauncher;
    public androidx.activity.result.ActivityResultLauncher<String> readStoragePermissionLauncher;
    /**
     * Assigned only in onCreateView once every required child view has been found; each later
     * access checks it for null before use.
     */
    public ContentBinding binding;
    /**
     * Emptied in onDestroyView, so its entries last no longer than the view.
     */
    public java.util.LinkedHashMap cache;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Sets the compression constants shared by both encoding methods: quality 70 and a
     * 300,000-pixel area cap.
     */
    public ImagePickerFragment() {
        super();
        this.cache = new java.util.LinkedHashMap();
        this.jpegQuality = 70;
        this.maxPixels = 300000.00;
    }

    /**
     * Compresses the bitmap to JPEG at the given quality and returns a pair of its Base64 text and
     * the bitmap that was actually compressed. It is static but still needs a fragment instance,
     * because the area cap comes from fragment.maxPixels.
     */
    public static ValuePair encodeBitmapToBase64(app.ui.ImagePickerFragment fragment, android.graphics.Bitmap originalBitmap, int quality) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            OutputStream target = outputStream;
            double width = (double) originalBitmap.getWidth();
            double height = (double) originalBitmap.getHeight();
            double currentPixels = width * height;
            Bitmap resizedBitmap = originalBitmap;
            if (currentPixels > fragment.maxPixels) {
                // Multiplying both sides by the square root of the area ratio shrinks the area to
                // the cap. For example, a 1000×600 bitmap (600,000 px) gets a scale of √0.5 ≈
                // 0.707, which gives 707×424 = 299,768 px.
                double scale = Math.sqrt(fragment.maxPixels / currentPixels);
                // The int casts round each side down, which keeps the area of the example at or
                // below the cap.
                int newWidth = (int) (width * scale);
                int newHeight = (int) (height * scale);
                resizedBitmap = android.graphics.Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);
                resizedBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, outputStream);
            } else {
                // Bitmaps at or under the cap are compressed at their own size, and the original
                // bitmap is the one returned in the pair.
                originalBitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, quality, outputStream);
            }

            if (target instanceof FileOutputStream) {
                ((FileOutputStream) target).close();
            }
            byte[] bytes = outputStream.toByteArray();
            // Flag 0 is Base64.DEFAULT, so the encoded text is wrapped with line breaks rather
            // than being one unbroken line.
            String base64String = Base64.encodeToString(bytes, 0);
            // Callers receive the downscaled copy when scaling happened, so they can display
            // exactly what was encoded.
            return new ValuePair<>(base64String, resizedBitmap);
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves this method unchanged and without a throws
            // clause, by way of sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts the bitmap into the MediaStore images collection, titled "Compressed_" plus the
     * current epoch milliseconds. The URI string that insertImage reports is parsed back into a
     * Uri.
     */
    public final android.net.Uri saveBitmap(android.graphics.Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, this.jpegQuality, outputStream);
        Uri path = android.net.Uri.parse(MediaStore.Images.Media.insertImage(this.requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), (String) null).toString());
        return path;
    }

    /**
     * Asks for image read access: READ_MEDIA_IMAGES on API 33 and up, READ_EXTERNAL_STORAGE below
     * that. On API 28 and lower it also asks for WRITE_EXTERNAL_STORAGE, so those versions launch
     * two requests in turn. Both launchers must already be registered, which onViewCreated does
     * before calling this.
     */
    public final void requestStoragePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            androidx.activity.result.ActivityResultLauncher imagesPermission = this.readStoragePermissionLauncher;
            if(imagesPermission == null) {
                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                throw null;
            }
            imagesPermission.launch(android.Manifest.permission.READ_MEDIA_IMAGES)
            ;
        } else {
            androidx.activity.result.ActivityResultLauncher imagesPermission = this.readStoragePermissionLauncher;
            if(imagesPermission == null) {
                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                throw null;
            }
            imagesPermission.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            ;
        }

        if (Build.VERSION.SDK_INT <= 28) {
            androidx.activity.result.ActivityResultLauncher storagePermission = this.writeStoragePermissionLauncher;
            if(storagePermission == null) {
                Intrinsics.throwUninitializedPropertyAccessException("writeStoragePermission");
                throw null;
            }
            storagePermission.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            // For every other request code, only the superclass handling above runs.
            if (requestCode != 203) {
                return;
            }

            CropImageView.b_2 cropResult = com.theartofdev.edmodo.cropper.d_2.a(data);

            switch (resultCode) {
                case -1:
                    ContentBinding binding = this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((android.widget.RelativeLayout) binding.preview).setVisibility(View.VISIBLE);

                    ContentBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((android.widget.LinearLayout) binding1.optionsLayout).setVisibility(View.GONE);

                    InputStream inputStream = this.requireActivity().getContentResolver().openInputStream(cropResult.x);

                    // The same decoded bitmap is both shown and persisted, so the preview and the
                    // stored string always match.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    ContentBinding binding2 = this.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((android.widget.ImageView) binding2.previewImage).setImageBitmap(bitmap);

                    // Saved under key "SAVED_IMAGE_BASE64" with apply(), which returns at once and
                    // writes to disk in the background.
                    prefs.edit().putString("SAVED_IMAGE_BASE64", app.util.AppUtils.encodeBitmap(bitmap)).apply();
                    break;
                case 204:
                    Objects.requireNonNull(cropResult);
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = this.getLayoutInflater().inflate(R.layout.fragment_course_instant_doubts, (ViewGroup) null, false);

        int missingId = R.id.bottom_layout;
        LinearLayout bottomLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottom_layout);
        if (bottomLayout != null) {
            missingId = R.id.layout;
            LinearLayout layout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.layout);
            if (layout != null) {
                missingId = R.id.lock;
                ImageView lock = (ImageView) ViewFinder.findChildViewById(view, R.id.lock);
                if (lock != null) {
                    missingId = R.id.options_layout;
                    LinearLayout optionsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.options_layout);
                    if (optionsLayout != null) {
                        missingId = R.id.pick_from_gallery;
                        ImageButton pickFromGallery = (ImageButton) ViewFinder.findChildViewById(view, R.id.pick_from_gallery);
                        if (pickFromGallery != null) {
                            missingId = R.id.preview;
                            RelativeLayout preview = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.preview);
                            if (preview != null) {
                                missingId = R.id.preview_image;
                                ImageView previewImage = (ImageView) ViewFinder.findChildViewById(view, R.id.preview_image);
                                if (previewImage != null) {
                                    missingId = R.id.retry;
                                    Button retryButton = (Button) ViewFinder.findChildViewById(view, R.id.retry);
                                    if (retryButton != null) {
                                        missingId = R.id.take_photo;
                                        ImageButton takePhotoButton = (ImageButton) ViewFinder.findChildViewById(view, R.id.take_photo);
                                        if (takePhotoButton != null) {
                                            missingId = R.id.upload;
                                            Button uploadButton = (Button) ViewFinder.findChildViewById(view, R.id.upload);
                                            if (uploadButton != null) {
                                                // The layout's root must be a RelativeLayout, or
                                                // this cast throws.
                                                RelativeLayout root = (RelativeLayout) view;
                                                this.binding = new ContentBinding(root, bottomLayout, layout, lock, optionsLayout, pickFromGallery, preview, previewImage, retryButton, takePhotoButton, uploadButton);
                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                return root;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when one lookup returned null; getResourceName turns the last id tried into
        // its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was created without an arguments bundle.
        this.isPurchased = this.requireArguments().getString("isPurchased");

        // A locked state shows the lock icon and dims the layout to 60% opacity, while an unlocked
        // state hides the icon and restores full opacity.
        if (this.isLocked()) {
            ContentBinding binding = this.binding;

            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding.lock).setVisibility(View.VISIBLE);

            ContentBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.layout.setAlpha(0.6F);
        } else {
            ContentBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((android.widget.ImageView) binding.lock).setVisibility(View.GONE);

            ContentBinding binding1 = this.binding;
            if (binding1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding1.layout.setAlpha(1.0F);
        }

        // The launchers are registered here, before the fragment reaches STARTED, as
        // registerForActivityResult requires. The read and write launchers must be set before
        // requestStoragePermissions runs below.
        ActivityResultLauncher readPermission = this.registerForActivityResult(new RequestPermissionContract(), new ImagePickerResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(readPermission, "registerForActivityResul\u2026          }\n            }");
        this.readStoragePermissionLauncher = (ActivityResultLauncher<String>) readPermission;

        // Write storage permission
        ActivityResultLauncher writePermission = this.registerForActivityResult(new RequestPermissionContract(), new Dispatcher(this, 8));
        Intrinsics.checkNotNullExpressionValue(writePermission, "registerForActivityResul\u2026          }\n            }");
        this.writeStoragePermissionLauncher = writePermission;

        ActivityResultLauncher cameraPermission = this.registerForActivityResult(new RequestPermissionContract(), new ActionRouter(this, 8));
        Intrinsics.checkNotNullExpressionValue(cameraPermission, "registerForActivityResul\u2026          }\n            }");
        this.cameraPermissionLauncher = cameraPermission;

        // Take picture
        ActivityResultLauncher takePicture = this.registerForActivityResult(new TakePictureContract(), new DispatchAdapter(this, 14));
        Intrinsics.checkNotNullExpressionValue(takePicture, "registerForActivityResul\u2026)\n            }\n        }");
        this.takePictureLauncher = takePicture;

        // Crop image
        ActivityResultLauncher cropImage = this.registerForActivityResult(new ActivityForResultContract(), new ImagePickerResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(cropImage, "registerForActivityResul\u2026          }\n            }");
        this.cropLauncher = cropImage;

        // Request storage permissions
        this.requestStoragePermissions();

        // Set click listeners
        ContentBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.takePhoto.setOnClickListener(new ClickDispatcher(this, 16)); // Take photo

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.pickFromGallery.setOnClickListener(new ClickListener(this, 14)); // Pick from gallery

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.retry.setOnClickListener(new ItemClickDispatcher(this, 6)); // Retry

        viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.upload.setOnClickListener(new SwitchClickListener(this, 17)); // Upload
    }

    /**
     * True only when isPurchased is non-blank and exactly "0". For example, "0" locks the screen,
     * while "1" or a blank value leaves it unlocked.
     */
    public final boolean isLocked() {
        return !(AppUtils.isBlank((String) this.isPurchased)) && Intrinsics.areEqual(this.isPurchased, "0");
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown and drops every cached entry, so a recreated view
        // starts with an empty map.
        this.cache.clear();
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
