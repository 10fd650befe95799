/*
 * Lists the live classes for one class name passed in the arguments, and shows either the list, an
 * empty-state layout or a no-network layout. onViewCreated resolves the name and shows cached
 * classes or starts a fetch at offset 0. fetchDanceLiveClasses receives this fragment, which
 * implements the CourseListener callbacks below. A scroll listener asks for the next page near the
 * end of the list, using the cached list size as the offset. All methods share the binding built
 * in onCreateView.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import app.dispatch.ActionRouter;
import app.ui.adapter.LiveClassAdapter2;
import app.ui.binding.FragmentDanceClassesBinding;
import app.view.CourseListener;

import java.util.List;
import java.util.Objects;

public class LiveDanceClassFragment extends BaseFragment implements CourseListener {

    public static final int DEFAULT_POSITION = 0;

    public FragmentDanceClassesBinding binding;

    public LiveClassAdapter2 adapter;
    public NavigationLiveClassViewModel viewModel;
    /**
     * Holds this fragment so the anonymous scroll listener can pass it to fetchDanceLiveClasses,
     * since inside the listener this refers to the listener.
     */
    public LiveDanceClassFragment self;

    public ProgressDialog progressDialog;

    public String className;

    @Override
    public final void showLiveClasses(List<NavigationLiveClassDataModel> list) {
        // Drops results that arrive after the fragment has left its activity, because the adapter
        // is built with the activity.
        if (getActivity() == null) return;

        binding.noNetworkLayout.setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

        // The view model's state for className decides whether the list is shown, not whether the
        // list passed in is empty.
        if (viewModel.isDanceClassPresent(className)) {
            binding.liveClassLayout.setVisibility(View.VISIBLE);
            binding.noLiveClassLayout.setVisibility(View.GONE);

            // The adapter is created on the first result only, and later results replace its items
            // in the same adapter.
            if (((RecyclerView) binding.recycler).getAdapter() == null) {
                this.adapter = new LiveClassAdapter2(list, getActivity());

                int position = list.size();
                ((RecyclerView) binding.recycler).setAdapter(this.adapter);
            } else {
                this.adapter.items = list;
            }

            this.adapter.notifyDataSetChanged();
        } else {
            binding.noLiveClassLayout.setVisibility(View.VISIBLE);
            binding.liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showNoNetwork() {
        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

        binding.liveClassLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setLoading(boolean isLoading) {
        // Each true call builds and shows a new dialog that can't be cancelled. A false call
        // dismisses only the one stored last, and does nothing if none was shown.
        if (isLoading) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getActivity().getResources().getString(R.string.loading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        } else {
            if (progressDialog != null)
                progressDialog.dismiss();
        }
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so layout params from container are not applied.
        View view = getLayoutInflater().inflate(R.layout.fragment_dance_classes, null, false);
        LinearLayout rootLayout = (LinearLayout) view;
        // i holds the ID being checked. The checks run in a fixed order and stop at the first
        // null, so the exception below names the first required view that was not found.
        int i = R.id.live_class_layout;
        LinearLayout liveClassLayout = (LinearLayout) wi.a_2.f(view, R.id.live_class_layout);
        if (liveClassLayout != null) {
            i = R.id.main_title;
            TextView mainTitle = (TextView) wi.a_2.f(view, R.id.main_title);
            if (mainTitle != null) {
                i = R.id.no_live_class_layout;
                RelativeLayout noLiveClassLayout = (RelativeLayout) wi.a_2.f(view, R.id.no_live_class_layout);
                if (noLiveClassLayout != null) {
                    i = R.id.no_live_course_image;
                    ImageView noLiveCourseImage = (ImageView) wi.a_2.f(view, R.id.no_live_course_image);
                    if (noLiveCourseImage != null) {
                        i = R.id.no_network_layout;
                        LinearLayout noNetworkLayout = (LinearLayout) wi.a_2.f(view, R.id.no_network_layout);
                        if (noNetworkLayout != null) {
                            i = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) wi.a_2.f(view, R.id.recycler);
                            if (recycler != null) {
                                i = R.id.swipe_refresh;
                                SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) wi.a_2.f(view, R.id.swipe_refresh);
                                if (swipeRefresh != null) {
                                    binding = new FragmentDanceClassesBinding(rootLayout, rootLayout, liveClassLayout, mainTitle,
                                            noLiveClassLayout, noLiveCourseImage, noNetworkLayout, recycler, swipeRefresh);
                                    return binding.getRoot();
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing from fragment_dance_classes.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.self = this;

        // The arguments must hold className, or a NullPointerException is thrown here or at trim
        // below.
        className = getArguments().getString("className");

        ((RecyclerView) this.binding.recycler).setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        this.viewModel = new ViewModelProvider(this).get(NavigationLiveClassViewModel.class);

        ((TextView) this.binding.mainTitle).setText(className.trim());

        // The title shows the full trimmed name, but the view model is queried with a shorter
        // alias, so "Learn With Unique Method" becomes "Unique Method".
        if (className.equalsIgnoreCase("Learn With Unique Method")) {
            className = "Unique Method";
        }

        // A non-empty cache is shown at once, and only an empty cache triggers a fetch from offset
        // 0.
        if (viewModel.getDanceClassesList(className).isEmpty()) {
            viewModel.fetchDanceLiveClasses(this, 0, className);
        } else {
            showLiveClasses(viewModel.getDanceClassesList(className));
        }

        ((SwipeRefreshLayout) binding.swipeRefresh).setOnRefreshListener(new ActionRouter(this, 10));

        ((RecyclerView) binding.recycler).addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts at -1 so the first trigger always passes, and afterwards holds the item count
            // that last caused a fetch.
            private int requestedCount = -1;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Load more once the last visible item is three from the end
                boolean check = false;
                if (recyclerView.getAdapter().getItemCount() != 0) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    Objects.requireNonNull(linearLayoutManager);
                    int position = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // Fires only when the last fully visible row is exactly third from the end;
                    // with 20 items that is position 17. A value of -1 means no row is fully
                    // visible.
                    if (position != -1 && position == recyclerView.getAdapter().getItemCount() - 3) {
                        check = true;
                    }
                }
                // A given item count triggers at most one fetch, so repeated scroll events at the
                // same spot request a single page. The next offset is the size of the cached list.
                if (check && recyclerView.getAdapter().getItemCount() != requestedCount) {
                    requestedCount = recyclerView.getAdapter().getItemCount();
                    viewModel.fetchDanceLiveClasses(self, viewModel.getDanceClassesList(className).size(), className);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
    }
}
