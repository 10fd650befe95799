/*
 * Shows a list of study materials fetched from the API in a RecyclerView, with swipe-to-refresh.
 * onViewCreated binds the list, the two status texts, the refresh layout and the empty-state
 * layout, then calls loadMaterials once directly and again on each swipe. loadMaterials checks
 * connectivity and sends the request. Its callback then decides which of the list, noDataText or
 * noInternetText is visible, and adds noItemLayout when the result is empty.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.StudyModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import app.ui.adapter.PdfProductAdapter;
import app.util.AppUtils;

public class MaterialListFragment extends BaseFragment {

    public RecyclerView recyclerView;
    public TextView noInternetText, noDataText;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Replaced wholesale by each successful load; the adapter is built over this list.
     */
    public List<StudyModel> materials;
    public PdfProductAdapter materialAdapter;

    public LinearLayout noItemLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_current_affairs_pdf, container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.eBook_rcv);
        recyclerView.setHasFixedSize(true);
        noInternetText = view.findViewById(R.id.ebookNoInternet);
        noDataText = view.findViewById(R.id.ebookNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        refreshLayout = view.findViewById(R.id.ebookRefresh);

        noItemLayout = view.findViewById(R.id.no_item_layout);
        // Hidden until a load succeeds with an empty list.
        noItemLayout.setVisibility(View.GONE);

        loadMaterials();

        // Each swipe repeats the whole load, including the connectivity check.
        refreshLayout.setOnRefreshListener(() -> loadMaterials());
    }

    @SuppressLint("SetTextI18n")
    public final void loadMaterials() {
        getContext().getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();

        if (AppUtils.isNetworkAvailable(getContext())) {
            // While the request is in flight only noDataText shows, carrying the please-wait
            // message.
            refreshLayout.setRefreshing(true);
            noDataText.setText(getContext().getResources().getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            noDataText.setVisibility(View.VISIBLE);
            HashMap<String, String> map = new HashMap<>();
            map.put("start", String.valueOf(-1));
            map.put("type","10");

            ApiClient.getInstance().getApi().getStudyMaterialByType(map).I(new kl.d_2<MaterialResponse>() {
                @Override
                public void onResponse(kl.b_2<MaterialResponse> call, kl.x_2<MaterialResponse> response) {
                    // The reply can arrive after the fragment has detached; without a context the
                    // getResources calls below would fail, so the callback stops here and leaves
                    // the refresh indicator as it was.
                    if (getContext() == null) {
                        return;
                    }
                    if (response.a()) {
                        // A null data list shows no_data_available; an empty but non-null list
                        // still takes this branch and shows the list together with noItemLayout.
                        if (response.b.getData() != null) {
                            materials = response.b.getData();
                            // A fresh adapter is built on every load rather than updating the old
                            // one.
                            materialAdapter = new PdfProductAdapter(getActivity(), materials, false);
                            recyclerView.setAdapter(materialAdapter);
                            materialAdapter.notifyDataSetChanged();
                            noDataText.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            if (materials.isEmpty()) {
                                noItemLayout.setVisibility(View.VISIBLE);
                            } else {
                                noItemLayout.setVisibility(View.GONE);
                            }
                        } else {
                            noDataText.setText(getContext().getResources().getString(R.string.no_data_available));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // When response.a.z equals HTTP_UNAUTHORIZED (401), the work goes to
                        // handleSessionTimeout and the views keep their loading state; any other
                        // code shows no_response_from_server.
                        if (HttpURLConnection.HTTP_UNAUTHORIZED == response.a.z) {
                            handleSessionTimeout();
                        } else {
                            noDataText.setText(getContext().getResources().getString(R.string.no_response_from_server));
                            noDataText.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                    // Reached by every branch after the context check, so the spinner stops for
                    // data, no data, 401 and other errors alike.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(kl.b_2<MaterialResponse> call, Throwable t) {
                    refreshLayout.setRefreshing(false);
                    // Guards the same detach case as onResponse; the refresh indicator is stopped
                    // before the guard, so it stops even when detached.
                    if (noDataText != null && getContext() != null) {
                        noDataText.setText(getContext().getResources().getString(R.string.server_not_responding));
                        noDataText.setVisibility(View.VISIBLE);
                        noInternetText.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: no request is sent and only noInternetText shows.
            refreshLayout.setRefreshing(false);
            noInternetText.setText(getContext().getResources().getString(R.string.no_internet_));
            noDataText.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }
}
