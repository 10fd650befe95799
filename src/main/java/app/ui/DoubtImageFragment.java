/*
 * Lets the user pick or capture a picture, crop it, preview it and keep it as a Base64 string,
 * while a lock overlay covers the content when the purchase flag is "0". onCreateView builds a
 * view binding by looking up each required child and fails with the first missing ID.
 * onViewCreated reads the purchase flag from the arguments, sets the lock state, registers five
 * activity-result launchers, requests storage permissions straight away and wires the click
 * handlers. The crop result arrives in onActivityResult, which shows the preview and writes the
 * image's Base64 form to preferences. compressBitmap downscales large bitmaps to a pixel budget
 * before JPEG-encoding them to Base64.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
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

import app.dispatch.ActionRouter;
import app.dispatch.Dispatcher;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.ClickDispatcher2;
import app.ui.binding.CourseEBookBinding;
import app.ui.listeners.ClickListener;
import app.ui.listeners.SwitchClickListener;
import app.util.AppUtils;

import app.callbacks.AllCoursesRefreshListener;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtImageFragment extends BaseFragment {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Assigned in onViewCreated. requestStoragePermissions checks it for null and throws
     * UninitializedPropertyAccessException if it has not been assigned yet.
     */
    public ActivityResultLauncher<String> readStoragePermission;

    /**
     * Assigned only in onCreateView; every later access checks it for null first.
     */
    public CourseEBookBinding binding;

    /**
     * Cleared in onDestroyView, so entries do not outlive the view even though the fragment
     * instance may.
     */
    public LinkedHashMap imageCache;

    /**
     * Taken from the "isPurchased" argument; it stays null when the fragment has no arguments.
     */
    public String isPurchased;

    public ActivityResultLauncher<String> writeStoragePermission;

    public Uri photoUri;

    public ActivityResultLauncher<Uri> pickImageLauncher;

    public ActivityResultLauncher<Intent> takePhotoLauncher;

    /**
     * JPEG quality on the 0–100 scale, used by saveToGallery; set to 70 in the constructor.
     */
    public final int jpegQuality;

    /**
     * Upper bound on width times height used by compressBitmap; set to 300000 in the constructor.
     */
    public final double maxPixelCount;

    public String savedImageBase64;

    public ActivityResultLauncher<String> cameraPermission;



    public DoubtImageFragment() {
        super();
        this.imageCache = new LinkedHashMap();
        this.jpegQuality = 70;
        this.maxPixelCount = 300000.0d;
    }

    /**
     * Encodes the bitmap as JPEG at the given quality. It returns the Base64 text together with
     * the bitmap that was actually encoded. Bitmaps at or under the fragment's pixel budget are
     * encoded as they are; larger ones are first replaced by a scaled copy, which is what the
     * result carries.
     */
    public static sj.f_2 compressBitmap(DoubtImageFragment fragment, Bitmap bitmap, int quality) throws IOException {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        final double width = bitmap.getWidth();
        final double height = bitmap.getHeight();

        double currentPixelCount = width * height;
        if(currentPixelCount <= fragment.maxPixelCount) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        } else {
            // Scale both sides so that the result has at most maxPixelCount pixels
            double scaleFactor = Math.sqrt(fragment.maxPixelCount / currentPixelCount);
            // Worked example: 1000×600 is 600000 pixels, so the factor is sqrt(300000/600000),
            // about 0.7071. The int casts truncate to 707×424, which is 299768 pixels, just under
            // the budget.
            int newWidth = (int) (width * scaleFactor);
            int newHeight = (int) (height * scaleFactor);

            // The filter flag true asks for bilinear filtering while scaling, which smooths the
            // downsized image.
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
        }

        if((Object) outputStream instanceof FileOutputStream) {
            outputStream.close();
        }

        byte[] imageBytes = outputStream.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks, so consumers of this string must
        // accept embedded newlines.
        String base64 = android.util.Base64.encodeToString(imageBytes, android.util.Base64.DEFAULT);
        return new sj.f_2(base64, bitmap);
    }

    /**
     * Locked only when the flag is non-blank by AppUtils.isBlank and exactly "0". Null, blank, "1"
     * or any other value all count as unlocked.
     */
    public final boolean isLocked() {
        return !AppUtils.isBlank(this.isPurchased) && Intrinsics.areEqual(this.isPurchased, "0");
    }

    /**
     * Must run after the launchers are registered in onViewCreated. On API 33 and above it asks
     * for READ_MEDIA_IMAGES, and below that for READ_EXTERNAL_STORAGE. On API 28 and lower it also
     * asks for WRITE_EXTERNAL_STORAGE, so those devices get two requests. Results go to the
     * callbacks registered in onViewCreated.
     */
    public final void requestStoragePermissions() {
        if(Build.VERSION.SDK_INT >= 33) {
            ActivityResultLauncher<String> launcher = this.readStoragePermission;
            if(launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                throw null;
            }
            launcher.launch("android.permission.READ_MEDIA_IMAGES");
        } else {
            ActivityResultLauncher<String> launcher = this.readStoragePermission;
            if(launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("readStoragePermission");
                throw null;
            }
            launcher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }

        if(Build.VERSION.SDK_INT <= 28) {
            ActivityResultLauncher<String> launcher = this.writeStoragePermission;
            if(launcher == null) {
                Intrinsics.throwUninitializedPropertyAccessException("writeStoragePermission");
                throw null;
            }
            launcher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    /**
     * Inserts the bitmap into the device's shared image store, titled "Compressed_" plus the
     * current time in milliseconds, and returns the Uri parsed from the string that insertImage
     * hands back.
     */
    public final Uri saveToGallery(Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, this.jpegQuality, bytes);

        String path = MediaStore.Images.Media.insertImage(requireActivity().getContentResolver(), bitmap, "Compressed_" + System.currentTimeMillis(), null);
        Uri parse = Uri.parse(path.toString());
        Intrinsics.checkNotNullExpressionValue(parse, "parse(path.toString())");
        return parse;
    }

    @Override
    public void onActivityResult(int requesr, int result, Intent data) {
        // Wrapping the whole body lets an IOException from openInputStream, or any other
        // throwable, leave unchanged through sneakyThrow without declaring it on the override.
        try {
            super.onActivityResult(requesr, result, data);
            if(requesr == 203) {
                CropImageView.b_2 cropResult = com.theartofdev.edmodo.cropper.d_2.a(data);
                if(result == -1) {
                    CourseEBookBinding binding = this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RelativeLayout) binding.tmpMatrix).setVisibility(View.VISIBLE);
                    binding = this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((LinearLayout) binding.scratchA).setVisibility(View.GONE);


                    // The cropped image is read through the content resolver from the result's x
                    // field. decodeStream returns null when the data cannot be decoded.
                    InputStream inputStream = requireActivity().getContentResolver().openInputStream(cropResult.x);
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    binding = this.binding;
                    if(binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ImageView) binding.scratchY).setImageBitmap(bitmap);

                    SharedPreferences.Editor editor = prefs.edit();
                    String base64 = AppUtils.encodeBitmap(bitmap);
                    // apply() commits to memory at once and writes to disk in the background.
                    editor.putString("SAVED_IMAGE_BASE64", base64).apply();
                } else if(result == 204) {
                    Objects.requireNonNull(cropResult);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Binds ten child views in a fixed order. Before each lookup, i is set to that view's ID, so
     * when a lookup returns null the exception names that exact view; for example, a missing
     * preview reports the resource name of R.id.preview.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The layout is inflated with no parent and the container argument is not used; the
        // fragment manager attaches the returned root itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_live_doubts, null, false);

        int i = R.id.bottom_layout;
        LinearLayout linearLayout = (LinearLayout) wi.a_2.f(view, R.id.bottom_layout);
        if(linearLayout != null) {
            i = R.id.layout;
            LinearLayout  linearLayout1 = (LinearLayout) wi.a_2.f(view, R.id.layout);
            if(linearLayout1 != null) {
                i = R.id.lock;
                ImageView imageView = (ImageView) wi.a_2.f(view, R.id.lock);
                if(imageView != null) {
                    i = R.id.options_layout;
                    LinearLayout linearLayout2 = (LinearLayout) wi.a_2.f(view, R.id.options_layout);
                    if(linearLayout2 != null) {
                        i = R.id.pick_from_gallery;
                        ImageButton imageButton = (ImageButton) wi.a_2.f(view, R.id.pick_from_gallery);
                        if(imageButton != null) {
                            i = R.id.preview;
                            RelativeLayout relativeLayout = (RelativeLayout) wi.a_2.f(view, R.id.preview);
                            if(relativeLayout != null) {
                                i = R.id.preview_image;
                                ImageView imageView2 = (ImageView) wi.a_2.f(view, R.id.preview_image);
                                if(imageView2 != null) {
                                    i = R.id.retry;
                                    Button button = (Button) wi.a_2.f(view, R.id.retry);
                                    if(button != null) {
                                        i = R.id.take_photo;
                                        ImageButton imageButton2 = (ImageButton) wi.a_2.f(view, R.id.take_photo);
                                        if(imageButton2 != null) {
                                            i = R.id.upload;
                                            Button button1 = (Button) wi.a_2.f(view, R.id.upload);
                                            if(button1 != null) {
                                                // The inflated root must be a RelativeLayout for
                                                // this cast to succeed.
                                                binding = new CourseEBookBinding((RelativeLayout) view, linearLayout, linearLayout1, imageView, linearLayout2, imageButton, relativeLayout, imageView2, button, imageButton2, button1);

                                                View root = binding.getRoot();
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

        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment instance can outlive its view, so the cache is emptied together with the
        // view.
        this.imageCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        try {
            // requireArguments() throws IllegalStateException when no arguments were supplied. The
            // exception is swallowed, so isPurchased stays null and the screen is treated as
            // unlocked.
            this.isPurchased = requireArguments().getString("isPurchased");
        } catch (Exception e) {}
        // Locked shows scratchX and dims contentMatrix to 60% opacity; unlocked hides scratchX and
        // restores full opacity.
        if (isLocked()) {
            CourseEBookBinding courseEBookBinding = this.binding;
            if (courseEBookBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                courseEBookBinding = null;
            }
            ((View) courseEBookBinding.scratchX).setVisibility(View.VISIBLE);
            CourseEBookBinding courseEBookBinding2 = this.binding;
            if (courseEBookBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                courseEBookBinding2 = null;
            }
            ((View) courseEBookBinding2.contentMatrix).setAlpha(0.6f);
        } else {
            CourseEBookBinding courseEBookBinding3 = this.binding;
            if (courseEBookBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                courseEBookBinding3 = null;
            }
            ((View) courseEBookBinding3.scratchX).setVisibility(View.GONE);
            CourseEBookBinding courseEBookBinding4 = this.binding;
            if (courseEBookBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                courseEBookBinding4 = null;
            }
            ((View) courseEBookBinding4.contentMatrix).setAlpha(1.0f);
        }
        // Three String-input launchers become the read, write and camera permission launchers, and
        // two more take a Uri and an Intent. All five are assigned before
        // requestStoragePermissions runs, because that method throws if the read or write launcher
        // is still null.
        ActivityResultLauncher<String> readLauncher = registerForActivityResult(new d.c_2(), new TeacherImagePickerResultCallback(this, 0));
        Intrinsics.checkNotNullExpressionValue(readLauncher, "registerForActivityResul…          }\n            }");
        this.readStoragePermission = readLauncher;
        ActivityResultLauncher<String> writeLauncher = registerForActivityResult(new d.c_2(), new AllCoursesRefreshListener(this, 16));
        Intrinsics.checkNotNullExpressionValue(writeLauncher, "registerForActivityResul…          }\n            }");
        this.writeStoragePermission = writeLauncher;
        ActivityResultLauncher<String> cameraLauncher = registerForActivityResult(new d.c_2(), new Dispatcher(this, 16));
        Intrinsics.checkNotNullExpressionValue(cameraLauncher, "registerForActivityResul…          }\n            }");
        this.cameraPermission = cameraLauncher;
        ActivityResultLauncher<Uri> imageLauncher = registerForActivityResult(new d.e(), new ActionRouter(this, 16));
        Intrinsics.checkNotNullExpressionValue(imageLauncher, "registerForActivityResul…)\n            }\n        }");
        this.pickImageLauncher = imageLauncher;
        ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(new d.d_2(), new TeacherImagePickerResultCallback(this, 1));
        Intrinsics.checkNotNullExpressionValue(photoLauncher, "registerForActivityResul…          }\n            }");
        this.takePhotoLauncher = photoLauncher;
        // The permission requests are launched every time the view is created, not only on first
        // use.
        requestStoragePermissions();
        CourseEBookBinding courseEBookBinding5 = this.binding;
        if (courseEBookBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            courseEBookBinding5 = null;
        }
        ((View) courseEBookBinding5.invertMatrix).setOnClickListener(new SwitchClickListener(this, 22));
        CourseEBookBinding courseEBookBinding6 = this.binding;
        if (courseEBookBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            courseEBookBinding6 = null;
        }
        ((View) courseEBookBinding6.scratchB).setOnClickListener(new ClickDispatcher(this, 24));
        CourseEBookBinding courseEBookBinding7 = this.binding;
        if (courseEBookBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            courseEBookBinding7 = null;
        }
        ((View) courseEBookBinding7.point).setOnClickListener(new ClickListener(this, 19));
        CourseEBookBinding courseEBookBinding8 = this.binding;
        if (courseEBookBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            courseEBookBinding8 = null;
        }
        ((View) courseEBookBinding8.rectMatrix).setOnClickListener(new ClickDispatcher2(this, 14));
    }

    // Rethrows checked exceptions without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure the cast to T checks nothing at run time, so the original
        // throwable is rethrown as is. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(x)" so the compiler sees the method end.
        throw (T) thrown;
    }
}
