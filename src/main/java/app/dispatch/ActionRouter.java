/*
 * Routes callbacks from many screens through one small object: each instance pairs a `target` with
 * an integer `kind`, and each listener interface it implements casts `target` to the type that
 * callback expects before acting on it. `onActivityResult` and `onRefresh` switch on `kind`, so
 * one callback type can serve several screens. The other callbacks ignore `kind`; each casts
 * `target` to one fixed type. The callbacks handle cursor grouping, camera and picker results
 * leading into the crop screen, the home grid tile launches, spinner and pull-to-refresh reloads,
 * and a few one-line delegations. No state is shared between instances; everything an instance
 * needs is fixed at construction.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppConfig;
import timber.log.Timber;
import app.ui.AllTestSeriesFragment;
import app.ui.CourseListFragment2;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.DoubtImageFragment;
import app.ui.FreeClassesFragment;
import app.ui.HomeFragment3;
import app.ui.HomeFragment5;
import app.ui.ImagePickerFragment;
import app.ui.LiveDanceClassFragment;
import app.ui.MonthlyFragment;
import app.ui.MyTestSeriesFragment;
import app.ui.StudyMaterialFragment3;
import app.ui.TelegramTestSeriesFragment;
import app.ui.TestResultFragment;
import app.ui.TestPdfFragment;
import app.ui.UpcomingLiveCourseFragment;
import app.ui.VideoDoubtFragment;
import app.ui.adapter.HomeGridAdapter;
import app.ui.adapter.TelegramAdapter;
import app.ui.binding.FragmentCustomDoubtExpandedBinding;
import app.util.AppUtils;
import app.view.QuestionSelectionView;

import com.amplifyframework.devmenu.DeveloperMenu;
import com.amplifyframework.devmenu.DeveloperMenuActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BlogActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CurrentAffairsActivity;
import com.tornevo.core.activity.CurrentAffairsByteActivity;
import com.tornevo.core.activity.DailyQuizActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.ExternalBookActivity;
import com.tornevo.core.activity.FeedActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FolderCoursesActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.HomeStoreActivity;
import com.tornevo.core.activity.JobAlertActivity;
import com.tornevo.core.activity.MockTestPDFActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.NewBlogActivity;
import com.tornevo.core.activity.NoteActivity;
import com.tornevo.core.activity.OfflineCenterActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PreviousYearsPaperActivity;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.activity.ShortsActivity;
import com.tornevo.core.activity.SpecialClassActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SyllabusActivity;
import com.tornevo.core.activity.TableActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.activity.TimeTableVideoActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.activity.VideoDoubtActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;
import com.tornevo.core.activity.ZoomRecordActivity;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import function.Transformer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.util.ListenerSet;
import playback.TrackSettings;
import store.ScreenCache;
import store.ScreenModel;
import store.SpeedModel;
import sync.Guard;
import com.google.android.datatransport.Encoding;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * One object implements every listener below, so a caller creates it with the screen it belongs to
 * and registers it wherever any one of these interfaces is expected. Only the methods matching
 * that screen's `target` type may be called; a mismatched `target` fails with a
 * `ClassCastException` at the cast at the top of the method.
 */
