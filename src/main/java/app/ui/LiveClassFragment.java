/*
 * Shows a paged list of live classes, with an optional title, pull-to-refresh, and separate views
 * for no network and for no classes. onViewCreated binds the views and asks
 * NavigationLiveClassViewModel for the first page at offset 0, passing the fragment as its
 * CourseListener. The view model answers through showLiveClasses, showNoNetwork and showLoading. A
 * scroll listener asks for further pages using the loaded count as the offset. The isLoadingMore
 * flag blocks repeat requests until showLiveClasses runs.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.viewmodel.NavigationLiveClassViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;
import java.util.Objects;

import app.callbacks.AllCoursesRefreshListener;
import timber.log.Timber;
import app.ui.adapter.LiveClassesAdapter;
import app.util.AppUtils;
import app.view.CourseListener;

public final class LiveClassFragment extends
        BaseFragment
        implements CourseListener {

    /**
     * Holds this fragment so the anonymous scroll listener can pass it to the view model, since
     * this there refers to the listener.
     */
    public LiveClassFragment self;

    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout liveClassLayout;
    public NavigationLiveClassViewModel viewModel;
    public LinearLayout noNetworkLayout;
    public RecyclerView liveClassList;
    public ProgressDialog loadingDialog;
    public String title;
    public LiveClassesAdapter liveClassAdapter;
    /**
     * Set when a next-page request starts and cleared at the start of showLiveClasses.
     */
    public boolean isLoadingMore = false;

    public TextView titleView;

    public RelativeLayout noLiveClassLayout;

    public LiveClassFragment(String title){
        this.title = title;
    }

    /**
     * Leaves title null, which later hides the title view.
     */
    public LiveClassFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater theInflater, ViewGroup theContainer, Bundle theSavedInstanceState) {
        return theInflater.inflate(R.layout.fragment_navigation_live_class, theContainer, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        LinearLayout layout = view.findViewById(R.id.layout);
        liveClassList = view.findViewById(R.id.live_class_list);
        liveClassLayout = view.findViewById(R.id.live_class_layout);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        titleView = view.findViewById(com.razorpay.R.id.title);
        noLiveClassLayout = view.findViewById(R.id.no_live_class_layout);
        swipeRefresh = view.findViewById(R.id.live_class_swipe_refresh);
        liveClassList.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);
        // A blank title hides the header view entirely instead of showing empty text.
        if(AppUtils.isBlank(title))
            titleView.setVisibility(View.GONE);
        else{
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }
        // Offset 0 requests the first page; later pages pass the number of classes already loaded.
        viewModel.fetchNavigationLiveClasses(self, 0);

        swipeRefresh.setOnRefreshListener(new AllCoursesRefreshListener(this, 19));

        // Loads the next page once the list is scrolled near its end
        liveClassList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                boolean isLastItemVisible = false;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // With no items there is no last position to test, so no further page is
                // requested.
                if (adapter.getItemCount() != 0) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    Objects.requireNonNull(layoutManager);
                    int lastCompletelyVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                    // True only while scrolling down with one of the last three items fully
                    // visible; with 10 items and last visible position 7, 7 >= 10 - 3 holds, while
                    // position 6 does not.
                    isLastItemVisible = dy > 0 && lastCompletelyVisibleItemPosition != RecyclerView.NO_POSITION && lastCompletelyVisibleItemPosition >= adapter.getItemCount() - 3;
                }
                if (isLastItemVisible && !isLoadingMore) {
                    isLoadingMore = true;
                    // Using the view model's current list size as the offset makes the next page
                    // begin right after the items already held.
                    viewModel.fetchNavigationLiveClasses(self, viewModel.getLiveClassesList().size());
                    liveClassAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });

    }

    @Override
    public void showLiveClasses(List<NavigationLiveClassDataModel> courses) {
        isLoadingMore = false;
        // The flag is reset before this check, so paging can resume even if a result arrives while
        // the fragment is detached.
        if(getActivity() == null)
            return;
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        if (viewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassLayout.setVisibility(View.GONE);
            // The first result creates and attaches the adapter; later results swap the list on
            // the existing adapter, which keeps the scroll position.
            if (liveClassList.getAdapter() == null) {
                liveClassAdapter = new LiveClassesAdapter(courses, getActivity());
                courses.size();
                liveClassList.setAdapter(liveClassAdapter);
            } else {
                liveClassAdapter.items = courses;
            }
            liveClassAdapter.notifyDataSetChanged();
        } else {
            // When the view model reports no live classes, the empty-state layout replaces the
            // list.
            noLiveClassLayout.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoNetwork() {
        // Stops the refresh spinner and swaps the list for the no-network view; the no-live-class
        // layout is left as it was.
        swipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean isLoading) {
        Timber.d("loadingData : " + isLoading);
        if (isLoading) {
            // Each true call builds and shows a new non-cancelable dialog, and a false call
            // dismisses only the most recently created one.
            loadingDialog = new ProgressDialog(getActivity());
            loadingDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } else {
            if (loadingDialog != null)
                loadingDialog.dismiss();
        }
    }

}
