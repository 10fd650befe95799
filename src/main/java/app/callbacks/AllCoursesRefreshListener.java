/*
 * Routes many kinds of UI and system callbacks to one receiver object: each instance pairs a
 * target with a numeric kind, and each interface method casts the target to the type it needs and
 * forwards the event. Only c and onRefresh read kind. The other methods assume a fixed target
 * type, so an instance built with the wrong target fails with ClassCastException when that
 * callback fires. Most refresh branches clear the visible list and then ask a view model to reload
 * from offset 0. The c branches react to permission or activity results by showing a toast,
 * requesting the camera permission or starting image cropping.
 */
package app.callbacks;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppConfig;

import app.ui.TeacherCourseFragment;
import app.ui.StudyMyCourseFragment;
import app.ui.DoubtImageFragment;
import app.ui.FeedFragment;
import app.ui.MyCourseFragment;
import app.ui.FolderAllCoursesFragment;
import app.ui.QuizTestTitleFragment;
import app.ui.LiveClassFragment;
import app.ui.PdfNotesDynamicFragment;
import app.ui.RecentClassesFragment;
import app.ui.TimeTableFragment;
import app.ui.LiveUpcomingFragment2;
import app.ui.TestResultFragment;
import app.ui.CustomDoubtExpandedFragment;
import app.ui.CustomDoubtsFragment;
import app.ui.CourseDetailFragment5;
import app.ui.AllCourseFragment;
import app.ui.CourseListFragment;
import app.ui.CourseListFragment2;

import app.ui.binding.CourseDetailBinding;

import app.ui.adapter.RecordAdapter;
import app.ui.adapter.CourseListAdapter;
import app.ui.adapter.QuickLinkAdapter;
import app.ui.adapter.FeedAdapter;
import app.ui.adapter.PdfNotesAdapter;
import app.ui.adapter.CourseListAdapter2;

import app.view.QuestionSelectionView;

import app.util.AppUtils;

import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.fragment.LiveTestSeriesFragment;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicMarkableReference;

import o0.b0;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * Shared callback object; {@code kind} selects which screen the callback acts on
 * and {@code target} holds that screen (or other receiver).
 */
