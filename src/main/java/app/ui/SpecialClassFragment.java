/*
 * Shows special-class videos in a list and switches between that list, a no-network view and an
 * empty view. On each resume it asks the activity-wide view model for videos and passes itself as
 * the RecordView so results can come back through the methods below. onUpcomingLiveClicked and
 * onRecordedClicked merge the lists they receive into one adapter. Views, the dialog and the view
 * model are all bound in onViewCreated, so the callbacks and onResume rely on it having run first.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.LiveVideoAdapter;
import app.view.RecordView;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.SpecialClassViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public class SpecialClassFragment extends BaseFragment implements RecordView {

    public RecyclerView classRecycler;
    /**
     * Held from onAttach until onDetach and used to build the dialog and the layout manager.
     */
    public Context attachedContext;
    public TextView heading;

    public LinearLayout noItemLayout;
    public LinearLayout noNetworkLayout;
    /**
     * Self-reference set in onViewCreated and handed to each new adapter.
     */
    public SpecialClassFragment fragment;
    public SpecialClassViewModel viewModel;
    public Dialog dialog;

    public SpecialClassFragment() {

    }

    /**
     * Used when every list in a result is empty, so only the no-items layout remains visible.
     */
    public void showEmptyView() {
        noNetworkLayout.setVisibility(View.GONE);
        classRecycler.setVisibility(View.GONE);
        heading.setVisibility(View.GONE);
        noItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            classRecycler.setVisibility(View.VISIBLE);
            heading.setVisibility(View.VISIBLE);
            noNetworkLayout.setVisibility(View.GONE);
        } else {
            noNetworkLayout.setVisibility(View.VISIBLE);
            classRecycler.setVisibility(View.GONE);
            heading.setVisibility(View.GONE);
        }
        noItemLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUpcomingLiveClicked(UpcomingLiveModel upcomingLiveModel) {
        // The size check and isEmpty test the same thing. The empty view appears only when both
        // live and upcoming are empty, and both lists must be non-null.
        if ((upcomingLiveModel.getLive().size() == 0 || upcomingLiveModel.getLive().isEmpty()) && (upcomingLiveModel.getUpcoming().size() == 0 || upcomingLiveModel.getUpcoming().isEmpty())) {
            showEmptyView();
        } else {
            List<LiveVideoModel> live = upcomingLiveModel.getLive();
            List<LiveVideoModel> upcoming = upcomingLiveModel.getUpcoming();
            // Upcoming entries come first and then live ones. For example, 2 upcoming and 1 live
            // give adapter positions 0 and 1 for upcoming and 2 for live.
            ArrayList<LiveVideoModel> classes = new ArrayList<>();
            classes.addAll(upcoming);
            classes.addAll(live);
            // Each result builds a fresh adapter that replaces the previous one rather than
            // updating it.
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(getContext(), classes, dialog, false, fragment);
            classRecycler.setAdapter(liveVideoAdapter);
        }
    }

    @Override
    public void onRecordedClicked(LiveUpcomingRecordedModel allRecordItem) {
        // The empty view appears only when all three lists are empty; a single recorded video is
        // enough to show the list.
        if ((allRecordItem.getLive().size() == 0 || allRecordItem.getLive().isEmpty()) && (allRecordItem.getUpcoming().size() == 0 || allRecordItem.getUpcoming().isEmpty())
                && ((allRecordItem.getRecorded().size() == 0 || allRecordItem.getRecorded().isEmpty()))) {
            showEmptyView();
        } else {
            // Made visible again in case an earlier empty result hid it.
            classRecycler.setVisibility(View.VISIBLE);
            List<LiveVideoModel> live = allRecordItem.getLive();
            List<LiveVideoModel> upcoming = allRecordItem.getUpcoming();
            List<LiveVideoModel> recorded = allRecordItem.getRecorded();
            ArrayList<LiveVideoModel> classes = new ArrayList<>();
            classes.addAll(upcoming);
            classes.addAll(live);
            // Recorded entries go after upcoming and live, so they sit at the end of the list.
            classes.addAll(recorded);
            LiveVideoAdapter liveVideoAdapter = new LiveVideoAdapter(getContext(), classes, dialog, false, fragment);
            classRecycler.setAdapter(liveVideoAdapter);
        }
    }

    @Override
    public void onRecordClicked(AllRecordModel allRecordModel) {
        // Only stores the selection in the activity-wide view model; nothing here navigates.
        viewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_special_classes, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume with the fixed argument "1000". This works because
        // viewModel was set in onViewCreated, which runs before onResume.
        viewModel.getSpecialClassVideos("1000", this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        classRecycler = view.findViewById(R.id.specialClassRecycler);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        heading = view.findViewById(R.id.heading);
        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Needs attachedContext, which onAttach sets before the view is created.
        dialog = new Dialog(attachedContext);

        // Scoped to the host activity, so other fragments of that activity get the same instance.
        viewModel = new ViewModelProvider(getActivity()).get(SpecialClassViewModel.class);

        classRecycler.setLayoutManager(new LinearLayoutManager(attachedContext));
        classRecycler.setHasFixedSize(true);
    }
}
