/*
 * Shows a paged list of recorded classes with swipe-to-refresh, and serves as the callback for
 * four view models. onCreateView checks that each required child view exists and wraps them in
 * OptionItemBinding. onViewCreated then creates the view models and an empty RecordAdapter, and
 * requests the first page at offset 0. Scrolling near the bottom appends a null placeholder and
 * requests the next page. showRecords removes that placeholder and appends the results. Selecting
 * a record asks the Vimeo view model for links. showRecordProgress stores the chosen record and
 * opens StreamingActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.VideoQuizAttemptActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.RecordAdapter;
import app.ui.binding.OptionItemBinding;
import app.callbacks.AllCoursesRefreshListener;
import app.view.HlsQualityCallback;
import app.view.RecordProgressView;
import app.view.RecordedListener;
import app.view.StatusView;
import app.view.TestTitleView;
import app.util.AppUtils;
import app.util.ImageLoader;
import views.ViewFinder;
import app.ui.binding.NoNetworkBinding;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class RecentClassesFragment extends BaseFragment implements RecordedListener, RecordAdapter.RecordCallback,
        TestTitleView, StatusView, RecordProgressView {

    public RecordAdapter adapter;
    public FragmentActivity activity;
    public OptionItemBinding binding;
    public RecordedViewModel recordedViewModel;
    public Dialog dialog;
    public VideoQuizViewModel videoQuizViewModel;
    public VideoRecordViewModel videoRecordViewModel;
    public boolean isLoadingMore;
    public VimeoVideoViewModel vimeoVideoViewModel;
    /**
     * The cache map is created once per instance and emptied in onDestroyView.
     */
    public RecentClassesFragment() {
        this.cache = new LinkedHashMap<>();
    }

    /**
     * Zero, used as the first list index, the first page offset and the empty-adapter count.
     */
    public static final int INITIAL_VALUE = 0;
    public LinkedHashMap cache;

    /**
     * progressives must hold at least one entry, because the first entry's URL becomes the current
     * URL. An empty list makes get(0) throw.
     */
    @Override
    public void showRecordProgress(AllRecordModel model, List<Progressive> progressives) {
        model.setCurrentUrl(progressives.get(INITIAL_VALUE).getUrl());
        String imageUrl = "";
        // Falls back to a thumbnail derived from the file link when the record's own thumbnail is
        // null or empty. If deriving it throws, the image URL stays empty.
        if (model.getThumbnail() != null && model.getThumbnail().length() != 0) {
            imageUrl = model.getThumbnail();
        } else {
            try {
                imageUrl = ImageLoader.getYoutubeThumbnail(model.getFileLink());
            } catch (Exception ignored) {
            }
        }
        model.setImageUrl(imageUrl);
        // The intent carries no extras, so the record is stored through saveCurrentRecord before
        // StreamingActivity starts.
        saveCurrentRecord(model);
        startActivity(new Intent(context, StreamingActivity.class));
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(context, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * binding.image holds the RecyclerView and binding.number holds the no-data RelativeLayout.
     */
    @Override
    public void showNoData() {
        ((RecyclerView) binding.image).setVisibility(View.GONE);
        ((RelativeLayout) binding.number).setVisibility(View.VISIBLE);
    }


    /**
     * Returns true only when the ACTIVATE_SCREENSHOT preference is false (or absent) and
     * FLAG_SECURE is not set on the window. Example: preference missing and flags without
     * FLAG_SECURE gives true. Either condition failing gives false.
     */
    @Override
    public boolean isScreenshotBlocked() {
        int flag = activity.getWindow().getAttributes().flags;
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (flag & WindowManager.LayoutParams.FLAG_SECURE) == 0;
    }

    @Override
    public void showRecords(List<? extends AllRecordModel> list) {
        ((SwipeRefreshLayout) binding.layout).setRefreshing(false);

        // The no-data view appears only when the result is empty and the adapter also holds
        // nothing. An empty page during paging still has the placeholder in the adapter, so it
        // falls through, and the placeholder is removed with nothing added.
        if (AppUtils.isListEmpty(list)) {
            if (adapter.getItemCount() == INITIAL_VALUE) {
                showNoData();
                return;
            }
        }

        ((RecyclerView) binding.image).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.number).setVisibility(View.GONE);
        // Whenever the adapter is non-empty, its last entry is removed as the paging placeholder
        // before new records are appended.
        if(adapter.getItemCount()!=0){
            // drop the loading placeholder appended while paging
            adapter.records.remove(adapter.getItemCount() - 1);
            // After the removal the item count equals the removed position. Example: ten records
            // plus the placeholder gives a count of 11; removing index 10 leaves a count of 10,
            // which is then notified.
            adapter.notifyItemRemoved(adapter.getItemCount());
            // Resetting the flag lets the scroll listener request another page.
            isLoadingMore = false;
        }

        // New records are appended after the existing ones, then the whole list is redrawn.
        adapter.records.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each lookup first sets id, so the exception at the end names the first required view that
     * was not found. Example: if the recycler is missing, id is R.id.recycler when the throw runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_classes, null, false);
        int id = R.id.no_data_layout;
        RelativeLayout noDataLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
        if (noDataLayout != null) {
            id = R.id.no_live_course_image;
            ImageView noLiveCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_live_course_image);
            if (noLiveCourseImage != null) {
                id = R.id.no_network;
                View noNetworkView = ViewFinder.findChildViewById(view, R.id.no_network);
                if (noNetworkView != null) {
                    // The no_network child is an included layout, wrapped in its own binding.
                    NoNetworkBinding noNetworkBinding = NoNetworkBinding.bind(noNetworkView);
                    id = R.id.recycler;
                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                    if (recycler != null) {
                        id = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view,
                                R.id.swipe_refresh);
                        if (swipeRefresh != null) {
                            binding = new OptionItemBinding((LinearLayout) view, noDataLayout, noLiveCourseImage,
                                    noNetworkBinding, recycler, swipeRefresh);
                            return binding.getLinearRoot();
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required views is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stored for isScreenshotBlocked and as the adapter's host.
        activity = requireActivity();
        recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
        videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        vimeoVideoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        dialog = new Dialog(context);
        ((RecyclerView) binding.image).setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with an empty list that showRecords fills. This fragment is passed
        // twice, once for each callback role the adapter takes.
        adapter = new RecordAdapter(activity, new ArrayList<AllRecordModel>(), dialog, "1", this, this);
        ((RecyclerView) binding.image).setAdapter(adapter);
        // First page request at offset 0.
        recordedViewModel.getRecentClasses(this, INITIAL_VALUE);
        ((SwipeRefreshLayout) binding.layout).setOnRefreshListener(
                new AllCoursesRefreshListener(this, 22)
        );
        ((RecyclerView) binding.image).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // isLoadingMore ensures that only one page request is outstanding while the list
                // stays near the bottom.
                if (AppUtils.isScrolledNearBottom((RecyclerView) binding.image)) {
                    if (!isLoadingMore) {
                        // append a loading placeholder and request the next page
                        adapter.records.add(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        isLoadingMore = true;
                        // The offset is the count minus the placeholder, that is, the number of
                        // real records. Example: ten records plus the null gives a count of 11, so
                        // the offset is 10.
                        recordedViewModel.getRecentClasses(RecentClassesFragment.this, adapter.getItemCount() - 1);
                    }
                }
            }
        });
    }

    /**
     * Treats its argument as a quiz title id and asks the quiz view model to fetch that quiz, with
     * this fragment as the callback.
     */
    @Override
    public void showError(String quizTitleId) {
        videoQuizViewModel.fetchQuizByTitleId(this, quizTitleId);
    }

    @Override
    public void onTestToggled(String titleId, boolean isSelected) {
    }

    /**
     * True shows the base class progress indicator and false dismisses it.
     */
    @Override
    public void setRefreshEnabled(boolean z) {
        if (z)
            showProgress3();
        else
            dismissProgress();
    }

    /**
     * Always returns null, so this screen supplies no test paper.
     */
    @Override
    public TestPaperModel getTestPaper(String titleId) {
        return null;
    }

    @Override
    public void updateTestLock(TestTitleModel titleModel, boolean isLocked) {
    }

    /**
     * Always false, so callers see no quiz attempt from this screen.
     */
    @Override
    public boolean hasQuizAttempt(String titleId) {
        return false;
    }

    @Override
    public void saveCurrentRecord(AllRecordModel currentRecord) {
        videoRecordViewModel.setSelectedRecordVideo(currentRecord);
    }

    /**
     * Passes this fragment, which implements RecordProgressView, to the link request.
     */
    @Override
    public void onRecordSelected(AllRecordModel record) {
        vimeoVideoViewModel.fetchVideoLinks(this, record);
    }

    @Override
    public void loadMediaId(String videoId, HlsQualityCallback callback) {
        videoRecordViewModel.getHlsLinks(videoId, callback, this);
    }

    @Override
    public void onTestSelectionChanged(TestTitleModel testTitle, boolean isSelected) {
    }

    /**
     * Empties the cache once the view is torn down. The fragment instance itself may remain.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cache.clear();
    }

    @Override
    public void onTestRemoved(TestTitleModel testTitle) {
    }

    @Override
    public void showStatus(String videoId, int statusCode) {
        videoRecordViewModel.updateVideoViews(this, videoId, statusCode);
    }

    /**
     * The URL and the rotate flag reach WebViewActivity as the extras "url" and "rotate".
     */
    @Override
    public void openUrl(String url, boolean isRotated) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("rotate", isRotated);
        startActivity(intent);
    }
}
