package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.ModelLiveClassesResponse;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.adapter.LiveVideoAdapter;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class LiveFragment extends BaseFragment {
    public static List<LiveVideoModel> liveClassesCache = new ArrayList<>();
    public List<LiveVideoModel> liveVideos = new ArrayList<>();
    public LiveVideoAdapter liveAdapter;
    public int totalCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        liveAdapter = new LiveVideoAdapter(requireContext(), liveVideos, new Dialog(requireContext()), AppUtils.isTablet(requireContext()), null);
        recyclerView.setAdapter(liveAdapter);
        loadLiveClasses(0);
        return recyclerView;
    }

    public final void loadLiveClasses(int start) {
        if (!AppUtils.isNetworkAvailable(requireContext())) {
            removeLoadingRow();
            showNoNetwork();
            return;
        }
        ApiClient.getInstance().getApi().getLiveCourseClasses().I(new d_2<ModelLiveClassesResponse>() {
            @Override
            public void onResponse(b_2<ModelLiveClassesResponse> c, x_2<ModelLiveClassesResponse> r) {
                removeLoadingRow();
                if (r.a() && r.b != null && r.b.getData() != null) {
                    liveClassesCache = r.b.getData();
                    totalCount = liveClassesCache.size();
                    if (start == 0) {
                        liveVideos.clear();
                    }
                    for (int i = start; i < liveClassesCache.size(); i++) {
                        liveVideos.add(liveClassesCache.get(i));
                    }
                    liveAdapter.notifyDataSetChanged();
                } else if (r.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    showNoData();
                }
            }

            @Override
            public void onFailure(b_2<ModelLiveClassesResponse> c, Throwable t) {
                removeLoadingRow();
                showError(t.getMessage());
            }
        });
    }

    private void removeLoadingRow() {
        if (!liveVideos.isEmpty() && liveVideos.get(liveVideos.size() - 1) == null) {
            liveVideos.remove(liveVideos.size() - 1);
            if (liveAdapter != null) {
                liveAdapter.notifyItemRemoved(liveVideos.size());
            }
        }
    }
}