public final class AllCoursesRefreshListener
        implements r0.d_2,
        ai.a_2,
        SwipeRefreshLayout.OnRefreshListener,
        r5.b_2,
        androidx.activity.result.b_2,
        QuestionSelectionView,
        NestedScrollView.OnScrollChangeListener,
        v6.q.a_2,
        com.google.android.exoplayer2.m_2.e,
        v8.l_2.a_2 {

    /**
     * Selects the branch in c and onRefresh. A value with no matching case falls into that
     * method's default branch, so kind 3 sent to c is cast to DoubtImageFragment and kind 6 sent
     * to onRefresh is cast to TimeTableFragment.
     */
    public final int kind;
    /**
     * Receiver of every callback. It is cast without a check in each method, so its runtime type
     * must match the callback that will fire.
     */
    public final Object target;

    /**
     * Nothing is validated here; the caller must pair target and kind correctly.
     */
    public AllCoursesRefreshListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Ignores kind and passes all three arguments through unchanged.
     */
    @Override
    public final void onQuestionSelected(TestQuestionModel testQuestionModel, List list, int i) {
        ((TestResultFragment) this.target).onQuestionSelected(testQuestionModel, list, i);
    }

    /**
     * Runs on every scroll event and ignores the scroll offsets. It starts or stops the fragment's
     * player depending only on whether the player view is currently fully on screen.
     */
    @Override
    public final void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        CourseDetailFragment5 fragment = (CourseDetailFragment5) this.target;
        int i = CourseDetailFragment5.defaultFlag;
        // Throws at once if the target is null, before any view access.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(nestedScrollView, "<anonymous parameter 0>");
        CourseDetailBinding binding = fragment.binding;
        // A null binding means the fragment's views are not set up yet; this reports it as an
        // uninitialized property instead of continuing.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The binding field loginButton holds the PlayerView whose on-screen area decides
        // playback.
        View view = (PlayerView) binding.loginButton;
        Rect rect = new Rect();
        // The player counts as visible only when it is shown completely
        boolean fullyVisible = view.getGlobalVisibleRect(rect) && view.getHeight() == rect.height()
                && view.getWidth() == rect.width();
        // Example: a 300px-tall player with only 200px on screen gives rect.height() 200, not 300,
        // so it is treated as hidden. An absent IS_VIDEO_PAUSED key reads as false, so playback is
        // allowed unless the preference was set to true.
        if (fullyVisible && !fragment.preferences.getBoolean("IS_VIDEO_PAUSED", false)) {
            com.google.android.exoplayer2.k_2 exoPlayer = fragment.exoPlayer;
            // The player may not exist yet; in that case the event is simply dropped.
            if (exoPlayer != null) {
                exoPlayer.y(true);
            }
        } else {
            // Reached when the player is partly or fully off screen, or when the paused preference
            // is true.
            com.google.android.exoplayer2.k_2 exoPlayer = fragment.exoPlayer;
            if (exoPlayer != null) {
                exoPlayer.y(false);
            }
        }
    }

    /**
     * Walks every remaining row of the cursor and passes each row to the target's g method with
     * the constant MESSAGE_TOO_OLD. An empty cursor makes no calls. The method always returns
     * null.
     */
    @Override
    public final Object apply(Object object) {
        v6.q store = (v6.q) this.target;
        Cursor cursor = (Cursor) object;
        l6.b_2 defaultEncoding = v6.q.B;
        // Fails before reading the cursor if no target was supplied.
        Objects.requireNonNull(store);
        while (cursor.moveToNext()) {
            // Column 0 must be an int and column 1 a string, so the query feeding this cursor must
            // select them in that order.
            store.g(cursor.getInt(0), r6.c_2.a_2.MESSAGE_TOO_OLD, cursor.getString(1));
        }

        return null;
    }

    /**
     * Handles a PDF load failure. It hides the download, share and page buttons and the spinner,
     * shows the error views and a snackbar, records the URL and error text, and logs the failure.
     * Kind is ignored. The throwable must be non-null because toString is called on it.
     */
    @Override
    public final void b(Throwable throwable) {
        PdfViewerActivity activity = (PdfViewerActivity) this.target;
        ((ExtendedFloatingActionButton) activity.binding.downloadFab).setVisibility(View.GONE);
        ((ExtendedFloatingActionButton) activity.binding.shareFab).setVisibility(View.GONE);
        ((ExtendedFloatingActionButton) activity.binding.pageFab).setVisibility(View.GONE);
        ((ProgressBar) activity.binding.progressBar).setVisibility(View.GONE);
        activity.binding.errorLayout.setVisibility(View.VISIBLE);
        activity.binding.errorText.setVisibility(View.VISIBLE);
        // A duration of 0 is Snackbar.LENGTH_LONG.
        Snackbar.make((RelativeLayout) activity.binding.rootLayout, activity.getResources().getString(R.string.invalid_url), 0).show();
        HashMap<String, String> map = new HashMap<>();
        // HashMap accepts a null value, so a missing url is stored as null rather than failing.
        map.put("url", activity.url);
        map.put("error", throwable.toString());
        wc.k_2.a_2 keys = rc.d_2.a().a.g.d.d;
        // Merging the map and setting the mark happen under the same lock so that other code
        // locking keys sees both changes together. The set call keeps the same reference and only
        // flips the mark to true. keys.b() runs after the lock is released.
        synchronized (keys) {
            keys.a.getReference().c(map);
            AtomicMarkableReference<wc.b_2> reference = keys.a;
            reference.set(reference.getReference(), true);
        }
        keys.b();
        Timber.d("PDF LOAD ERROR : %s", throwable.toString());
    }

    /**
     * The type of object depends on kind: a Boolean permission result for kinds 6 and 11 and the
     * default branch, and an ActivityResult for kind 10. Unboxing a null Boolean throws
     * NullPointerException.
     */
    @Override
    public final void c(Object object) {
        switch (this.kind) {
            case 6: {
                UploadImageActivity activity = (UploadImageActivity) this.target;
                int i = UploadImageActivity.defaultFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The camera permission is requested whenever it is missing, whatever the incoming
                // result, so a permission prompt and the toast below can both appear.
                if (!AppUtils.hasCameraPermission(activity)) {
                    androidx.activity.result.ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                    // Throws if the launcher was never assigned on the activity.
                    if (cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    cameraPermission.launch("android.permission.CAMERA");
                }
                if (!(Boolean) object) {
                    Toast.makeText(activity, "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 11: {
                // Kind 11 only reports a denial; unlike kinds 6 and the default branch, it does
                // not request the camera permission.
                String str = "Need Camera Permission to upload images";
                Fragment fragment = (CustomDoubtsFragment) this.target;
                int i = CustomDoubtsFragment.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean booleanValue = (Boolean) object;
                if (!booleanValue) {
                    Toast.makeText(fragment.requireContext(), str, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10: {
                String str = "Failed to get the photo";
                Fragment fragment = (CustomDoubtExpandedFragment) this.target;
                // The result code is not checked. A null Intent does nothing and shows no toast,
                // while an Intent with no URI shows the failure toast.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) object;
                int i = CustomDoubtExpandedFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent data = result.getData();
                if (data != null) {
                    Uri imageUri = data.getData();
                    if (imageUri != null) {
                        // Both crop options are set before options.a() runs and before the options
                        // are packed into the bundle.
                        com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                        options.D = true;
                        options.z = CropImageView.d_2.ON;
                        Context requireContext = fragment.requireContext();
                        options.a();
                        // An explicit Intent to CropImageActivity that carries the source URI and
                        // options inside a nested bundle under the keys the cropper reads.
                        Intent intent = new Intent();
                        intent.setClass(requireContext, CropImageActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                        // The crop result comes back to the fragment's onActivityResult with
                        // request code 203.
                        fragment.startActivityForResult(intent, 203);
                    } else {
                        Toast.makeText(fragment.requireContext(), str, Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            }
            default: {
                // Any kind other than 6, 10 and 11 lands here. It mirrors kind 6 for
                // DoubtImageFragment and checks the permission against the host activity.
                DoubtImageFragment fragment = (DoubtImageFragment) this.target;
                int i = DoubtImageFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher<String> cameraPermission = fragment.cameraPermission;
                    if (cameraPermission == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                    cameraPermission.launch("android.permission.CAMERA");
                }
                if (!(Boolean) object) {
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }

    /**
     * Inserts content committed by the keyboard into the target view. It returns true only when
     * b0.q returns null for the built payload, and false when b0.q returns something or when the
     * permission step throws.
     */
    public final boolean d(r0.e contentInfo, int flags, Bundle bundle) {
        View target = (View) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        String str = "InputConnectionCompat";
        // On API 25+ the IME may ask for a read permission grant on the content URI
        if (sdkInt >= 25 && (flags & 1) != 0) {
            // If this call throws, the failure is logged and false is returned, so nothing is
            // inserted.
            try {
                contentInfo.a.b();
            } catch (Exception exception) {
                Log.w(str, "Can't insert content from IME; requestPermission() failed", exception);
                return handled;
            }
            InputContentInfo info = (InputContentInfo) contentInfo.a.d();
            // The incoming bundle is copied rather than changed in place, so the caller's extras
            // stay untouched; a null bundle gets a fresh one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info);
        }

        // The clip always holds exactly one item, built from the content's URI together with its
        // description.
        ClipData clipData = new ClipData(contentInfo.a.getDescription(), new ClipData.Item(contentInfo.a.a()));
        o0.c_2.b_2 builder;
        // Only the builder class depends on the API level; both receive the same clip and the same
        // source argument 2.
        if (sdkInt >= 31) {
            builder = new o0.c_2.a_2(clipData, 2);
        } else {
            builder = new o0.c_2.c_3(clipData, 2);
        }

        builder.b(contentInfo.a.c());
        builder.a(bundle);
        // With handled still false, any non-null return from b0.q is reported as not handled.
        if (b0.q(target, builder.build()) == null) {
            handled = true;
        }

        return handled;
    }

    /**
     * Ignores kind. A blank URL leaves the ImageView showing whatever it already had; otherwise
     * Glide, bound to the activity, loads the URL into it.
     */
    @Override
    public final void f(ImageView imageView, String imageUrl) {
        FolderCourseChatActivity activity = (FolderCourseChatActivity) this.target;
        int i = FolderCourseChatActivity.defaultFlag;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        if (!AppUtils.isBlank(imageUrl)) {
            com.bumptech.glide.c_2.e(activity).i(activity).load(imageUrl).into(imageView);
        }
    }

    /**
     * The string "-1" is the fallback id that cases 12 and 21 send when no real id is present.
     */
    @Override
    public final void onRefresh() {
        String str = "-1";
        switch (this.kind) {
            case 3: {
                PaidCourseConceptActivity activity = (PaidCourseConceptActivity) this.target;
                // Reloads with the course, subject and topic ids already stored on the activity,
                // so these must be set before a refresh can happen.
                activity.viewModel.getAllConcepts(activity.courseId, activity.subjectId, activity.topicId, activity);
                break;
            }
            case 5: {
                QuickLinksActivity activity = (QuickLinksActivity) this.target;
                QuickLinkAdapter quickLinkAdapter = activity.quickLinkAdapter;
                // The list is emptied and redrawn first so stale links do not stay on screen while
                // offset 0 is fetched again.
                quickLinkAdapter.items.clear();
                quickLinkAdapter.notifyDataSetChanged();
                activity.viewModel.getQuickLinks(activity, 0);
                break;
            }
            case 7: {
                AllCourseFragment fragment = (AllCourseFragment) this.target;
                fragment.viewModel.fetchSubscriptionCourses(fragment.listener3);
                break;
            }
            case 8: {
                CourseListFragment fragment = (CourseListFragment) this.target;
                String teacherId = fragment.teacherId;
                // Fetch by teacher when only teacherId is set, and by param when both are set and
                // the param is non-empty. Any other case just stops the spinner. Example:
                // teacherId "t" with courseParam "" stops the spinner, and a null teacherId stops
                // it even when courseParam is "x".
                if (teacherId != null && fragment.courseParam == null) {
                    fragment.viewModel.fetchAllCoursesByTeacherId(fragment, teacherId);
                } else if (teacherId != null) {
                    String courseParam = fragment.courseParam;
                    if (courseParam != null && !courseParam.isEmpty()) {
                        fragment.viewModel.fetchAllCoursesByParam(fragment, fragment.courseParam);
                    } else {
                        fragment.swipeRefresh.setRefreshing(false);
                    }
                } else {
                    fragment.swipeRefresh.setRefreshing(false);
                }
                break;
            }
            case 9: {
                CourseListFragment2 fragment = (CourseListFragment2) this.target;
                // The view model's current course list is passed straight to showCourses; no
                // adapter is cleared first.
                fragment.showCourses(fragment.courseViewModel.getAllCourse());
                break;
            }
            case 12: {
                FeedFragment fragment = (FeedFragment) this.target;
                FeedAdapter feedAdapter = fragment.feedAdapter;
                feedAdapter.items.clear();
                feedAdapter.notifyDataSetChanged();
                // Example: a blank courseId sends "-1" with the third argument true, while
                // courseId "c1" sends "c1" with false.
                fragment.feedViewModel.getFeed(!AppUtils.isBlank(fragment.courseId) ? fragment.courseId : str, fragment,
                        AppUtils.isBlank(fragment.courseId), 0, fragment.isFolderCourse);
                break;
            }
            case 13: {
                FolderAllCoursesFragment fragment = (FolderAllCoursesFragment) this.target;
                int i = FolderAllCoursesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter cleared must be the one the fragment built for the active UI mode;
                // if that adapter was never assigned, this throws.
                if (AppConfig.isNewUi()) {
                    CourseListAdapter courseListAdapter = fragment.newUICourseAdapter;
                    if (courseListAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("newUICourseAdapter");
                        throw null;
                    }
                    courseListAdapter.courses.clear();
                    courseListAdapter.notifyDataSetChanged();
                } else {
                    CourseListAdapter2 courseListAdapter2 = fragment.courseAdapter;
                    if (courseListAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseAdapter");
                        throw null;
                    }
                    courseListAdapter2.items.clear();
                    courseListAdapter2.notifyDataSetChanged();
                }
                FolderCourseViewModel folderCourseViewModel = fragment.folderCourseViewModel;
                if (folderCourseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
                // Offset 0 restarts the list from the beginning after the clear above.
                folderCourseViewModel.getFolderCourses(fragment, 0);
                break;
            }
            case 14: {
                LiveUpcomingFragment2 fragment = (LiveUpcomingFragment2) this.target;
                int i = LiveUpcomingFragment2.DEFAULT_POSITION;
                // prepareRefresh runs before the fetch, which always passes the constant "1".
                fragment.prepareRefresh();
                fragment.freeCoursesViewModel.getLiveAndUpcomingVideos(fragment.examId, "1", fragment);
                break;
            }
            case 15:
                ((TeacherCourseFragment) this.target).viewModel.getAllGDCourses(true);
                break;
            case 17: {
                LiveTestSeriesFragment fragment = (LiveTestSeriesFragment) this.target;
                // The callback passed is the fragment's own fragment field, not the fragment
                // itself.
                fragment.viewModel.fetchLiveTestSeries(fragment.fragment);
                break;
            }
            case 18: {
                MyCourseFragment fragment = (MyCourseFragment) this.target;
                // Uses the class number stored on the fragment.
                fragment.courseViewModel.fetchMyCoursesByClass(fragment.classNumber, fragment.self);
                break;
            }
            case 19: {
                LiveClassFragment fragment = (LiveClassFragment) this.target;
                Objects.requireNonNull(fragment);
                // The loading flag is set before the fetch from offset 0 starts.
                fragment.isLoadingMore = true;
                fragment.viewModel.fetchNavigationLiveClasses(fragment.self, 0);
                break;
            }
            case 20: {
                PdfNotesDynamicFragment fragment = (PdfNotesDynamicFragment) this.target;
                PdfNotesAdapter pdfNotesAdapter = fragment.pdfNotesAdapter;
                // The count is read before clearing so the removal notice covers every row that
                // was shown.
                int size = pdfNotesAdapter.getItemCount();
                pdfNotesAdapter.notes.clear();
                pdfNotesAdapter.notifyItemRangeRemoved(0, size);
                fragment.pdfNotesViewModel.getPDFNotesDynamicList(fragment, fragment.examId, 0);
                break;
            }
            case 21: {
                QuizTestTitleFragment fragment = (QuizTestTitleFragment) this.target;
                int i = QuizTestTitleFragment.defaultFlag;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                if (testSeriesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                }
                QuizTestSeriesDataModel testSeriesModel = fragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String courseItemId = testSeriesModel.getId();
                String selectedId = fragment.selectedId;
                // A null selectedId is sent as "-1".
                testSeriesViewModel.fetchQuizTestTitles(fragment, courseItemId, selectedId != null ? selectedId : str);
                break;
            }
            case 22: {
                RecentClassesFragment fragment = (RecentClassesFragment) this.target;
                int i = RecentClassesFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RecordAdapter recordAdapter = fragment.adapter;
                if (recordAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Old records are cleared before offset 0 is fetched, so the list refills from
                // empty.
                recordAdapter.records.clear();
                recordAdapter.notifyDataSetChanged();
                RecordedViewModel viewModel = fragment.recordedViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                viewModel.getRecentClasses(fragment, 0);
                break;
            }
            case 24: {
                StudyMyCourseFragment fragment = (StudyMyCourseFragment) this.target;
                // Reloads the subjects for the course id stored on the fragment.
                fragment.recordedViewModel.getCourseSubjects(fragment.courseId, fragment);
                break;
            }
            default: {
                // Any kind not listed above, including kinds meant for c such as 6 or 10, arrives
                // here and is cast to TimeTableFragment.
                TimeTableFragment fragment = (TimeTableFragment) this.target;
                int i = TimeTableFragment.UNSET_FLAG;
                fragment.loadTimeTable();
                break;
            }
        }
    }

    /**
     * Ignores kind. It casts the argument and the target and calls A on the argument with the
     * target.
     */
    @Override
    public final void invoke(Object object) {
        r7.a_2 value = (r7.a_2) this.target;
        ((com.google.android.exoplayer2.w_2.c_2) object).A(value);
    }
}
