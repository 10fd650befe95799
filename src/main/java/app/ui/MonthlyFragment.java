/*
 * Fetches current-affairs items from the API, keeps only those whose type parses to 2, and lists
 * them. At any time the screen shows one of three views: the list, a message text or a no-internet
 * text. onViewCreated binds the views and caches the activity and resources, then calls
 * loadMonthlyData. That method checks for an active network, shows a wait message and sends the
 * request. Its anonymous callback either builds a new adapter or puts a message in noDataView, and
 * it stops the refresh spinner on every path. Item taps come back through onCaItemClick, which
 * opens PDF links in a viewer activity and other links in a web view fragment.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;

import api.ApiClient;
import app.ui.adapter.CurrentAffairsAdapter;
import app.util.AppUtils;
import app.dispatch.ActionRouter;
import app.navigation.FragmentNavigator;

public class MonthlyFragment extends BaseFragment implements CurrentAffairsAdapter.CaItemListener {
    public static final int INITIAL_FLAG = 0;
    public FragmentActivity activity;
    public CurrentAffairsAdapter adapter;
    /**
     * Holds this same instance, assigned in onViewCreated; once data loads, it is handed to the
     * adapter as its item listener.
     */
    public MonthlyFragment fragment;
    /**
     * Filled by the response callback. Each load replaces it with a new empty list first, so a
     * refresh never appends to the items of an earlier load.
     */
    public ArrayList<CaModel> models;
    public TextView noDataView;
    public TextView noInternetView;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public Resources resources;

    /**
     * Shared by the two empty outcomes of a successful response: a null data list and a list with
     * no item of type 2. It needs the views and resources that onViewCreated sets.
     */
    public static void showNoData(MonthlyFragment monthlyFragment) {
        monthlyFragment.noDataView.setText(monthlyFragment.resources.getString(R.string.no_data_available));
        monthlyFragment.noDataView.setVisibility(View.VISIBLE);
        monthlyFragment.noInternetView.setVisibility(View.GONE);
        monthlyFragment.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Runs once from onViewCreated and again on each pull-to-refresh. It reads activity, resources
     * and all three views, so they must already be assigned.
     */
    public final void loadMonthlyData() {
        boolean connected;
        // Only the presence of an active network is tested; without one, control falls through to
        // the no-internet branch at the end.
        connected = ((ConnectivityManager) this.activity.getSystemService("connectivity")).getActiveNetworkInfo() != null;

        if (Boolean.valueOf(connected).booleanValue()) {
            // While the request runs, the spinner is on, noDataView shows please_wait_, and the
            // list and no-internet text are hidden.
            this.refreshLayout.setRefreshing(true);
            this.noDataView.setText(this.resources.getString(R.string.please_wait_));
            this.recyclerView.setVisibility(View.GONE);
            this.noInternetView.setVisibility(View.GONE);
            this.noDataView.setVisibility(View.VISIBLE);
            this.models = new ArrayList<>();
            // The request is made with the argument "-1". Its result arrives in one of the two
            // callback methods below, and both update the same views.
            ApiClient.getInstance().getApi().getCurrentAffairs("-1").I(new kl.d_2<CaResponse>() {
                @Override
                public void onFailure(kl.b_2<CaResponse> call, Throwable th) {
                    // On failure the spinner stops and noDataView shows server_not_responding,
                    // with the list hidden.
                    MonthlyFragment.this.refreshLayout.setRefreshing(false);
                    MonthlyFragment.this.noDataView.setText(MonthlyFragment.this.resources.getString(R.string.server_not_responding));
                    MonthlyFragment.this.noDataView.setVisibility(View.VISIBLE);
                    MonthlyFragment.this.noInternetView.setVisibility(View.GONE);
                    MonthlyFragment.this.recyclerView.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(kl.b_2<CaResponse> call, kl.x_2<CaResponse> response) {
                    if (response.a()) {
                        if (response.b.getData() != null) {
                            for (CaModel caModel : response.b.getData()) {
                                // Example: items of types "1", "2", "3", "2" leave two entries in
                                // models. A type that is not numeric throws NumberFormatException
                                // inside this loop.
                                if (Integer.parseInt(caModel.getType()) == 2) {
                                    MonthlyFragment.this.models.add(caModel);
                                }
                            }
                            if (!AppUtils.isListEmpty(MonthlyFragment.this.models)) {
                                MonthlyFragment monthlyFragment = MonthlyFragment.this;
                                FragmentActivity fragmentActivity = monthlyFragment.activity;
                                // A new adapter is built for every successful load, so the list
                                // shown always matches the latest response.
                                monthlyFragment.adapter = new CurrentAffairsAdapter(fragmentActivity, monthlyFragment.models, "Monthly", fragmentActivity);
                                MonthlyFragment monthlyFragment2 = MonthlyFragment.this;
                                monthlyFragment2.recyclerView.setAdapter(monthlyFragment2.adapter);
                                MonthlyFragment.this.adapter.notifyDataSetChanged();
                                MonthlyFragment.this.noDataView.setVisibility(View.GONE);
                                MonthlyFragment.this.noInternetView.setVisibility(View.GONE);
                                MonthlyFragment.this.recyclerView.setVisibility(View.VISIBLE);
                                MonthlyFragment monthlyFragment3 = MonthlyFragment.this;
                                // The listener is set after the adapter is attached; item clicks
                                // then reach onCaItemClick on this fragment.
                                monthlyFragment3.adapter.listener = monthlyFragment3.fragment;
                            } else {
                                MonthlyFragment.showNoData(MonthlyFragment.this);
                            }
                        } else {
                            MonthlyFragment.showNoData(MonthlyFragment.this);
                        }
                    } else if (401 == response.a.z) {
                        android.support.v4.media.c_2.l(MonthlyFragment.this.activity, R.string.session_timeout, MonthlyFragment.this.activity, 0);
                        MonthlyFragment.this.handleSessionTimeout();
                    } else {
                        MonthlyFragment.this.noDataView.setText(MonthlyFragment.this.resources.getString(R.string.no_response_from_server));
                        MonthlyFragment.this.noDataView.setVisibility(View.VISIBLE);
                        MonthlyFragment.this.noInternetView.setVisibility(View.GONE);
                        MonthlyFragment.this.recyclerView.setVisibility(View.GONE);
                    }
                    // Runs after every branch of onResponse, so the spinner stops whether the
                    // list, a message or the timeout path was taken.
                    MonthlyFragment.this.refreshLayout.setRefreshing(false);
                }
            });
            return;
        }
        // No network: the spinner stops and noInternetView shows no_internet_ as the only visible
        // view.
        this.refreshLayout.setRefreshing(false);
        this.noInternetView.setText(this.resources.getString(R.string.no_internet_));
        this.noDataView.setVisibility(View.GONE);
        this.noInternetView.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onCaItemClick(CaModel caModel) {
        // The suffix match is exact and case-sensitive. "a.pdf" opens the viewer, while "a.PDF" or
        // any other link goes to WebViewFragment.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            Intent intent = new Intent(this.activity, PdfViewerActivity.class);
            intent.putExtra("url", caModel.getPdfLink());
            intent.putExtra("title", caModel.getTitle());
            // The viewer receives three extras: the link under "url", the title under "title", and
            // "1" under "save_flag".
            intent.putExtra("save_flag", "1");
            startActivity(intent);
            return;
        }
        // Shows the web view in the R.id.coordinator container under the tag "WebViewFragment".
        FragmentNavigator.showFragment(this.activity, R.id.coordinator, WebViewFragment.newInstance(caModel.getPdfLink()), "WebViewFragment");
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_monthly, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // These fields are set first because loadMonthlyData and showNoData read them.
        this.activity = getActivity();
        this.fragment = this;
        this.resources = this.activity.getResources();
        this.recyclerView = (RecyclerView) view.findViewById(R.id.monthly_rcv);
        this.recyclerView.setHasFixedSize(true);
        this.noInternetView = (TextView) view.findViewById(R.id.monthlyNoInternet);
        this.noDataView = (TextView) view.findViewById(R.id.monthlyNoData);
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setLayoutManager(new LinearLayoutManager(this.activity));
        // The refresh layout must be found before loadMonthlyData runs, because that method calls
        // setRefreshing on it.
        this.refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.monthlyRefresh);
        loadMonthlyData();
        // The refresh listener is attached only after the first load starts. Pulls are routed
        // through ActionRouter with this fragment and the code 17.
        this.refreshLayout.setOnRefreshListener(new ActionRouter(this, 17));
    }
}
