/*
 * Fragment that lists purchased live classes. onViewCreated sets up the list and pull-to-refresh,
 * then calls loadTimeTable both immediately and on each refresh. loadTimeTable requests the
 * classes with the stored user id, keeps the first entry for each title and binds a new
 * LiveVideoAdapter3; any empty, failed or skipped load shows the no-network layout instead. Record
 * and live-video selections are handed to the LiveUpcomingViewModel, and isScreenshotAllowed
 * combines a preference with the window's secure flag.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import app.ui.adapter.LiveVideoAdapter3;
import app.view.RecordStore;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.TimeTableResponse;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import kl.b_2;
import kl.d_2;
import kl.x_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import timber.log.Timber;

public class TimeTableFragment extends BaseFragment implements RecordStore {
    public FragmentActivity activity;
    public LiveUpcomingViewModel viewModel;
    public RecyclerView recyclerView;
    public Dialog dialog;
    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout refreshLayout;
    public LiveVideoAdapter3 adapter;
    public List<LiveVideoModel> liveVideos;
    /**
     * Self-reference passed to the adapter and to checkBlockList.
     */
    public TimeTableFragment fragment;
    /**
     * Zero mask result meaning FLAG_SECURE is not set on the window.
     */
    public static final int UNSET_FLAG = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_timetable, container, false);
    }

    @Override
    public final void onViewCreated(View view,  Bundle savedInstanceState) {
        // super runs first so that prefs and listener, used by isScreenshotAllowed and
        // handleSessionTimeout, are set before loading starts.
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        fragment = this;
        viewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        dialog = new Dialog(getContext());
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        loadTimeTable();
        refreshLayout.setOnRefreshListener(this::loadTimeTable);
        viewModel.checkBlockList(fragment);
    }

    @Override
    public final void onRecordSelected(AllRecordModel allRecordModel) {
        viewModel.setSelectedRecordVideo(allRecordModel);
    }

    @Override
    public final void onLiveVideoSelected(LiveVideoModel liveVideoModel) {
        viewModel.setSelectedLiveVideoModel(liveVideoModel);
    }

    public final void loadTimeTable() {
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // When e.H returns false for this context, no request is made and the no-network layout is
        // shown.
        if (com.paytm.pgsdk.e.H(getContext())) {
            refreshLayout.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            // Falls back to "-2" when no userid is stored in the default preferences.
            params.put("userid", PreferenceManager.getDefaultSharedPreferences(getContext()).getString("userid", "-2"));
            params.put("type", "1");

            ApiClient.getInstance().getApi().getPurchasedLiveClasses(params).I(new d_2<TimeTableResponse>() {
                @Override
                public void onResponse(b_2<TimeTableResponse> call, x_2<TimeTableResponse> response) {
                    if (response.a()) {
                        // A null data list and an empty one both end in the no-network layout.
                        if (response.b.getData() != null) {
                            liveVideos = response.b.getData();
                            if (!liveVideos.isEmpty()) {
                                // keep only the first entry for each title
                                List<LiveVideoModel> isPresent = new ArrayList<>();
                                // Example: titles A, B, A become A, B. The inner scan is linear,
                                // so the cost grows with the square of the list size.
                                for (LiveVideoModel liveVideo : liveVideos) {
                                    Timber.d(liveVideo.toString());
                                    boolean found = false;
                                    for (LiveVideoModel existing : isPresent)
                                        if (existing.getTitle().equals(liveVideo.getTitle())) {
                                            found = true;
                                            break;
                                        }
                                    if (!found)
                                        isPresent.add(liveVideo);
                                }
                                // A new adapter is created on every successful load, replacing the
                                // previous one.
                                adapter = new LiveVideoAdapter3(activity, fragment, isPresent,  dialog);
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                noNetworkLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                noNetworkLayout.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {

                        // A 401 shows a timeout toast and signs out; other error codes show the
                        // no-network layout.
                        if (401 == response.a.z) {
                            Toast.makeText(activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            handleSessionTimeout();
                        } else {
                            noNetworkLayout.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // The refresh spinner is stopped on every response path, and onFailure stops
                    // it as well.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(b_2<TimeTableResponse> call,  Throwable t) {
                    Timber.d("Failure: ");
                    refreshLayout.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            Timber.d("No Net: ");
            refreshLayout.setRefreshing(false);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean isScreenshotAllowed() {
        int currentFlags = activity.getWindow().getAttributes().flags;
        return !prefs.getBoolean("ACTIVATE_SCREENSHOT", false) && (currentFlags & WindowManager.LayoutParams.FLAG_SECURE) == UNSET_FLAG;
    }
}
