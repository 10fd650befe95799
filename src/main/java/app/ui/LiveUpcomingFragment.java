/*
 * Shows a course's live and upcoming classes in two RecyclerViews, or an empty-state layout when
 * neither has entries. onViewCreated reads the course arguments, sets up both lists and asks
 * LiveUpcomingViewModel for the data, choosing the request by isFolderCourse. The view model
 * answers through onLiveUpcomingLoaded. Live entries first pass through filterLiveVideos, and each
 * combination of empty and non-empty lists decides which views are shown. The fragment is also
 * passed twice to LiveCourseAdapter, and its selection methods forward chosen videos and records
 * to the view model.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LiveCourseAdapter;
import app.ui.adapter.LiveVideoAdapter2;
import app.ui.binding.ScoreReviewBinding;
import app.view.CourseTabListener;
import app.view.MarkerViewP;
import app.view.RecordStore;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import views.ViewFinder;

public class LiveUpcomingFragment extends BaseFragment implements CourseTabListener, MarkerViewP, RecordStore {

    public String courseId;
    /**
     * Read as a string argument and passed unchanged to every LiveCourseAdapter built here.
     */
    public String isPurchased;
    public FragmentActivity activity;
    public LiveUpcomingFragment self;
    public ScoreReviewBinding binding;
    public VimeoVideoViewModel vimeoViewModel;
    public LiveUpcomingViewModel viewModel;
    /**
     * Created once in onViewCreated and handed to each LiveCourseAdapter.
     */
    public Dialog dialog;
    public LiveCourseAdapter liveAdapter;
    public LiveVideoAdapter2 upcomingAdapter;
    public boolean isFolderCourse = false;

    @Override
    public final void onLiveUpcomingLoaded(UpcomingLiveModel model) {
        // The four branches cover every case, because each size is either zero or positive.
        // filterLiveVideos runs again in each test, rebuilding and logging the list every time.
        // Example: three live entries that all have app status "0" plus two upcoming ones give a
        // filtered size of 0, so the upcoming-only branch runs.
        if (filterLiveVideos(model.getLive()).size() == 0 && model.getUpcoming().size() == 0) {
            showEmptyState(true);
        } else if (model.getUpcoming().size() > 0 &&
                filterLiveVideos(model.getLive()).size() == 0) {
            // Upcoming only: yourScore holds the upcoming list and is shown with review, while
            // mainLayout, goBack and score are hidden.
            upcomingAdapter = new LiveVideoAdapter2(activity, model.getUpcoming());
            ((TextView) binding.review).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.yourScore).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.yourScore).setAdapter(upcomingAdapter);
            ((RecyclerView) binding.mainLayout).setVisibility(View.GONE);
            binding.goBack.setVisibility(View.GONE);
            ((LinearLayout) binding.score).setVisibility(View.GONE);
        } else if (model.getUpcoming().size() == 0 &&
                filterLiveVideos(model.getLive()).size() > 0) {
            // Live only: the filtered list fills mainLayout, which is shown with goBack, while the
            // upcoming views and score are hidden. The fragment fills two of the adapter's
            // listener arguments.
            liveAdapter = new LiveCourseAdapter(activity, self, self, filterLiveVideos(model.getLive()), dialog, isPurchased);
            binding.goBack.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.mainLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.mainLayout).setAdapter(liveAdapter);
            ((RecyclerView) binding.yourScore).setVisibility(View.GONE);
            ((TextView) binding.review).setVisibility(View.GONE);
            ((LinearLayout) binding.score).setVisibility(View.GONE);
        } else if (model.getUpcoming().size() > 0 &&
                filterLiveVideos(model.getLive()).size() > 0) {
            // Both lists present: each gets its own adapter and both sets of views are shown; only
            // score stays hidden.
            liveAdapter = new LiveCourseAdapter(activity, self, self, filterLiveVideos(model.getLive()), dialog, isPurchased);
            ((RecyclerView) binding.mainLayout).setAdapter(liveAdapter);
            upcomingAdapter = new LiveVideoAdapter2(activity, model.getUpcoming());
            ((RecyclerView) binding.yourScore).setAdapter(upcomingAdapter);
            ((RecyclerView) binding.mainLayout).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.yourScore).setVisibility(View.VISIBLE);
            binding.goBack.setVisibility(View.VISIBLE);
            ((TextView) binding.review).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.score).setVisibility(View.GONE);
        }
    }

    /**
     * Keeps every entry whose app status is anything but "0" and logs each entry on the way. Every
     * entry needs a non-null status, since equals is called on it. A new list is returned and the
     * input list is left as it was.
     */
    public final List<LiveVideoModel> filterLiveVideos(List<LiveVideoModel> models) {
        ArrayList<LiveVideoModel> liveVideosList = new ArrayList<>();
        for (LiveVideoModel x : models) {
            Timber.d(x.toString());
            if (!x.getAppStatus().equals("0")) {
                liveVideosList.add(x);
            }
        }
        return liveVideosList;
    }

    @Override
    public final boolean isScreenshotAllowed() {
        // Screenshots count as allowed only when the ACTIVATE_SCREENSHOT preference is false and
        // the window's flags lack the secure bit.
        boolean flag = prefs.getBoolean("ACTIVATE_SCREENSHOT", false);
        int i = this.activity.getWindow().getAttributes().flags;
        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
        return !flag && (i & 8192) == 0;
    }

    @Override
    public final void showEmptyState(boolean isSoldOut) {
        // true shows only the score layout and hides goBack, mainLayout, review and yourScore;
        // false does the reverse.
        if (isSoldOut) {
            ((LinearLayout) binding.score).setVisibility(View.VISIBLE);
            binding.goBack.setVisibility(View.GONE);
            ((RecyclerView) binding.mainLayout).setVisibility(View.GONE);
            ((TextView) binding.review).setVisibility(View.GONE);
            ((RecyclerView) binding.yourScore).setVisibility(View.GONE);
        } else {
            binding.goBack.setVisibility(View.VISIBLE);
            ((RecyclerView) binding.mainLayout).setVisibility(View.VISIBLE);
            ((TextView) binding.review).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.yourScore).setVisibility(View.VISIBLE);
            ((LinearLayout) binding.score).setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLiveVideoSelected(LiveVideoModel item) {
        // Forwards the chosen live video to the view model. onRecordSelected below does the same
        // for a recorded video.
        viewModel.setSelectedLiveVideoModel(item);
    }

    @Override
    public final void onRecordSelected(AllRecordModel item) {
        viewModel.setSelectedRecordVideo(item);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters from the container are not applied to
        // the root view.
        View view = inflater.inflate(R.layout.fragment_live_upcoming_course, null, false);
        // i follows the ID being looked up, so the exception below names the first of the seven
        // required views that is missing.
        int i = R.id.live_heading;
        TextView liveHeading = (TextView) ViewFinder.findChildViewById(view, R.id.live_heading);
        if (liveHeading != null) {
            i = R.id.liveRecycler;
            RecyclerView liveRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.liveRecycler);
            if (liveRecycler != null) {
                i = R.id.no_corse_image;
                ImageView noCourseImage = (ImageView) ViewFinder.findChildViewById(view, R.id.no_corse_image);
                if (noCourseImage != null) {
                    i = R.id.no_item;
                    TextView noItem = (TextView) ViewFinder.findChildViewById(view, R.id.no_item);
                    if (noItem != null) {
                        i = R.id.no_item_layout;
                        LinearLayout noItemLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.no_item_layout);
                        if (noItemLayout != null) {
                            i = R.id.upcoming_heading;
                            TextView upcomingHeading = (TextView) ViewFinder.findChildViewById(view, R.id.upcoming_heading);
                            if (upcomingHeading != null) {
                                i = R.id.upcomingRecycler;
                                RecyclerView upcomingRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.upcomingRecycler);
                                if (upcomingRecycler != null) {
                                    NestedScrollView root = (NestedScrollView) view;
                                    binding = new ScoreReviewBinding(root, liveHeading, liveRecycler, noCourseImage, noItem, noItemLayout, upcomingHeading, upcomingRecycler);
                                    return root;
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
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        self = this;
        // The arguments bundle must be present here, since getArguments is dereferenced without a
        // guard.
        courseId = getArguments().getString("courseid");
        isPurchased = getArguments().getString("isPurchased");
        isFolderCourse = getArguments().getBoolean("isFolderCourse");
        // The Dialog is built from the context field, not the activity, and is shared by each
        // LiveCourseAdapter created later.
        dialog = new Dialog(context);
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        vimeoViewModel = new ViewModelProvider(this).get(VimeoVideoViewModel.class);
        ((RecyclerView) binding.mainLayout).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.mainLayout).setHasFixedSize(true);
        ((RecyclerView) binding.yourScore).setLayoutManager(new LinearLayoutManager(context));
        ((RecyclerView) binding.yourScore).setHasFixedSize(true);
        // Layout managers are set before the request, so the adapters attached in
        // onLiveUpcomingLoaded can lay out. isFolderCourse picks getNewCourseLive, otherwise
        // getLiveUpcomingClass; both calls receive this fragment.
        if (isFolderCourse)
            viewModel.getNewCourseLive(courseId, this);
        else
            viewModel.getLiveUpcomingClass(courseId, this);
        // Called right after the class request, also with this fragment as its argument.
        viewModel.checkBlockList(self);
    }
}
