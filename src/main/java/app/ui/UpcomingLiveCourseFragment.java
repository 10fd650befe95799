/*
 * Lists the upcoming live sessions of one course, with pull-to-refresh. courseId is read from the
 * "courseid" argument in onCreateView. onViewCreated binds the views, starts the first load and
 * attaches a refresh listener. loadLiveCourses sends a request only when its opening check passes,
 * and otherwise shows the no-network layout. The response decides what shows. A non-empty list
 * shows the sessions. An empty list or an unsuccessful response shows the no-data layout, a 401
 * triggers the session-timeout handling, and a failed call shows the no-network layout.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import app.dispatch.ActionRouter;
import app.ui.adapter.LiveVideoAdapter2;

import com.tornevo.core.model.LiveMyCourseResponse;
import com.tornevo.core.model.LiveVideoModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.HashMap;
import java.util.List;

import kl.b_2;
import kl.d_2;
import kl.x_2;

public class UpcomingLiveCourseFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public List<LiveVideoModel> liveVideos;
    public androidx.fragment.app.FragmentActivity activity;
    public LiveVideoAdapter2 adapter;
    public LinearLayout noNetworkLayout;
    public RelativeLayout noDataLayout;
    public SwipeRefreshLayout refreshLayout;
    public String courseId;

    @Override
    public void onResume() {
        super.onResume();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, 
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read here so courseId is set before onViewCreated starts the first load; with no
        // arguments bundle, this line throws.
        courseId = getArguments().getString("courseid");
        return inflater.inflate(R.layout.upcomingmycoursefragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getActivity();

        noDataLayout = view.findViewById(R.id.no_data_layout);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        // Replaces the view found under R.id.no_data_layout, so the view with id no_data is the
        // one loadLiveCourses shows and hides.
        noDataLayout = view.findViewById(R.id.no_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);
        // The first load starts before the refresh listener is attached; later loads come from
        // pull-to-refresh.
        loadLiveCourses();
        ActionRouter refereshLister = new ActionRouter(this, 23);
        refreshLayout.setOnRefreshListener(refereshLister);
    }

    public void loadLiveCourses() {
        if (com.paytm.pgsdk.e.H(getContext())) {
            // While the request is pending, the spinner runs, the list and the no-network layout
            // are hidden, and the no-data layout stays visible until a response replaces it.
            refreshLayout.setRefreshing(true);
            recyclerView.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> p = new HashMap<>();
            p.put("start", "-1");
            p.put("courseid", courseId);
            ApiClient.getInstance().getApi().getUpcomingCoursesByCourse(p).I(new d_2<LiveMyCourseResponse>() {
                @Override
                public void onResponse(@NonNull b_2<LiveMyCourseResponse> call, @NonNull x_2<LiveMyCourseResponse> response) {
                    // On a response that passes this check, the body's data list decides whether
                    // the list or the no-data layout is shown.
                    if (response.a()) {
                        Log.e("TAG", "Size : " + response.b.getData().size());
                        if (response.b.getData().size() > 0) {
                            liveVideos = response.b.getData();
                            // A new adapter is built on every load, so a refresh replaces the
                            // shown sessions instead of appending to them.
                            adapter = new LiveVideoAdapter2(getActivity(), liveVideos);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            noNetworkLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            noDataLayout.setVisibility(View.VISIBLE);
                            noNetworkLayout.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (401 == response.a.z) {
                        android.support.v4.media.c_2.l(activity, R.string.session_timeout, activity, 0);
                        handleSessionTimeout();
                    } else {
                        noDataLayout.setVisibility(View.VISIBLE);
                        noNetworkLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    // The spinner stops on every response branch; onFailure stops it separately.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(b_2<LiveMyCourseResponse> call, Throwable t) {
                    // Reached when no response arrives at all, so the no-network layout is shown
                    // instead of no-data.
                    refreshLayout.setRefreshing(false);
                    noNetworkLayout.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // When the check fails, no request is made and only the no-network layout remains
            // visible.
            refreshLayout.setRefreshing(false);
            noDataLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
