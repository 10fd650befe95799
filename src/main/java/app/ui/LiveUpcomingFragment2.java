/*
 * Shows the live and upcoming free classes for the exam id passed in the arguments. onViewCreated
 * sets up the list and refresh control, shows progress, and asks FreeCoursesViewModel for the
 * videos with this fragment as the callback. The view model answers through FreeClassesView:
 * showFreeClasses with results, or showNoData. Field names on the binding do not match the views:
 * by their casts, yourScore is the SwipeRefreshLayout and mainLayout is the RecyclerView.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.tornevo.core.viewmodel.VimeoVideoViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.adapter.FreeClassAdapter;
import app.ui.binding.ScoreReviewBinding;
import app.view.FreeClassesView;
import app.view.MarkerViewM;
import app.callbacks.AllCoursesRefreshListener;

import java.util.List;
import timber.log.Timber;

public class LiveUpcomingFragment2 extends BaseFragment implements FreeClassesView, MarkerViewM {
    public ScoreReviewBinding binding;
    /**
     * Held only between onAttach and onDetach; it is null outside that window.
     */
    public Context context;
    public FreeCoursesViewModel freeCoursesViewModel;
    public VimeoVideoViewModel vimeoViewModel;
    public String examId;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final void showNoData() {
        dismissProgress();
        Timber.d("noData: ");
        ((SwipeRefreshLayout) this.binding.yourScore).setRefreshing(false);
        ((TextView) this.binding.review).setVisibility(View.VISIBLE);
        ((RelativeLayout) this.binding.score).setVisibility(View.VISIBLE);
        ((TextView) this.binding.overviewHeading).setVisibility(View.GONE);
        ((RecyclerView) this.binding.mainLayout).setVisibility(View.GONE);
    }

    /**
     * Only turns the refresh spinner on; showFreeClasses or showNoData turns it off.
     */
    public final void prepareRefresh() {
        ((SwipeRefreshLayout) this.binding.yourScore).setRefreshing(true);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public final void onDetach() {
        this.context = null;
        super.onDetach();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent and checks each child in turn; i names the first missing id
        // in the exception.
        View view = inflater.inflate(R.layout.youtubeliveandupcominglayout, null, false);
        int i = R.id.eBook_rcv;
        RecyclerView eBook_rcv = (RecyclerView) wi.a_2.f(view, R.id.eBook_rcv);
        if (eBook_rcv != null) {
            i = R.id.ebookNoData;
            TextView ebookNoData = (TextView) wi.a_2.f(view, R.id.ebookNoData);
            if (ebookNoData != null) {
                i = R.id.ebookNoInternet;
                TextView ebookNoInternet = (TextView) wi.a_2.f(view, R.id.ebookNoInternet);
                if (ebookNoInternet != null) {
                    i = R.id.no_data_image;
                    ImageView no_data_image = (ImageView) wi.a_2.f(view, R.id.no_data_image);
                    if (no_data_image != null) {
                        i = R.id.no_data_layout;
                        RelativeLayout no_data_layout = (RelativeLayout) wi.a_2.f(view, R.id.no_data_layout);
                        if (no_data_layout != null) {
                            i = R.id.no_data_text;
                            TextView no_data_text = (TextView) wi.a_2.f(view, R.id.no_data_text);
                            if (no_data_text != null) {
                                i = R.id.swipeRefresher;
                                SwipeRefreshLayout swipeRefresher = (SwipeRefreshLayout) wi.a_2.f(view, R.id.swipeRefresher);
                                if (swipeRefresher != null) {
                                    this.binding = new ScoreReviewBinding((ConstraintLayout) view, eBook_rcv, ebookNoData, ebookNoInternet, no_data_image, no_data_layout, no_data_text, swipeRefresher);
                                    return this.binding.getConstraintRoot();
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
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The arguments must hold the key "examid", written all in lowercase.
        this.examId = getArguments().getString("examid");
        // The video view model is scoped to the activity, so other fragments in it share the same
        // instance; the courses view model belongs to this fragment alone.
        this.vimeoViewModel = new ViewModelProvider(getActivity()).get(VimeoVideoViewModel.class);
        this.freeCoursesViewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((RecyclerView) this.binding.mainLayout).setHasFixedSize(true);
        ((RecyclerView) this.binding.mainLayout).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((SwipeRefreshLayout) this.binding.yourScore).setOnRefreshListener(new AllCoursesRefreshListener(this, 14));
        // Every result path dismisses this progress: showNoData directly, and showFreeClasses
        // either itself or by calling showNoData.
        showProgress3();
        this.freeCoursesViewModel.getLiveAndUpcomingVideos(this.examId, "1", this);
    }

    @Override
    public final void showFreeClasses(List<? extends FreeClassModel> list) {
        // An empty result is handled exactly like no data, including stopping the spinner.
        if (list.isEmpty()) {
            showNoData();
            return;
        }
        dismissProgress();
        ((SwipeRefreshLayout) this.binding.yourScore).setRefreshing(false);
        ((TextView) this.binding.review).setVisibility(View.GONE);
        ((RelativeLayout) this.binding.score).setVisibility(View.GONE);
        ((RecyclerView) this.binding.mainLayout).setVisibility(View.VISIBLE);
        // The wildcard list is cast to a raw List to match the adapter's parameter; a new adapter
        // replaces the old one on every result.
        FreeClassAdapter freeClassAdapter = new FreeClassAdapter(getActivity(), (List) list, this);
        ((RecyclerView) this.binding.mainLayout).setAdapter(freeClassAdapter);
    }

    @Override
    public final void showExamClasses(List<? extends YoutubeClassExamListModel> list) {
    }

    @Override
    public final void showStudyClasses(List<? extends YoutubeClassStudyModel> list) {
    }
}
