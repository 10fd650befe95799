/*
 * Lists free live and upcoming classes for the exam id passed under "examid". onCreateView binds
 * the required child views into a MultiLayoutBinding, and onViewCreated sets up the recycler, the
 * view model and pull-to-refresh, shows loading and requests the videos with this fragment as the
 * FreeClassesView callback. showFreeClasses and showNoData then stop the progress and refresh
 * spinner and switch between the list and the no-data views. In the binding, headerView is the
 * RecyclerView, bodyView the SwipeRefreshLayout and extra the no-data RelativeLayout.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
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

import app.dispatch.ActionRouter;
import app.ui.adapter.LiveClassAdapter;
import app.ui.binding.MultiLayoutBinding;
import app.view.FreeClassesView;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import views.ViewFinder;

public class FreeClassesFragment extends BaseFragment implements FreeClassesView {

    public static final int DEFAULT_VALUE;
    public MultiLayoutBinding binding; // View Binding
    public LiveClassAdapter freeClassesAdapter;
    public FreeCoursesViewModel viewModel;
    /**
     * Held from onAttach to onDetach; onViewCreated reads resources from it, which works only
     * while the fragment is attached.
     */
    public Context attachedContext;
    /**
     * Cached in onViewCreated; showNoData uses it for the no-data text, so that callback needs
     * onViewCreated to have run.
     */
    public Resources resources;
    public String examId;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void showNoData() {
        dismissProgress();
        ((SwipeRefreshLayout) binding.bodyView).setRefreshing(false);
        ((TextView) binding.contentView).setText(resources.getString(R.string.no_data_available));
        ((TextView) binding.contentView).setVisibility(View.VISIBLE);
        ((RelativeLayout) binding.extra).setVisibility(View.VISIBLE);
        ((TextView) binding.secondaryView).setVisibility(View.GONE);
        ((RecyclerView) binding.headerView).setVisibility(View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.youtubelivefragment, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception names
        // that view: if ebookRefresh is missing, the message ends with its resource name.
        int i = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.eBook_rcv);
        if (recyclerView != null) {
            i = R.id.ebookNoData;
            TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoData);
            if (textView != null) {
                i = R.id.ebookNoInternet;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(view, R.id.ebookNoInternet);
                if (textView2 != null) {
                    i = R.id.ebookRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, R.id.ebookRefresh);
                    if (swipeRefreshLayout != null) {
                        i = R.id.no_data_image;
                        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.no_data_image);
                        if (imageView != null) {
                            i = R.id.no_data_layout;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.no_data_layout);
                            if (relativeLayout != null) {
                                i = R.id.no_data_text;
                                TextView textView3 = (TextView) ViewFinder.findChildViewById(view, R.id.no_data_text);
                                if (textView3 != null) {
                                    // Reached only when all seven child lookups succeed.
                                    binding = new MultiLayoutBinding((ConstraintLayout) view, recyclerView, textView, textView2, swipeRefreshLayout, imageView, relativeLayout, textView3, 6);
                                    return view;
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
    public void onDetach() {
        // Cleared before super.onDetach so the fragment stops holding the context once detached.
        attachedContext = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // getArguments() must be non-null; a missing "examid" key gives a null examId, which is
        // passed on to the request as is.
        examId = getArguments().getString("examid");
        resources = attachedContext.getResources();
        ((RecyclerView) binding.headerView).setHasFixedSize(true);
        ((RecyclerView) binding.headerView).setLayoutManager(new LinearLayoutManager(getActivity()));
        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) binding.bodyView).setOnRefreshListener(new ActionRouter(this, 25));
        // Loading is shown before the request; each result callback calls dismissProgress.
        showLoading();
        viewModel.getLiveAndUpcomingVideos(examId, "1", this);
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> freeClassModels) {
        // An empty list goes to showNoData instead; a null list would throw here.
        if (freeClassModels.isEmpty()) {
            showNoData();
            return;
        }
        dismissProgress();
        ((SwipeRefreshLayout) binding.bodyView).setRefreshing(false);
        // A new LiveClassAdapter is built for every result and replaces the old one; the cast from
        // the wildcard list is unchecked.
        freeClassesAdapter = new LiveClassAdapter(getActivity(), 1, (List<FreeClassModel>) freeClassModels);
        ((RecyclerView) binding.headerView).setAdapter(freeClassesAdapter);
        freeClassesAdapter.notifyDataSetChanged();
        ((TextView) binding.contentView).setVisibility(View.GONE);
        ((RelativeLayout) binding.extra).setVisibility(View.GONE);
        ((TextView) binding.secondaryView).setVisibility(View.GONE);
        ((RecyclerView) binding.headerView).setVisibility(View.VISIBLE);
    }

    /**
     * Study and exam class lists are ignored by this screen; both callbacks do nothing with their
     * input.
     */
    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> youtubeClassStudyModels) {
    }

    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> youtubeClassExamListModels) {
    }
}