public final class ActionRouter implements DeveloperMenu.HideAction, MaterialSpinner.OnItemSelectedListener,
        Transformer, ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, HomeGridAdapter.OnGridItemClickListener, TelegramAdapter.OnTelegramClickListener, QuestionSelectionView, Guard.Section, ScreenModel.DataProvider, ScreenModel.Action, ListenerSet.Event {
    /**
     * Selects the branch inside `onActivityResult` and `onRefresh`; values not listed there fall
     * to each switch's default branch, so an unknown `kind` is treated as an `ImagePickerFragment`
     * result or a `FreeClassesFragment` refresh.
     */
    public final int kind;
    /**
     * The object the callback acts on: a map, activity, fragment, model or cache, depending on
     * which interface method is invoked. Its runtime type must match the cast used by that method
     * and by the chosen `kind` branch.
     */
    public final Object target;

    /**
     * Stores both values unchanged and does no checking, so a wrong pairing of `target` and `kind`
     * only shows up when the callback fires.
     */
    public ActionRouter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Groups cursor rows into the `Map` held in `target`: column 0 is read as a long key, and
     * columns 1 and 2 become one `ScreenModel.Entry` in that key's set. Rows are added to whatever
     * the map already holds rather than replacing it. The method always returns null, and it does
     * not close the cursor.
     */
    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        Encoding format = ScreenModel.FORMAT;
        // `moveToNext` starts from the cursor's current position; a fresh cursor sits before the
        // first row, so every row is visited once, and an empty cursor leaves the map untouched.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            // The first row seen for an id creates and stores its set. Example: rows (7,a,b),
            // (7,c,d), (9,e,f) end with key 7 holding two entries and key 9 holding one.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            // Whether a repeated (column 1, column 2) pair adds a second element depends on how
            // `ScreenModel.Entry` defines equality, because the container is a `HashSet`.
            set.add(new ScreenModel.Entry(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Handles the result of an activity or permission launcher; `result` is an `ActivityResult`
     * for the picker branches (3, 11, 12) and a `Boolean` for the camera and permission branches
     * (6, 8, 16 and the default). The cast must match what the launcher that registered this
     * callback delivers.
     */
    @Override
    public void onActivityResult(Object result) {
        // Every branch runs inside one catch-all, so a checked exception such as
        // `FileNotFoundException` from `openInputStream` can escape this interface method through
        // `sneakyThrow` instead of being wrapped.
        try {
            switch (this.kind) {
                // Picked-image result for the course chat screen: a missing intent, a missing URI
                // or a null stream each end the branch silently with no upload and no message.
                case 3: {
                    FolderCourseChatActivity folderCourseChatActivity = (FolderCourseChatActivity) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultCode = FolderCourseChatActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(folderCourseChatActivity, "this$0");
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            // Can throw `FileNotFoundException` when the URI cannot be opened;
                            // that failure leaves through the outer catch rather than showing a
                            // message.
                            InputStream openInputStream = folderCourseChatActivity.getContentResolver().openInputStream(data);
                            if (openInputStream != null) {
                                ImageHelperViewModel imageHelperViewModel = folderCourseChatActivity.imageHelperViewModel;
                                if (imageHelperViewModel != null) {
                                    // The open stream is handed to the view model together with a
                                    // ".png" suffix. This branch does not close the stream itself.
                                    // An uninitialized view model field throws the Kotlin
                                    // uninitialized-property exception instead.
                                    imageHelperViewModel.uploadImage(folderCourseChatActivity, openInputStream, ".png");
                                    break;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
                                    throw null;
                                }
                            }
                        }
                    }
                    break;
                }
                // Camera capture result for the upload screen: on success, the photo written to
                // `takePhotoPath` is decoded, resized and compressed, and then handed to the crop
                // screen.
                case 6: {
                    UploadImageActivity uploadImageActivity = (UploadImageActivity) this.target;
                    Boolean bool = (Boolean) result;
                    int defaultCode = UploadImageActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(uploadImageActivity, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "success");
                    // `Boolean.booleanValue()` would throw on null, which is why the non-null
                    // check comes first. A false result only shows the "Failed to take a photo"
                    // toast.
                    if (bool.booleanValue()) {
                        String str = uploadImageActivity.takePhotoPath;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // `decodeFile` returns null for a missing or unreadable file; the
                        // following non-null check turns that into a `NullPointerException`, which
                        // escapes through the outer catch rather than reaching the fallback below.
                        Bitmap decodeFile = BitmapFactory.decodeFile(str);
                        Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(takePhotoPath)");
                        Bitmap preparedBitmap = uploadImageActivity.resizeBitmap(decodeFile);
                        Intrinsics.checkNotNull(preparedBitmap);
                        // Compresses the resized bitmap at the activity's `imageQuality`; this
                        // branch uses the first component of the returned pair as the bitmap to
                        // crop.
                        sj.f_2 compressed = UploadImageActivity.compressBitmap(uploadImageActivity, preparedBitmap, uploadImageActivity.imageQuality);
                        try {
                            // Any exception while turning the compressed bitmap into a URI or
                            // starting the crop screen switches to the fallback below, which crops
                            // the original photo file instead.
                            Uri imageUri = uploadImageActivity.getImageUri((Bitmap) compressed.getFirst());
                            CropImageOptions cropImageOptions = new CropImageOptions();
                            cropImageOptions.D = true;
                            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                            cropImageOptions.validate();
                            cropImageOptions.validate();
                            Intent intent = new Intent();
                            intent.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // The crop result returns to the activity's own `onActivityResult`
                            // with request code 203. The fallback launches with the same code, so
                            // both paths arrive at the same handler.
                            uploadImageActivity.startActivityForResult(intent, 203);
                        } catch (Exception e) {
                            // The fallback builds a `file:` URI straight from `takePhotoPath`,
                            // skipping the resized and compressed copy, and passes crop options
                            // built the same way as above.
                            String str2 = uploadImageActivity.takePhotoPath;
                            if (str2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            Uri fromFile = Uri.fromFile(new File(str2));
                            Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                            CropImageOptions cropImageOptions2 = new CropImageOptions();
                            cropImageOptions2.D = true;
                            cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                            cropImageOptions2.validate();
                            cropImageOptions2.validate();
                            Intent intent2 = new Intent();
                            intent2.setClass(uploadImageActivity, CropImageActivity.class);
                            Bundle bundle2 = new Bundle();
                            bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                            bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                            intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                            uploadImageActivity.startActivityForResult(intent2, 203);
                            Timber.d("Empty Input Stream");
                        }
                    } else {
                        // Reached only when the camera reported failure; the decode and crop steps
                        // are skipped entirely.
                        Toast.makeText(uploadImageActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // Permission-request result for the video doubt screen: a denial only shows a
                // toast, and a grant does nothing here.
                case 8: {
                    Fragment videoDoubtFragment = (VideoDoubtFragment) this.target;
                    Boolean bool = (Boolean) result;
                    int defaultCode = VideoDoubtFragment.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                    if (!bool.booleanValue()) {
                        Toast.makeText(videoDoubtFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                // File picked for a custom doubt: its size is read from the provider's `_size`
                // column, files over the limit are rejected with a toast, and accepted files have
                // their display name shown and their URI stored on the fragment.
                case 11: {
                    CustomDoubtExpandedFragment customDoubtExpandedFragment = (CustomDoubtExpandedFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultCode = CustomDoubtExpandedFragment.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(customDoubtExpandedFragment, "this$0");
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            Context context = customDoubtExpandedFragment.context;
                            Intrinsics.checkNotNullExpressionValue(context, "context");
                            Cursor cursor = null;
                            String size;
                            try {
                                // Requests only the `_size` column. A null cursor fails the
                                // non-null check, and `getColumnIndexOrThrow` throws if the
                                // provider lacks the column; both failures pass through the catch
                                // below.
                                cursor = context.getContentResolver().query(data, new String[]{"_size"}, null, null, null);
                                Intrinsics.checkNotNull(cursor);
                                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_size");
                                cursor.moveToFirst();
                                size = cursor.getString(columnIndexOrThrow);
                            } catch (Throwable e) {
                                // Closes the cursor before rethrowing so a failed read does not
                                // leak it; on success it is closed after the try instead, keeping
                                // exactly one close on each path.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw e;
                            }
                            cursor.close();
                            // A null size counts as 0, so a provider that reports no size always
                            // passes the limit. A non-numeric value throws
                            // `NumberFormatException`. Sizes above `Integer.MAX_VALUE` bytes also
                            // fail to parse.
                            int parseInt = size == null ? 0 : Integer.parseInt(size);
                            // Logs whole kilobytes by integer division; for example 3,145,728
                            // bytes logs "3072 KB" and 1,500 bytes logs "1 KB".
                            Timber.d(android.support.v4.media.c_2.g("Size : ").append(parseInt / 1024).append(" KB").toString());
                            // 5242880 is 5 × 1024 × 1024 bytes. Example: a 6,000,000-byte file is
                            // rejected, while exactly 5,242,880 bytes is accepted because the test
                            // is strictly greater.
                            if (parseInt > 5242880) {
                                Toast.makeText(customDoubtExpandedFragment.requireContext(), "Please select a file below 5 MB", Toast.LENGTH_SHORT).show();
                                break;
                            } else {
                                FragmentCustomDoubtExpandedBinding fragmentCustomDoubtExpandedBinding = customDoubtExpandedFragment.binding;
                                if (fragmentCustomDoubtExpandedBinding != null) {
                                    fragmentCustomDoubtExpandedBinding.selectedFileLayout.setVisibility(View.VISIBLE);
                                    FragmentCustomDoubtExpandedBinding fragmentCustomDoubtExpandedBinding2 = customDoubtExpandedFragment.binding;
                                    if (fragmentCustomDoubtExpandedBinding2 != null) {
                                        TextView selectedFileName = fragmentCustomDoubtExpandedBinding2.selectedFileName;
                                        Context nameContext = customDoubtExpandedFragment.context;
                                        Intrinsics.checkNotNullExpressionValue(nameContext, "context");
                                        // A second query with a null projection returns all
                                        // columns. If the provider returns no cursor, the shown
                                        // name becomes null and the URI is still stored.
                                        Cursor nameCursor = nameContext.getContentResolver().query(data, null, null, null, null);
                                        if (nameCursor != null) {
                                            nameCursor.moveToFirst();
                                        }
                                        String displayName = nameCursor != null
                                                ? nameCursor.getString(nameCursor.getColumnIndex("_display_name")) : null;
                                        if (nameCursor != null) {
                                            nameCursor.close();
                                        }
                                        selectedFileName.setText(displayName);
                                        // Stores the URI only after the size check and name
                                        // display succeed, so a rejected file never replaces an
                                        // earlier selection.
                                        customDoubtExpandedFragment.imageUri = data;
                                        break;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        } else {
                            // Reached when the returned intent carries no URI; a missing intent
                            // skips both branches and shows nothing.
                            Toast.makeText(customDoubtExpandedFragment.requireContext(), "Failed to get the audio", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    break;
                }
                // Picked photo for the doubts list: the URI goes straight to the crop screen with
                // request code 203, with no size check or compression. A missing URI shows a
                // toast.
                case 12: {
                    Fragment customDoubtsFragment = (CustomDoubtsFragment) this.target;
                    ActivityResult activityResult = (ActivityResult) result;
                    int defaultId = CustomDoubtsFragment.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(customDoubtsFragment, "this$0");
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            CropImageOptions cropImageOptions = new CropImageOptions();
                            cropImageOptions.D = true;
                            cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                            Context context = customDoubtsFragment.requireContext();
                            cropImageOptions.validate();
                            Intent cropIntent = new Intent();
                            cropIntent.setClass(context, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", data);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                            cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            // Launches from the fragment, so the crop result comes back to that
                            // fragment's own `onActivityResult`, not to this callback.
                            customDoubtsFragment.startActivityForResult(cropIntent, 203);
                            break;
                        } else {
                            Toast.makeText(customDoubtsFragment.requireContext(), "Failed to get the photo", Toast.LENGTH_SHORT).show();
                            break;
                        }
                    }
                    break;
                }
                // Camera capture result for the doubt image screen; the same steps as the upload
                // branch, but the field read as the photo path is `savedImageBase64`.
                case 16: {
                    DoubtImageFragment doubtImageFragment = (DoubtImageFragment) this.target;
                    Boolean bool = (Boolean) result;
                    int defaultCode = DoubtImageFragment.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(doubtImageFragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(bool, "success");
                    if (bool.booleanValue()) {
                        // The field is passed to `decodeFile` below, so it must hold a file path
                        // at this point. A null value throws the uninitialized-property exception,
                        // reported under the name "takePhotoPath".
                        String str = doubtImageFragment.savedImageBase64;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                            throw null;
                        }
                        // An empty path skips decoding and falls through to the failure toast at
                        // the end of the branch, just like a false camera result.
                        if (str.length() > 0) {
                            StringBuilder builder = android.support.v4.media.c_2.g("Take Photo - ");
                            String str1 = doubtImageFragment.savedImageBase64;
                            if (str1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            Timber.d(builder.append(str1).toString());
                            String str2 = doubtImageFragment.savedImageBase64;
                            if (str2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                throw null;
                            }
                            Bitmap decodeFile = BitmapFactory.decodeFile(str2);
                            Intrinsics.checkNotNullExpressionValue(decodeFile, "decodeFile(takePhotoPath)");
                            // Unlike the upload branch, there is no resize step, and the second
                            // component of the compressed pair is the one saved and cropped.
                            sj.f_2 compressed = DoubtImageFragment.compressBitmap(doubtImageFragment, decodeFile, doubtImageFragment.jpegQuality);
                            try {
                                // Saving to the gallery supplies the source URI for cropping; any
                                // exception from the save or the crop launch switches to the
                                // raw-file fallback.
                                Uri imageUri = doubtImageFragment.saveToGallery((Bitmap) compressed.getSecond());
                                CropImageOptions cropImageOptions = new CropImageOptions();
                                cropImageOptions.D = true;
                                cropImageOptions.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity = doubtImageFragment.requireActivity();
                                cropImageOptions.validate();
                                Intent intent = new Intent();
                                intent.setClass(activity, CropImageActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions);
                                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                                doubtImageFragment.startActivityForResult(intent, 203);
                                // Returning here, rather than breaking, is what keeps the failure
                                // toast at the end of the branch from also appearing after a
                                // successful launch.
                                return;
                            } catch (Exception e) {
                                // Falls back to a `file:` URI of the original path; this also
                                // returns, so the toast is skipped on this path too.
                                String str3 = doubtImageFragment.savedImageBase64;
                                if (str3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                                    throw null;
                                }
                                Uri fromFile = Uri.fromFile(new File(str3));
                                Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(this)");
                                CropImageOptions cropImageOptions2 = new CropImageOptions();
                                cropImageOptions2.D = true;
                                cropImageOptions2.guidelines = CropImageView.Guidelines.ON;
                                FragmentActivity activity2 = doubtImageFragment.requireActivity();
                                cropImageOptions2.validate();
                                Intent intent2 = new Intent();
                                intent2.setClass(activity2, CropImageActivity.class);
                                Bundle bundle2 = new Bundle();
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fromFile);
                                bundle2.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions2);
                                intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle2);
                                doubtImageFragment.startActivityForResult(intent2, 203);
                                Timber.d("Empty Input Stream");
                                return;
                            }
                        }
                    }
                    // Shown when the camera reported failure or the path is empty; both cases
                    // reach this line.
                    Toast.makeText(doubtImageFragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Every `kind` not listed above lands here and is treated as an
                // `ImagePickerFragment` permission result; a denial shows a toast, and a grant
                // does nothing here.
                default: {
                    Fragment imagePickerFragment = (ImagePickerFragment) this.target;
                    Boolean bool = (Boolean) result;
                    int defaultState = ImagePickerFragment.DEFAULT_STATE;
                    Intrinsics.checkNotNullParameter(imagePickerFragment, "this$0");
                    if (!bool.booleanValue()) {
                        Toast.makeText(imagePickerFragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the same throwable object, so callers see the original exception type,
            // checked or not, with its stack trace intact.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Launches the screen for a tapped home grid tile: `itemType` picks the destination, and
     * `position` only matters for type 29. Types with no case, such as 38, and types above 60 do
     * nothing.
     */
    @Override
    public void onItemClick(int position, int itemType) {
        HomeFragment3 homeFragment3 = (HomeFragment3) this.target;
        HomeFragmentCompanion companion = HomeFragment3.COMPANION;
        // Throws immediately if `target` is null, before any intent is built.
        Objects.requireNonNull(homeFragment3);
        switch (itemType) {
            case 1:
                // One tile type opens one of two course screens, depending on the app-wide flag
                // read from `AppConfig`.
                homeFragment3.startActivity(AppConfig.isExampurStyleCourse() ? new Intent(homeFragment3.getContext(), ExampurStyleCourseActivity.class)
                        : new Intent(homeFragment3.getContext(), CourseActivity.class));
                break;
            case 2:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FreeClassActivity.class));
                break;
            case 3:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), NavigationLiveClassActivity.class));
                break;
            case 4:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), TestSeriesActivity.class));
                break;
            case 5:
            // Types 5 and 12 open the same study-material screen with no extras.
            case 12:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), StudyMaterialActivity.class));
                break;
            case 6:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), CurrentAffairsActivity.class));
                break;
            case 7:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), DailyQuizActivity.class));
                break;
            case 8:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), QuizTestSeriesActivity.class));
                break;
            case 9:
            // Types 9 and 31 both open the timetable video screen.
            case 31:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), TimeTableVideoActivity.class));
                break;
            case 10:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), BlogActivity.class));
                break;
            case 11:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), PreviousYearsPaperActivity.class));
                break;
            case 13:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), JobAlertActivity.class));
                break;
            case 14: {
                Intent intent = new Intent(homeFragment3.getContext(), DoubtActivity.class);
                // The same doubt screen is opened with `isMyDoubt` false, so it starts in the
                // general mode rather than the user's own doubts.
                intent.putExtra("isMyDoubt", false);
                homeFragment3.startActivity(intent);
                break;
            }
            case 15:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), NoteActivity.class));
                break;
            case 16:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), CategorizedCourseActivity.class));
                break;
            case 17: {
                Intent intent = new Intent(homeFragment3.getContext(), StudyMaterialActivity.class);
                // Types 5, 12, 17, 19 and 37 all open `StudyMaterialActivity`; only the extras
                // tell the modes apart. Type 17 sets just `isEBook`.
                intent.putExtra("isEBook", true);
                homeFragment3.startActivity(intent);
                break;
            }
            case 18:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), QRScannerActivity.class));
                break;
            case 19: {
                Intent intent = new Intent(homeFragment3.getContext(), StudyMaterialActivity.class);
                // Type 19 sets `onlyBook` true and `categorizedBook` false; type 37 sets the
                // opposite pair. Both set `isBook`.
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", false);
                intent.putExtra("onlyBook", true);
                homeFragment3.startActivity(intent);
                break;
            }
            case 20:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), YoutubeClassActivity2.class));
                break;
            case 21:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), SyllabusActivity.class));
                break;
            case 22:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), MockTestPDFActivity.class));
                break;
            case 23:
                // Checks that the package named in the resources is installed. If it is, the view
                // intent is pinned to that package; if it is not, a toast is shown and nothing is
                // launched.
                if (AppUtils.isPackageInstalled(homeFragment3.attachedContext.getString(R.string.telegram_package), homeFragment3.getActivity().getPackageManager())) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                    // `setPackage` limits resolution to that one app, so no chooser is offered and
                    // no other app can take the intent.
                    intent.setPackage(homeFragment3.attachedContext.getString(R.string.telegram_package));
                    homeFragment3.startActivity(intent);
                    break;
                }
                Toast.makeText(homeFragment3.getContext(), homeFragment3.attachedContext.getString(R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
                break;
            case 24:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), HomeStoreActivity.class));
                break;
            case 25:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), GoogleDriveCourseActivity.class));
                break;
            case 26:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), TeachersActivity.class));
                break;
            case 27: {
                Intent intent = new Intent(homeFragment3.getContext(), TestSeriesActivity.class);
                intent.putExtra("CTET", true);
                homeFragment3.startActivity(intent);
                break;
            }
            case 28:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), TableActivity.class));
                break;
            case 29: {
                // The tile position selects the class level (6 to 10)
                Intent intent;
                // Maps position 0..4 to class 6..10 by adding 6; for example, tapping the tile at
                // position 3 starts `CourseActivity` with class 9.
                if (position != 0) {
                    if (position != 1) {
                        if (position != 2) {
                            if (position != 3) {
                                if (position != 4) {
                                    intent = null;
                                } else {
                                    intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                                    intent.putExtra("class", 10);
                                }
                            } else {
                                intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                                intent.putExtra("class", 9);
                            }
                        } else {
                            intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                            intent.putExtra("class", 8);
                        }
                    } else {
                        intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                        intent.putExtra("class", 7);
                    }
                } else {
                    intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                    intent.putExtra("class", 6);
                }
                homeFragment3.startActivity(intent);
                break;
            }
            case 30:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), ZoomRecordActivity.class));
                break;
            case 32: {
                Intent intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                intent.putExtra("is_paid_free_course", true);
                homeFragment3.startActivity(intent);
                break;
            }
            case 33:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), AudioActivity.class));
                break;
            case 34:
                homeFragment3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
                break;
            case 35:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), PDFNotesDynamicActivity.class));
                break;
            case 36: {
                Intent intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                // Types 36, 41, 49 and 50 open the same course screen; they differ only in the
                // `filter` extra each takes from `AppConfig`.
                intent.putExtra("filter", AppConfig.courseFilterForItem36());
                homeFragment3.startActivity(intent);
                break;
            }
            case 37: {
                Intent intent = new Intent(homeFragment3.getContext(), StudyMaterialActivity.class);
                intent.putExtra("isBook", true);
                intent.putExtra("categorizedBook", true);
                intent.putExtra("onlyBook", false);
                homeFragment3.startActivity(intent);
                break;
            }
            case 39:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), ExternalBookActivity.class));
                break;
            case 40:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), QuickLinksActivity.class));
                break;
            case 41: {
                Intent intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.courseFilterForItem41());
                homeFragment3.startActivity(intent);
                break;
            }
            case 42:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), CurrentAffairsByteActivity.class));
                break;
            case 43:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FeedActivity.class));
                break;
            case 44:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), OfflineCenterActivity.class));
                break;
            case 45:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), CounsellingActivity.class));
                break;
            case 46: {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(""));
                intent.putExtra("url", "");
                homeFragment3.startActivity(intent);
                break;
            }
            case 47:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), UploadImageActivity.class));
                break;
            case 48:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), SpecialClassActivity.class));
                break;
            case 49: {
                Intent intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.courseFilterForItem49());
                homeFragment3.startActivity(intent);
                break;
            }
            case 50: {
                Intent intent = new Intent(homeFragment3.getContext(), CourseActivity.class);
                intent.putExtra("filter", AppConfig.courseFilterForItem50());
                homeFragment3.startActivity(intent);
                break;
            }
            case 51:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), VideoDoubtActivity.class));
                break;
            case 52:
                // Type 52 opens the folder course screen without writing the stored filter, so
                // whatever value of `NEW_COURSE_FILTER` the last filtered tile saved is left in
                // place.
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FolderCoursesActivity.class));
                break;
            case 53:
                // Types 53, 54, 56, 57 and 59 pass their filter through shared preferences rather
                // than the intent. `apply()` updates the in-memory preferences immediately, before
                // `startActivity` runs, while the disk write finishes in the background.
                homeFragment3.preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem53()).apply();
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FolderCoursesActivity.class));
                break;
            case 54:
                homeFragment3.preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem54()).apply();
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FolderCoursesActivity.class));
                break;
            case 55:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), NewBlogActivity.class));
                break;
            case 56:
                homeFragment3.preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem56()).apply();
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FolderCoursesActivity.class));
                break;
            case 57:
                homeFragment3.preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem57()).apply();
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FolderCoursesActivity.class));
                break;
            case 58:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FolderLevelCoursesActivity.class));
                break;
            case 59:
                homeFragment3.preferences.edit().putString("NEW_COURSE_FILTER", AppConfig.folderFilterForItem59()).apply();
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), FolderCoursesActivity.class));
                break;
            case 60:
                homeFragment3.startActivity(new Intent(homeFragment3.getContext(), ShortsActivity.class));
                break;
            // Unknown tile types are ignored rather than reported.
            default:
                break;
        }
    }

    /**
     * Spinner selection on the live player screen: the position is turned into its item through
     * the activity's own `getSpinnerItem`, ignoring the `item` argument the spinner supplies.
     */
    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        int defaultCode = ExoLiveActivity.DEFAULT_CODE;
        exoLiveActivity.onSpinnerItemSelected(exoLiveActivity.getSpinnerItem(position));
    }

    /**
     * Passes the question, its list and the position unchanged to the test result fragment; the
     * fragment decides what selection means.
     */
    @Override
    public void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int position) {
        ((TestResultFragment) this.target).onQuestionSelected(testQuestionModel, list, position);
    }

    /**
     * Pull-to-refresh handler; `kind` decides which screen's data is reloaded, and an unlisted
     * `kind` refreshes a `FreeClassesFragment`. None of the branches clears the refreshing
     * indicator here.
     */
    @Override
    public void onRefresh() {
        switch (this.kind) {
            // Kind 4 reloads the free course subtopic details through the activity's own fetch.
            case 4: {
                FreeCourseTopicActivity freeCourseTopicActivity = (FreeCourseTopicActivity) this.target;
                int defaultCode = FreeCourseTopicActivity.DEFAULT_CODE;
                freeCourseTopicActivity.fetchSubTopicDetails();
                break;
            }
            case 5: {
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) this.target;
                // Kind 5 asks the view model for recorded items of the current course, subject,
                // topic and concept ids, and passes the activity as the receiver of the result.
                paidCourseRecordActivity.courseViewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.subjectId,
                        paidCourseRecordActivity.topicId, paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                break;
            }
            case 7: {
                CourseListFragment2 courseListFragment2 = (CourseListFragment2) this.target;
                // Kind 7 re-reads the courses for the fragment's current `categoryName` and hands
                // them straight to `showCourses`.
                courseListFragment2.showCourses(courseListFragment2.courseViewModel.getCategoryCourses(courseListFragment2.categoryName));
                break;
            }
            case 9: {
                AllTestSeriesFragment allTestSeriesFragment = (AllTestSeriesFragment) this.target;
                // Kinds 9 and 18 call different fetches on their fragments' view models, passing
                // the fragments' `fragment` fields as the receiver.
                allTestSeriesFragment.viewModel.fetchAllTestSeries(allTestSeriesFragment.fragment);
                break;
            }
            case 10: {
                LiveDanceClassFragment liveDanceClassFragment = (LiveDanceClassFragment) this.target;
                Objects.requireNonNull(liveDanceClassFragment);
                // Kind 10 reloads dance live classes for the fragment's `className`, always
                // passing 0 as the second argument.
                liveDanceClassFragment.viewModel.fetchDanceLiveClasses(liveDanceClassFragment, 0, liveDanceClassFragment.className);
                break;
            }
            case 15: {
                HomeFragment5 homeFragment5 = (HomeFragment5) this.target;
                int layoutVersion = HomeFragment5.LAYOUT_VERSION;
                // Kinds 15, 17 and 23 delegate entirely to a reload method on their fragment.
                homeFragment5.refresh();
                break;
            }
            case 17: {
                MonthlyFragment monthlyFragment = (MonthlyFragment) this.target;
                int defaultCode = MonthlyFragment.INITIAL_FLAG;
                monthlyFragment.loadMonthlyData();
                break;
            }
            case 18: {
                MyTestSeriesFragment myTestSeriesFragment = (MyTestSeriesFragment) this.target;
                myTestSeriesFragment.viewModel.fetchMyTestSeries(myTestSeriesFragment.fragment);
                break;
            }
            case 19: {
                TestPdfFragment testTitlesFragment = (TestPdfFragment) this.target;
                int defaultCode = TestPdfFragment.DEFAULT_TEST_MODE;
                Intrinsics.checkNotNullParameter(testTitlesFragment, "this$0");
                // Kind 19 needs both the view model and the test series model to be set; either
                // missing throws the uninitialized-property exception before any fetch starts.
                TestSeriesViewModel testSeriesViewModel = testTitlesFragment.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                TestSeriesModel testSeriesModel = testTitlesFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String folderId = testTitlesFragment.folderId;
                // A null `folderId` becomes -1, and otherwise it is parsed; for example "12" gives
                // 12, while a non-numeric id throws `NumberFormatException` out of the refresh
                // callback.
                testSeriesViewModel.fetchTestTitle(testTitlesFragment, testSeriesModel, true, folderId == null ? -1 : Integer.parseInt(folderId));
                break;
            }
            case 21: {
                StudyMaterialFragment3 studyMaterialFragment3 = (StudyMaterialFragment3) this.target;
                // Kind 21 always requests study materials of type "5"; the type is fixed here and
                // not taken from the fragment.
                studyMaterialFragment3.studyMaterialViewModel.getStudyMaterialsByType(String.valueOf(5), studyMaterialFragment3);
                break;
            }
            case 23: {
                UpcomingLiveCourseFragment upcomingLiveCourseFragment = (UpcomingLiveCourseFragment) this.target;
                upcomingLiveCourseFragment.loadLiveCourses();
                break;
            }
            default: {
                // The default branch treats `target` as `FreeClassesFragment`, so a `kind` meant
                // for a screen that has no case here fails at this cast.
                FreeClassesFragment freeClassesFragment = (FreeClassesFragment) this.target;
                int defaultCode = FreeClassesFragment.DEFAULT_VALUE;
                // The loading state is shown before the fetch, so it is already visible while the
                // request for the fragment's `examId` runs.
                freeClassesFragment.showLoading();
                freeClassesFragment.viewModel.getLiveAndUpcomingVideos(freeClassesFragment.examId, "1", freeClassesFragment);
                break;
            }
        }
    }

    /**
     * Checks that both the fragment and the model are non-null, then passes the model to the
     * fragment's own `openTelegramLink`.
     */
    @Override
    public void openTelegramLink(TelegramModel telegramModel) {
        TelegramTestSeriesFragment telegramTestSeriesFragment = (TelegramTestSeriesFragment) this.target;
        int defaultCode = TelegramTestSeriesFragment.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(telegramTestSeriesFragment, "this$0");
        Intrinsics.checkNotNullParameter(telegramModel, "model");
        telegramTestSeriesFragment.openTelegramLink(telegramModel);
    }

    /**
     * Hiding the developer menu closes its whole activity rather than a view inside it.
     */
    @Override
    public void hideDeveloperMenu() {
        ((DeveloperMenuActivity) this.target).finish();
    }

    /**
     * Called once for each listener in the set; each listener receives the same `TrackSettings`
     * object held in `target`.
     */
    @Override
    public void invoke(Object listener) {
        TrackSettings trackSettings = (TrackSettings) this.target;
        com.google.android.exoplayer2.w_2.c_2 playerListener = (com.google.android.exoplayer2.w_2.c_2) listener;
        int l0 = com.google.android.exoplayer2.k_2.l0;
        playerListener.a2(trackSettings);
    }

    /**
     * Returns the writable database from the `SpeedModel` held in `target`; a new handle is
     * requested on each call.
     */
    public Object getDatabase() {
        return ((SpeedModel) this.target).getWritableDatabase();
    }

    /**
     * Loads through the `ScreenCache` in `target` on every call, with no caching in this class.
     */
    @Override
    public Object getData() {
        return ((ScreenCache) this.target).load();
    }

    // Rethrows a checked exception (e.g. from openInputStream) without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so no check happens at runtime and the original throwable
        // leaves unchanged. The declared return type is never produced; it only lets callers write
        // `throw sneakyThrow(t)`.
        throw (T) thrown;
    }
}
