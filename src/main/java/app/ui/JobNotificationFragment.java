/*
 * Shows one category of job notifications as a paged RecyclerView list, with a no-data panel when
 * there is nothing to show. onCreateView builds the binding, and onViewCreated and updateJobs both
 * depend on it, so it must run first. onViewCreated reads the category, attaches the adapter and a
 * scroll listener, then requests the first page. updateJobs adds each delivered page to the
 * adapter's list, first removing the trailing loading item when isLoadingMore is set.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import app.navigation.NavigationCardBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.JobNotification;
import com.tornevo.core.viewmodel.JobNotificationViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.List;

import app.ui.adapter.JobNotificationAdapter;
import app.ui.binding.NoDataLayoutProvider;
import app.util.AppUtils;
import app.view.MarkerViewN;
import views.ViewFinder;

public class JobNotificationFragment extends BaseFragment implements MarkerViewN {

    /**
     * Read from the "category" argument; if the argument is missing it keeps its current value, 0
     * by default.
     */
    public int notificationType;
    /**
     * While true, the adapter's last item is the loading entry that updateJobs removes before
     * adding the next page.
     */
    public boolean isLoadingMore = false;
    public JobNotificationViewModel jobViewModel;
    public JobNotificationAdapter jobAdapter;

    public NavigationCardBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the root must be a LinearLayout for the binding cast below.
        View view = inflater.inflate(R.layout.fragment_job_notification, null, false);
        // Tracks which view is being checked, so the exception names the first one not found; e.g.
        // if the recycler exists but no_data_layout does not, no_data_layout is reported.
        int missingId = R.id.jobs_recycler;
        RecyclerView jobsRecycler = (RecyclerView) ViewFinder.findChildViewById(view, R.id.jobs_recycler);
        if (jobsRecycler != null) {
            missingId = R.id.no_data_layout;
            View noDataLayout = ViewFinder.findChildViewById(view, R.id.no_data_layout);
            if (noDataLayout != null) {
                app.ui.binding.NoDataLayoutProvider NoDataLayoutProvider = app.ui.binding.NoDataLayoutProvider.bind(noDataLayout);
                binding = new NavigationCardBinding((LinearLayout) view, jobsRecycler, NoDataLayoutProvider, 6);
                return binding.getRoot();
            }
        }
        final String msg = "Missing required view with ID: ";
        throw new NullPointerException(msg + view.getResources().getResourceName(missingId));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            notificationType = getArguments().getInt("category", notificationType);
        }
        jobViewModel = new ViewModelProvider(this).get(JobNotificationViewModel.class);
        jobAdapter = new JobNotificationAdapter(notificationType, getActivity());
        ((RecyclerView) binding.jobsRecycler).setLayoutManager(new LinearLayoutManager(getContext()));
        ((RecyclerView) binding.jobsRecycler).setAdapter(jobAdapter);
        ((RecyclerView) binding.jobsRecycler).addOnScrollListener(new PaginationScrollListener(this));

        // Asks for the page at offset 0 and passes this fragment as the MarkerViewN receiver.
        jobViewModel.getJobNotification(notificationType, 0, this);
    }

    public void updateJobs(@Nullable List<? extends JobNotification> notifications) {
        // The no-data panel shows only when the incoming page is empty and the adapter holds
        // nothing, so an empty later page leaves the existing list visible.
        boolean isEmpty = AppUtils.isListEmpty(notifications) && jobAdapter.getItemCount() == 0;
        ((RecyclerView) binding.jobsRecycler).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        ((NoDataLayoutProvider) binding.noDataLayout).asRelativeLayout().setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        ((TextView) ((NoDataLayoutProvider) binding.noDataLayout).noDataText).setText(AppUtils.getResourceString(R.string.no_jobs));
        if (isLoadingMore) {
            // Drop the trailing loading item before appending the next page
            JobNotificationAdapter adapter = jobAdapter;
            // Relies on the list being non-empty: with no items, size() - 1 is -1 and remove
            // throws.
            adapter.notifications.remove(adapter.notifications.size() - 1);
            // After removal, the old last index equals the new size; e.g. with 11 items, index 10
            // is removed and size becomes 10.
            adapter.notifyItemRemoved(adapter.notifications.size());
            isLoadingMore = AppUtils.isListEmpty(notifications);
        }
        if (notifications != null) {
            JobNotificationAdapter adapter = jobAdapter;
            adapter.notifications.addAll(notifications);
            // Refreshes every row rather than only the inserted range.
            adapter.notifyDataSetChanged();
        }

    }
}
