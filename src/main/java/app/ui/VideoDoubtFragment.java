/*
 * Lets the user add an image for a doubt and keeps the result as Base64 in preferences.
 * onCreateView binds the layout's twelve required views. onViewCreated reads isPurchased, shows
 * avatarImage and dims nameInput when the flag is "0", registers five activity-result launchers,
 * requests storage permissions and attaches six click handlers defined in other classes.
 * onActivityResult takes a crop result under request code 203, shows a preview of the decoded
 * image and stores its encoding. compressBitmap shrinks a bitmap to a pixel budget and encodes it,
 * and saveBitmapToGallery inserts a bitmap into MediaStore.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewbinding.ViewBindings;

import callbacks.PermissionCallback;
import app.util.ResultCallback;
import app.ui.binding.ProfileFormBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import listeners.SharedClickHandler;
import app.util.AppUtils;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.LinkedHashMap;
import java.util.Objects;

public final class VideoDoubtFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;

    public ProfileFormBinding binding;

    /**
     * All five launchers are assigned in onViewCreated; requestStoragePermissions, or any launch
     * made before then, hits the uninitialized-property check.
     */
    public ActivityResultLauncher<Uri> cameraLauncher;
    public ActivityResultLauncher<String> permissionLauncher;
    public ActivityResultLauncher<String> writeStoragePermission;
    public ActivityResultLauncher<String> readStoragePermission;
    public Uri imageUri;
    public java.lang.String isPurchased;
    public ActivityResultLauncher<Intent> galleryLauncher;

    /**
     * JPEG quality used by saveBitmapToGallery; compressBitmap takes its quality as an argument
     * instead.
     */
    public final int compressQuality = 70;
    /**
     * Pixel budget for compressBitmap: bitmaps with more pixels than this are scaled down to fit,
     * and smaller ones keep their size.
     */
    public final double maxPixels = 300_000.00;

    public java.lang.String filePath;

    public LinkedHashMap cache = new LinkedHashMap<>();

    public VideoDoubtFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated through getLayoutInflater(), so the inflater argument is only
        // null-checked. i always holds the ID being looked up, so the final exception names the
        // first of the twelve required views that was missing.
        View view = getLayoutInflater().inflate(R.layout.fragment_video_doubt, null, false);

        int i = R.id.bottom_layout;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.bottom_layout);

        if (linearLayout != null) {
            i = R.id.how_to;
            TextView textView = ViewBindings.findChildViewById(view, R.id.how_to);

            if (textView != null) {
                i = R.id.layout;
                LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.layout);

                if (linearLayout2 != null) {
                    i = R.id.lock;
                    ImageView imageView = ViewBindings.findChildViewById(view, R.id.lock);

                    if (imageView != null) {
                        i = R.id.my_doubts;
                        Button button = ViewBindings.findChildViewById(view, R.id.my_doubts);

                        if (button != null) {
                            i = R.id.options_layout;
                            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, R.id.options_layout);

                            if (linearLayout3 != null) {
                                i = R.id.pick_from_gallery;
                                ImageButton imageButton = ViewBindings.findChildViewById(view, R.id.pick_from_gallery);

                                if (imageButton != null) {
                                    i = R.id.preview;
                                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.preview);

                                    if (relativeLayout != null) {
                                        i = R.id.preview_image;
                                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.preview_image);

                                        if (imageView2 != null) {
                                            i = R.id.retry;
                                            Button button2 = ViewBindings.findChildViewById(view, R.id.retry);

                                            if (button2 != null) {
                                                i = R.id.take_photo;
                                                ImageButton imageButton2 = ViewBindings.findChildViewById(view, R.id.take_photo);

                                                if (imageButton2 != null) {
                                                    i = R.id.upload;
                                                    Button button3 = ViewBindings.findChildViewById(view, R.id.upload);

                                                    if (button3 != null) {
                                                        RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                                        // The binding is stored before returning because
                                                        // onViewCreated reads it at once.
                                                        this.binding = new ProfileFormBinding(relativeLayout2, linearLayout, textView, linearLayout2, imageView, button, linearLayout3, imageButton, relativeLayout, imageView2, button2, imageButton2, button3);
                                                        Intrinsics.checkNotNullExpressionValue(relativeLayout2, "binding.root");
                                                        return relativeLayout2;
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
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        float alpha;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // When arguments are missing, requireArguments throws and isPurchased stays null;
        // isNotPurchased then returns false, so the full-opacity branch runs.
        try {
            Bundle extras = requireArguments();
            this.isPurchased = extras.getString("isPurchased");
        } catch (Exception ignored) {
            // Arguments are optional.
        }

        // Locked state: avatarImage is shown and nameInput is drawn at 0.6 alpha. In the other
        // state avatarImage is gone and alpha is 1.0.
        if (isNotPurchased()) {
            alpha = 0.6f;

            ProfileFormBinding profileFormBinding = this.binding;
            if (profileFormBinding != null) {
                profileFormBinding.avatarImage.setVisibility(View.VISIBLE);
                ((LinearLayout) profileFormBinding.nameInput).setAlpha(alpha);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            alpha = 1.0f;

            ProfileFormBinding profileFormBinding = this.binding;
            if (profileFormBinding != null) {
                profileFormBinding.avatarImage.setVisibility(View.GONE);
                ((LinearLayout) profileFormBinding.nameInput).setAlpha(alpha);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // The launchers are registered before the requestStoragePermissions call below, which
        // launches readStoragePermission and, on older releases, writeStoragePermission. Moving
        // that call above this block would throw on the unset fields.
        ActivityResultLauncher<String> readLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new ImagePickerCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(readLauncher, "registerForActivityResul…          }\n            }");
        this.readStoragePermission = readLauncher;

        ActivityResultLauncher<String> writeLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new CallbackAdapter(this, 0));
        Intrinsics.checkNotNullExpressionValue(writeLauncher, "registerForActivityResul…          }\n            }");
        this.writeStoragePermission = writeLauncher;

        ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionCallback(this, 24));
        Intrinsics.checkNotNullExpressionValue(permissionLauncher, "registerForActivityResul…          }\n            }");
        this.permissionLauncher = permissionLauncher;

        // TakePicture takes the target Uri as its input and reports a Boolean for success, so the
        // photo is written to the Uri given at launch.
        ActivityResultLauncher<Uri> cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), new PermissionCallback(this, 25));
        Intrinsics.checkNotNullExpressionValue(cameraLauncher, "registerForActivityResul…)\n            }\n        }");
        this.cameraLauncher = cameraLauncher;

        // StartActivityForResult takes a full Intent and returns an ActivityResult holding the
        // result code and data.
        ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), (ActivityResultCallback) new ImagePickerCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(galleryLauncher, "registerForActivityResul…          }\n            }");
        this.galleryLauncher = galleryLauncher;

        // Issues the permission requests again each time the view is created.
        requestStoragePermissions();

        ProfileFormBinding profileFormBinding = this.binding;
        if (profileFormBinding != null) {
            // Each handler receives this fragment; what a click does is decided in the handler
            // classes.
            profileFormBinding.titleText.setOnClickListener(new DoubtVideoClickListener(this, 0));

            ((Button) profileFormBinding.submitButton).setOnClickListener(new DoubtsClickListener(this, 0));

            ((ImageButton) profileFormBinding.emailInput).setOnClickListener(new ActionClickListener2(this, 5));

            ((ImageButton) profileFormBinding.actionButton).setOnClickListener(new SharedClickHandler(this, 29));

            ((Button) profileFormBinding.subtitleText).setOnClickListener(new DoubtVideoClickListener(this, 1));

            ((Button) profileFormBinding.messageInput).setOnClickListener(new DoubtsClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * True only when isPurchased equals "0". Null, "", "1" and "00" all give false, so missing
     * data gets the non-"0" appearance.
     */
    public final boolean isNotPurchased() {
        return !AppUtils.isBlank(this.isPurchased) && Intrinsics.areEqual(this.isPurchased, "0");
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            // Only request code 203 is handled; any other code just reaches super.
            if (requestCode == 203) {
                CropImage.ActivityResult output = CropImage.getActivityResult(data);

                if (resultCode == Activity.RESULT_OK) {
                    ProfileFormBinding profileFormBinding = this.binding;
                    if (profileFormBinding != null) {
                        ((RelativeLayout) profileFormBinding.firstPanel).setVisibility(View.VISIBLE);
                        ((LinearLayout) profileFormBinding.optionsLayout).setVisibility(View.GONE);
                        // The cropped image is read back through the content resolver from the Uri
                        // in the crop result. A stream that cannot be opened throws a checked
                        // exception, which the catch below rethrows unchanged.
                        Bitmap selectedImageBitmap = BitmapFactory.decodeStream(requireActivity().getContentResolver().openInputStream(output.getUri()));
                        ((ImageView) profileFormBinding.secondPanel).setImageBitmap(selectedImageBitmap);
                        // The encoding replaces any earlier value under SAVED_IMAGE_BASE64, and
                        // apply writes it to disk asynchronously.
                        prefs.edit().putString("SAVED_IMAGE_BASE64", AppUtils.encodeBitmap(selectedImageBitmap)).apply();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else if (resultCode == 204) {
                    Objects.requireNonNull(output);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original Throwable, checked or not, without a throws
            // clause; the throw keyword is there only so the compiler sees the method end.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.cache.clear();
    }

    /**
     * Static helper that reads the pixel budget from the given fragment. It returns the Base64
     * text of a JPEG together with the bitmap that was compressed: a new scaled bitmap when
     * shrinking happened, and the input bitmap otherwise.
     */
    public static Pair<String, Bitmap> compressBitmap(VideoDoubtFragment fragment, Bitmap bitmap, int quality) {
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            double originalWidth = bitmap.getWidth();
            double originalHeight = bitmap.getHeight();

            double pixelCount = originalWidth * originalHeight;
            double maxPixels = fragment.maxPixels;

            if (pixelCount > maxPixels) {
                // Scaling both sides by the square root keeps the aspect ratio while scaling the
                // area by maxPixels / pixelCount. Example: 1000 x 600 = 600,000 pixels, and the
                // factor sqrt(0.5) ≈ 0.7071 gives 707 x 424 = 299,768; the int cast truncates, so
                // the result stays at or under 300,000.
                double scaleFactor = Math.sqrt(maxPixels / pixelCount);
                int newWidth = (int)(originalWidth * scaleFactor);
                int newHeight = (int)(originalHeight * scaleFactor);
                bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            } else {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }

            if ((Object) baos instanceof FileOutputStream) {
                baos.close();
            }
            // Base64.DEFAULT below inserts line breaks into the encoded text.
            byte[] byteArray = baos.toByteArray();

            return new Pair<>(
                    Base64.encodeToString(byteArray, Base64.DEFAULT),
                    bitmap
            );
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts the bitmap into MediaStore with the title Compressed_ plus the current time in
     * milliseconds and no description, then returns the content Uri. insertImage returns null on
     * failure, which makes path.toString() throw NullPointerException.
     */
    public final Uri saveBitmapToGallery(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, baos);

        // Save the bitmap to the MediaStore
        String path = MediaStore.Images.Media.insertImage(
                requireActivity().getContentResolver(),
                bitmap,
                "Compressed_" + System.currentTimeMillis(),
                null
        );

        // Return the URI of the saved image
        Uri uri = Uri.parse(path.toString());
        Intrinsics.checkNotNullExpressionValue(uri, "parse(path.toString())");
        return uri;
    }

    /**
     * Asks for READ_MEDIA_IMAGES on API 33 and above and for READ_EXTERNAL_STORAGE below that,
     * then adds WRITE_EXTERNAL_STORAGE on API 28 and lower. Example: API 34 gets one request, API
     * 30 one and API 28 two. It needs the launchers registered in onViewCreated.
     */
    public final void requestStoragePermissions() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            ActivityResultLauncher<String> launcher = readStoragePermission;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                throw null;
            }
            launcher.launch(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            ActivityResultLauncher<String> launcher = readStoragePermission;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                throw null;
            }
            launcher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (sdkInt <= Build.VERSION_CODES.P) {
            ActivityResultLauncher<String> launcher = writeStoragePermission;
            if (launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("writeStoragePermission");
                throw null;
            }
            launcher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // declared RuntimeException return value is never produced.
        throw (T) thrown;
    }

}
