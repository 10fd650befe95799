/*
 * Shows a three-column grid of study subjects for the exam ID passed in the fragment arguments.
 * onViewCreated sets up the grid and gets a FreeCoursesViewModel. It shows progress and asks the
 * view model for study classes, passing this fragment as the FreeClassesView callback.
 * showStudyClasses, or onStudyEmpty when the list is empty, then dismisses progress, stops the
 * refresh spinner and switches between the grid and a no-data message. onCreateView must run
 * first, since every callback reads views from binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.DispatchAdapter;
import app.ui.adapter.SubjectGridAdapter;
import app.ui.binding.SelectQualityBinding;
import app.view.FreeClassesView;
import views.ViewFinder;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

public class YoutubeSubjectsFragment extends BaseFragment implements FreeClassesView {
    public static final int DEFAULT_PAGE = 0;
    public FragmentActivity activity;
    /**
     * Read from the "examid" argument. It is passed both to the view model request and to each new
     * grid adapter.
     */
    public String examId;
    /**
     * As used here, iconView is the SwipeRefreshLayout, headerView the grid, labelView the message
     * text and contentView a second text that is kept hidden.
     */
    public SelectQualityBinding binding;
    public SubjectGridAdapter studyAdapter;
    public FreeCoursesViewModel viewModel;

    /**
     * Needs activity to be set in onViewCreated, since the message string is read through it.
     */
    @Override
    public void onStudyEmpty() {
        dismissProgress();
        ((SwipeRefreshLayout) this.binding.iconView).setRefreshing(false);
        ((TextView) this.binding.labelView).setText(this.activity.getResources().getString(R.string.no_data_available));
        ((TextView) this.binding.labelView).setVisibility(View.VISIBLE);
        ((TextView) this.binding.contentView).setVisibility(View.GONE);
        ((RecyclerView) this.binding.headerView).setVisibility(View.GONE);
    }

    /**
     * Other list kinds from the shared view interface are not shown by this fragment.
     */
    @Override
    public void showExamClasses(List<? extends YoutubeClassExamListModel> list) {
    }

    @Override
    public void showFreeClasses(List<? extends FreeClassModel> list) {
    }

    @Override
    public void showStudyClasses(List<? extends YoutubeClassStudyModel> list) {
        // An empty result is sent to onStudyEmpty, so both callbacks leave the same views in a
        // consistent state.
        if (list.isEmpty()) {
            onStudyEmpty();
            return;
        }
        dismissProgress();
        ((SwipeRefreshLayout) this.binding.iconView).setRefreshing(false);
        // Each result builds a new adapter that replaces the previous one rather than updating it.
        this.studyAdapter = new SubjectGridAdapter(this.activity, (List) list, this.examId);
        ((RecyclerView) this.binding.headerView).setAdapter(this.studyAdapter);
        this.studyAdapter.notifyDataSetChanged();
        ((TextView) this.binding.labelView).setVisibility(View.GONE);
        ((TextView) this.binding.contentView).setVisibility(View.GONE);
        ((RecyclerView) this.binding.headerView).setVisibility(View.VISIBLE);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate((int) R.layout.studymycoursefragment, (ViewGroup) null, false);
        // missingId tracks the view being looked up, so the exception names the first one not
        // found.
        int missingId = R.id.eBook_rcv;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.eBook_rcv);
        if (recyclerView != null) {
            missingId = R.id.ebookNoData;
            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.ebookNoData);
            if (textView != null) {
                missingId = R.id.ebookNoInternet;
                TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.ebookNoInternet);
                if (textView2 != null) {
                    missingId = R.id.ebookRefresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewFinder.findChildViewById(inflate, R.id.ebookRefresh);
                    if (swipeRefreshLayout != null) {
                        missingId = com.razorpay.R.id.title;
                        TextView textView3 = (TextView) ViewFinder.findChildViewById(inflate, com.razorpay.R.id.title);
                        if (textView3 != null) {
                            this.binding = new SelectQualityBinding((LinearLayout) inflate, recyclerView, textView, textView2, swipeRefreshLayout, textView3, 4);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        // Reached only when a required child view was missing from the inflated layout.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        // Requires the fragment to have been created with an arguments bundle. If the bundle has
        // no "examid" entry, examId is null and that null goes to the request.
        this.examId = getArguments().getString("examid");
        ((RecyclerView) this.binding.headerView).setHasFixedSize(true);
        ((RecyclerView) this.binding.headerView).setLayoutManager(new GridLayoutManager(this.activity, 3));
        // Scoped to this fragment, so the view model is shared across recreations of this
        // fragment's view.
        this.viewModel = (FreeCoursesViewModel) new ViewModelProvider(this).get(FreeCoursesViewModel.class);
        ((SwipeRefreshLayout) this.binding.iconView).setOnRefreshListener(new DispatchAdapter(this, 26));
        // Progress stays visible until one of the result callbacks dismisses it.
        showProgress3();
        // Results come back through this fragment's FreeClassesView methods, because it is passed
        // as the callback.
        this.viewModel.getYoutubeClassStudy(this.examId, this);
    }
}
