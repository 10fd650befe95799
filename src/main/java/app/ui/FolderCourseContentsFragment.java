/*
 * Lists the contents of a course's folders and serves as the listener for the content adapter,
 * folder loading, test titles and video status. onCreateView binds the layout into
 * CourseTestSeriesBinding. onViewCreated then gets four view models, reads the selected course,
 * builds CourseContentAdapter and requests the first level with folder id "-1". Load results come
 * back through onParentContentsLoaded and onContentsLoaded. While parentId is null these step into
 * the first item's folder and load again; once it is set, the items are shown. Every callback uses
 * course and the view models, which are only assigned in onViewCreated.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.FolderCoursesContentsActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.collections.CollectionUtils;
import app.ui.binding.CourseTestSeriesBinding;
import app.ui.adapter.CourseContentAdapter;
import app.ui.binding.NoDataLayoutProvider;
import app.ui.binding.WatermarkDialogBinding;
import app.util.AppUtils;
import app.view.FolderCoursesListener;
import app.view.HlsQualityCallback;
import app.view.StatusView;
import app.view.TestTitleView;
import views.ViewFinder;

public final class FolderCourseContentsFragment extends
BaseFragment implements FolderCoursesListener, CourseContentAdapter.ContentActionListener, StatusView, TestTitleView{

    /**
     * Used as the index of the first item in a loaded list, and as the second argument of the
     * first fetch in onViewCreated.
     */
    public static final int DEFAULT_INDEX = 0;

    public CourseContentAdapter contentsAdapter;

    public String parentId;
    /**
     * Folder requested by the first fetch; it is replaced with the first item's id each time
     * loading steps into a folder.
     */
    public String currentFolderId = "-1";

    public FolderCourseViewModel folderCourseViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public VideoQuizViewModel videoQuizViewModel;
    public TestSeriesViewModel testSeriesViewModel;
    public CourseModel course;


    public CourseTestSeriesBinding binding;
    public LinkedHashMap pendingDialogs = new LinkedHashMap<>();


    @Override
    public void fetchTestByTitle(String testTitleId, boolean isSyllabus) {
        videoQuizViewModel.fetchTestByTitleId(this, testTitleId, isSyllabus);
    }

    @Override
    public boolean hasTestPaper(String testTitleId){
        return videoQuizViewModel.isTestPaperPresent(testTitleId);
    }

    @Override
    public TestPaperModel getTestPaper(String testTitleId){
        return videoQuizViewModel.getTestPaperPresent(testTitleId);
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(requireActivity(), VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    @Override
    public void setRefreshEnabled(boolean isRefreshEnabled) {
        // Enabling refresh shows BaseFragment's progress indicator and disabling it dismisses the
        // indicator.
        if (isRefreshEnabled) {
            showProgress3();
        } else {
            dismissProgress();
        }
    }

    @Override
    public void onParentContentsLoaded(List<FolderCourseContentsModel> parentContents) {
        // A non-empty result makes the first folder current and loads it. An empty result clears
        // parentId, so the next onContentsLoaded steps down again instead of showing items.
        if (!AppUtils.isListEmpty(parentContents)) {
            currentFolderId = parentContents.get(DEFAULT_INDEX).getId();
            loadFolderContents();
        } else {
            if (parentId != null) {
                parentId = null;
            }
        }
    }

    @Override
    public void onChildContentsLoaded(List<FolderCourseContentsModel> contents, String parentId) {

    }

    /**
     * Passes -1 as the second argument, where the first fetch in onViewCreated passes
     * DEFAULT_INDEX (0).
     */
    public void loadFolderContents() {
        folderCourseViewModel.getFolderCoursesContentsV2(
                this,
                -1,
                course.getId(),
                currentFolderId);

    }

    @Override
    public void onContentsLoaded(List<? extends AllRecordModel> contents, String parentId) {
        // Example: the first response is [A(id "12", parentId "3"), …] and parentId is still null,
        // so "12" is loaded next and parentId becomes "3". The next non-empty response is then
        // shown in the list.
        if (!AppUtils.isListEmpty(contents)) {
            if (this.parentId == null) {
                currentFolderId = contents.get(DEFAULT_INDEX).getId();
                loadFolderContents();
            }else {
                ((RecyclerView) binding.recordedRecycler).setVisibility(View.VISIBLE);
                ((NoDataLayoutProvider) binding.noData).asRelativeLayout().setVisibility(View.GONE);
                // The adapter's items are replaced with a mutable copy of the result, and every
                // row is redrawn.
                contentsAdapter.items = (ArrayList<AllRecordModel>) CollectionUtils.toMutableList(contents);
                contentsAdapter.notifyDataSetChanged();
            }
            // Runs in both branches, so after any non-empty load parentId holds the first item's
            // parent.
            this.parentId = contents.get(DEFAULT_INDEX).getParentId();
        } else {
            // An empty result stores the parentId given by the callback and swaps the list for the
            // "No Contents" view.
            this.parentId = parentId;
            ((NoDataLayoutProvider) binding.noData).asRelativeLayout().setVisibility(View.VISIBLE);
            ((TextView) ((NoDataLayoutProvider) binding.noData).noDataText).setText("No Contents");
            ((RecyclerView) binding.recordedRecycler).setVisibility(View.GONE);
        }

    }

    @Override
    public void showStatus(String videoId, int duration) {
        videoRecordViewModel.updateVideoViews(this, videoId, duration);
    }

    @Override
    public void onRecordAction(AllRecordModel allRecordModel) {
        // Opens the record as a folder in FolderCoursesContentsActivity with parent "-1".
        // onMaterialSelected does the same with its id and does not read isYoutube.
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", allRecordModel.getId());
        intent.putExtra("parentFolderId", "-1");
        startActivity(intent);
    }

    @Override
    public void onRecordOpened(AllRecordModel allRecordModel) {
        videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void fetchHlsLinks(String url, HlsQualityCallback callback) {
        videoRecordViewModel.getHlsLinks(url, callback, this);
    }


    @Override
    public void onTestSelectionChanged(TestTitleModel testTitleModel, boolean lock) {
        // A new dialog is built on each call. Its button hands the test, the lock flag and the
        // dialog to TestAttemptClickListener.
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WatermarkDialogBinding binding1 = WatermarkDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding1.root);

        binding1.emailWatermark.setOnClickListener(
                new TestAttemptClickListener(testTitleModel, this, lock, dialog));
        dialog.show();
    }

    @Override
    public void updateTestLock(TestTitleModel testTitleModel, boolean always) {
        // The course's isPaid string is parsed as an int and sent as "1" when it equals 1,
        // otherwise "0". A non-numeric value throws NumberFormatException.
        videoQuizViewModel.setTestTitleClick(this, testTitleModel, Integer.parseInt(course.getIsPaid()) == 1 ? "1" : "0", always);
    }

    @Override
    public void onTestRemoved(TestTitleModel testTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel);
        // The progress indicator is dismissed before the test screen is launched.
        dismissProgress();

        Intent intent;
        // The section screen is used only when showSectionSelector is "1" and the test mode is 1.
        // Otherwise TestActivity opens, and gets isdeeplink=true only when the "IS_DEEP_LINK"
        // preference "isdeeplink" equals "true" (default "false").
        if ("1".equals(testTitleModel.getShowSectionSelector()) && testSeriesViewModel.getTestMode() == 1) {
            intent = new Intent(getActivity(), TestSectionActivity.class);
        } else {
            intent = new Intent(getActivity(), TestActivity.class);
            if ("true".equals(requireActivity().getSharedPreferences("IS_DEEP_LINK", Context.MODE_PRIVATE).getString("isdeeplink", "false"))) {
                intent.putExtra("isdeeplink", true);
            }
        }
        startActivity(intent);

    }

    @Override
    public boolean isPlaybackAllowed() {
        // Reads the window flags so the FLAG_SECURE bit can be tested. Example: with
        // ACTIVATE_SCREENSHOT false and FLAG_SECURE unset, a toast is shown and false is returned;
        // if either one is set, playback is allowed.
        int secureFlags = requireActivity().getWindow().getAttributes().flags;
        // Blocks playback while screenshots are neither allowed by settings nor prevented by the window
        if (!prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (secureFlags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            Toast.makeText(getActivity(), AppUtils.getResourceString(R.string.please_disable_screenshot), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        pendingDialogs.clear();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and without attaching; the caller attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_folder_course_contents_layout, null, false);
        // Binds the required child views; the first missing one is reported by name
        int missingId = R.id.no_data;
        View noDataView = ViewFinder.findChildViewById(view, R.id.no_data);
        if (noDataView != null) {
            NoDataLayoutProvider noData = NoDataLayoutProvider.bind(noDataView);
            missingId = R.id.recorded_recycler;
            RecyclerView recordedRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recorded_recycler);
            if (recordedRecycler != null) {
                missingId = com.razorpay.R.id.title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                if (title != null) {
                    // The root is cast to LinearLayout, so the layout's root must be one.
                    binding = new CourseTestSeriesBinding((LinearLayout) view, noData, recordedRecycler, title, 6);
                    return binding.getRoot();
                }
            }
        }
        // missingId always holds the last id tried, so the exception names the first required view
        // that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // All later callbacks, such as loadFolderContents and updateTestLock, read this course.
        course = folderCourseViewModel.getSelectedCourse();

        ((TextView) binding.title).setText(course.getCourseName());

        Dialog dialog = new Dialog(context);
        contentsAdapter = new CourseContentAdapter(this, dialog, context, Integer.parseInt(
                course.getIsPaid()) == 1, this, requireActivity());
        ((RecyclerView) binding.recordedRecycler).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.recordedRecycler).setAdapter(contentsAdapter);

        // First load: index DEFAULT_INDEX with currentFolderId still "-1".
        folderCourseViewModel.getFolderCoursesContentsV2(this, DEFAULT_INDEX, course.getId(), currentFolderId);
    }

    @Override
    public void showQualityDialog(String tag, HlsQualityCallback callback) {
        // Quality selection only fetches HLS links through VideoRecordViewModel, which reports to
        // the callback.
        fetchHlsLinks(tag, callback);
    }

    @Override
    public void onMaterialSelected(String id, boolean isYoutube) {
        Intent intent = new Intent(requireActivity(), FolderCoursesContentsActivity.class);
        intent.putExtra("currentFolderId", id);
        intent.putExtra("parentFolderId", "-1");
        startActivity(intent);
    }
}
