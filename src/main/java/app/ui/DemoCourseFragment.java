/*
 * A fragment that loads a course's free records and lists them. onCreateView reads the course id
 * from the arguments and binds the layout views into ItemCardBinding. onViewCreated creates three
 * view models, shows a please-wait text and asks RecordedViewModel for the free content, passing
 * itself as the callback. A non-empty record list is shown through RecordAdapter, while
 * onCouponFetched shows a plain message instead. Picking a record asks VimeoVideoViewModel for
 * video links. showRecordProgress then stores the record with its first progressive URL and opens
 * StreamingActivity.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.config.AppConfig;
import app.dispatch.DispatchAdapter;
import timber.log.Timber;
import app.ui.adapter.ClickDispatcher;
import app.ui.adapter.RecordAdapter;
import app.ui.binding.ItemCardBinding;
import app.util.AppUtils;
import app.view.HlsQualityCallback;
import app.view.RecordProgressView;
import app.view.RecordedView;
import app.view.StatusView;
import app.view.TestTitleView;
import views.ViewFinder;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllTopicModel;
import com.tornevo.core.model.MyCourseStudyModel;
import com.tornevo.core.model.Progressive;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.RecordedViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public class DemoCourseFragment extends BaseFragment implements RecordedView, RecordAdapter.RecordCallback, TestTitleView, StatusView, RecordProgressView {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set in onAttach and cleared in onDetach. It backs the dialog and the streaming Intent, so
     * both need the fragment to be attached.
     */
    public Context attachedContext;
    public String courseId;
    /**
     * Created in onViewCreated and handed to every RecordAdapter built by showRecords.
     */
    public Dialog dialog;
    public RecordedViewModel recordedViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public ItemCardBinding binding;
    public VideoRecordViewModel videoRecordViewModel;
    /**
     * Assigned in onViewCreated and null before that; showRecords and isScreenshotBlocked both
     * read it.
     */
    public FragmentActivity activity;

    @Override
    public void showRecords(List<AllRecordModel> list) {
        // A list that AppUtils.isListEmpty reports as empty skips to the no-data display below.
        if (!AppUtils.isListEmpty(list)) {
            final FragmentActivity activity = this.activity;
            List<AllRecordModel> list3;
            // With the date filter on, only records for which AppUtils.isExpiredDayFirst returns
            // true are kept. If none pass, the adapter is still installed with zero rows and the
            // no-data text is not shown.
            if (AppConfig.isDateFilterEnabled()) {
                // keep only the records whose date check passes
                ArrayList<AllRecordModel> filtered = new ArrayList<>();
                for (AllRecordModel model : list) {
                    Timber.d(model.toString());
                    if (AppUtils.isExpiredDayFirst(model.getDateAndTime())) {
                        filtered.add(model);
                    }
                }
                list3 = filtered;
            } else {
                list3 = list;
            }
            // "0" is passed as given, and this fragment acts as both callbacks the adapter takes.
            final RecyclerView.Adapter<RecyclerView.ViewHolder> recordAdapter = new RecordAdapter(activity, list3, dialog, "0", this, this);
            ((RecyclerView) binding.list).setAdapter(recordAdapter);
            ((RecyclerView) binding.list).setLayoutManager(new LinearLayoutManager(getContext()));
            recordAdapter.notifyDataSetChanged();
            // Hides both text views and reveals the list, reversing the please-wait state from
            // onViewCreated.
            binding.title.setVisibility(View.GONE);
            binding.secondary.setVisibility(View.GONE);
            binding.list.setVisibility(View.VISIBLE);
            return;
        }
        // Reached when the incoming list is empty, so the title shows the no_data_available text.
        binding.title.setText(getResources().getString(R.string.no_data_available));
        binding.title.setVisibility(View.VISIBLE);
        binding.secondary.setVisibility(View.GONE);
        binding.list.setVisibility(View.GONE);
    }

    @Override
    public void showRecordProgress(AllRecordModel allRecordModel, List<Progressive> list) {
        Timber.d(list.toString());
        // The URL is set before saving, so the record stored in VideoRecordViewModel already
        // carries it when StreamingActivity starts.
        allRecordModel.setCurrentUrl(list.get(0).getUrl());
        saveCurrentRecord(allRecordModel);
        // Relies on attachedContext, so the fragment must still be attached when this callback
        // arrives.
        startActivity(new Intent(this.attachedContext, StreamingActivity.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Requires arguments containing "courseid"; a fragment created without arguments throws a
        // NullPointerException here.
        this.courseId = this.getArguments().getString("courseid");
        this.getArguments().getString("isPurchased");
        View view = this.getLayoutInflater().inflate(R.layout.demo_fragment_layout, viewGroup, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first one that is missing.
        int i = R.id.floating_buy;
        Button button = (Button) ViewFinder.findChildViewById(view, R.id.floating_buy);
        if (button != null) {
            i = R.id.no_data_text;
            TextView noDataText = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
            if (noDataText != null) {
                i = R.id.no_internet_text;
                TextView noInternetText = (TextView) ViewFinder.findChildViewById(view, R.id.no_internet_text);
                if (noInternetText != null) {
                    i = R.id.recycler;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler);
                    if (recyclerView != null) {
                        i = R.id.swipe_refresh;
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.swipe_refresh);
                        if (swipeRefreshLayout != null) {
                            i = com.razorpay.R.id.title;
                            TextView titleText = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (titleText != null) {
                                // All six children were found, so the binding is stored for the
                                // other methods and its root RelativeLayout becomes the fragment's
                                // view.
                                return (this.binding = new ItemCardBinding((RelativeLayout) view, button, noDataText, noInternetText, recyclerView,
                                        swipeRefreshLayout, titleText)).getRelativeLayout();
                            }
                        }
                    }
                }
            }
        }
        // For example, if the recycler is absent, i is R.id.recycler and the message ends with
        // that resource's full name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The activity is cached here because showRecords and isScreenshotBlocked read it later.
        this.activity = this.getActivity();
        ((RecyclerView) this.binding.list).setHasFixedSize(true);
        // All three view models are scoped to this fragment, so they last as long as it does
        // rather than the activity.
        this.recordedViewModel = new ViewModelProvider(this).get(RecordedViewModel.class);
        this.vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        this.videoRecordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
        ((RecyclerView) this.binding.list).setLayoutManager(new GridLayoutManager(this.getActivity(), 3));
        // attachedContext is already set, because onAttach runs before onViewCreated.
        dialog = new Dialog(this.attachedContext);
        // Initial loading state: only the title shows please_wait_; the holder, list and secondary
        // text stay hidden until a callback arrives.
        this.binding.title.setText(this.getActivity().getResources().getString(R.string.please_wait_));
        ((TextView) this.binding.holder).setVisibility(View.GONE);
        this.binding.list.setVisibility(View.GONE);
        this.binding.secondary.setVisibility(View.GONE);
        this.binding.title.setVisibility(View.VISIBLE);
        // The fragment passes itself as the callback, so the results come back through showRecords
        // or onCouponFetched.
        this.recordedViewModel.getFreeContent(this.courseId, this);
        ((SwipeRefreshLayout) this.binding.image).setOnRefreshListener(new DispatchAdapter(this, 16));
        final String selectedStack = this.prefs.getString("SELECTED_STACK", "");
        int visibility;
        // 0 is View.VISIBLE and 8 is View.GONE, so the button shows only when no SELECTED_STACK
        // preference is saved or it is blank.
        if (AppUtils.isBlank(selectedStack)) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        ((Button) this.binding.button).setVisibility(visibility);
        ((Button) this.binding.button).setOnClickListener(new ClickDispatcher(this, 17));
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Kept so the dialog and Intents have a context; it is cleared again in onDetach.
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        this.attachedContext = null;
        super.onDetach();
    }

    @Override
    public void showError(String s) {
    }

    @Override
    public void onRecordSelected(AllRecordModel allRecordModel) {
        // The fragment passes itself, so the link result is delivered to its RecordProgressView
        // methods.
        this.vimeoViewModel.fetchVideoLinks(this, allRecordModel);
    }

    @Override
    public void saveCurrentRecord(AllRecordModel allRecordModel) {
        // This record is what StreamingActivity can read back from VideoRecordViewModel after
        // showRecordProgress launches it.
        this.videoRecordViewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void loadMediaId(String s, HlsQualityCallback hlsQualityCallback) {
        this.videoRecordViewModel.getHlsLinks(s, hlsQualityCallback, this);
    }

    @Override
    public void onRecordsLoaded(List<AllRecordModel> list) {
    }

    @Override
    public void onCouponFetched(String s) {
        ((SwipeRefreshLayout) this.binding.image).setRefreshing(false);
        ((TextView) this.binding.secondary).setText(s);
        this.binding.title.setVisibility(View.GONE);
        this.binding.secondary.setVisibility(View.VISIBLE);
        ((TextView) this.binding.holder).setVisibility(View.GONE);
        this.binding.list.setVisibility(View.GONE);
    }

    @Override
    public void updateTestLock(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public void onTestSelectionChanged(TestTitleModel testTitleModel, boolean z) {
    }

    @Override
    public boolean isScreenshotBlocked() {
        // Reads the current window flags of the cached activity, which is null before
        // onViewCreated.
        int flags = this.activity.getWindow().getAttributes().flags;
        // 0x2000 is the window's FLAG_SECURE
        return !this.prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (0x2000 & flags) == 0x0;
    }

    @Override
    public void onTestRemoved(TestTitleModel testTitleModel) {
    }

    @Override
    public void setLoading(boolean b) {
        ((SwipeRefreshLayout) this.binding.image).setRefreshing(b);
    }

    @Override
    public TestPaperModel getTestPaper(String s) {
        return null;
    }

    @Override
    public boolean hasQuizAttempt(String s) {
        return false;
    }

    @Override
    public void onQuizClicked(QuizTitleModel quizTitleModel) {
    }

    @Override
    public void showCourses(List<MyCourseStudyModel> list) {
    }

    @Override
    public void onConceptsLoaded(List<AllConceptModel> list) {
    }

    @Override
    public void onTopicsLoaded(List<AllTopicModel> list) {
    }

    @Override
    public void showStatus(String s, int n) {
    }

    @Override
    public void onStatusChanged(String s, boolean b) {
    }

    @Override
    public void setRefreshEnabled(boolean b) {
    }

    @Override
    public void openUrl(String url, boolean isRotated) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("rotate", isRotated);
        startActivity(intent);
    }
}
