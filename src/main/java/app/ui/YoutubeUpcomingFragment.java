/*
 * Loads YouTube classes of type "2" for one exam and shows them in a RecyclerView;
 * swipe-to-refresh repeats the load. onCreateView reads the exam id from the arguments, and
 * onViewCreated finds the views and calls loadClasses. loadClasses posts a request through
 * ApiClient, and its Retrofit callback switches the screen between the list, a status message in
 * the no-data panel and a no-internet message. Each branch of loadClasses ends with the refresh
 * spinner stopped.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.media.ToastUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import app.ui.adapter.LiveClassAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.paytm.pgsdk.NetworkUtils;

import java.util.HashMap;
import java.util.List;

public class YoutubeUpcomingFragment extends BaseFragment{
    public static final int DEFAULT_SORT = 0;
    public FragmentActivity activity;
    public Context context;
    public RecyclerView recyclerView;
    public List<FreeClassModel> classList;
    public RelativeLayout noDataLayout;
    public TextView noInternetText;
    public TextView noDataText;
    public SwipeRefreshLayout swipeRefresh;
    public Resources resources;
    public String examId;
    public LiveClassAdapter liveClassAdapter;
    /**
     * Sent as the type field of the request and parsed with Integer.parseInt for LiveClassAdapter,
     * so it must stay a decimal number string.
     */
    public String classType = "2";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Needs arguments that hold an examid entry; if getArguments() returns null, this line
        // throws.
        this.examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.activity = getActivity();
        this.context = getContext();
        // resources is kept in a field so the request callbacks can read strings from it.
        this.resources = context.getResources();
        this.noDataLayout = (RelativeLayout) view.findViewById(R.id.no_data_layout);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.eBook_rcv);
        // Tells RecyclerView that changes to its items do not alter its own size, so it can skip
        // relaying out itself.
        this.recyclerView.setHasFixedSize(true);
        this.noInternetText = (TextView) view.findViewById(R.id.ebookNoInternet);
        this.noDataText = (TextView) view.findViewById(R.id.ebookNoData);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.ebookRefresh);
        // The first load runs only after every view is found, because loadClasses touches each of
        // them.
        loadClasses();
        this.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            public void onRefresh() {
                int i = YoutubeUpcomingFragment.DEFAULT_SORT;
                YoutubeUpcomingFragment.this.loadClasses();
            }
        });
    }

    public void loadClasses() {
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // Decides between sending the request and showing the no-internet message without
        // contacting the server.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Before the request, the list is hidden and the no-data panel shows a please-wait
            // text until the callback replaces it.
            this.swipeRefresh.setRefreshing(true);
            this.noDataText.setText(this.resources.getString(R.string.please_wait_));
            this.recyclerView.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.GONE);
            this.noDataText.setVisibility(View.VISIBLE);
            this.noDataLayout.setVisibility(View.VISIBLE);
            HashMap<String, String> body = new HashMap<>();
            // The request body holds start -1, the class type and the exam id, each as a string.
            body.put("start", "-1");
            body.put("type", classType);
            body.put("examid", this.examId);
            ApiClient.getInstance().getApi().getYoutubeClassByExamAndType(body).enqueue(new Callback<YoutubeClassResponse>() {
                public void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
                    // A successful response with at least one class replaces the adapter with a
                    // new LiveClassAdapter over that list. A successful response with null or
                    // empty data shows the no-data text instead.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            YoutubeUpcomingFragment.this.classList = response.body().getData();
                            YoutubeUpcomingFragment.this.liveClassAdapter = new LiveClassAdapter(YoutubeUpcomingFragment.this.getActivity(), Integer.parseInt(classType), YoutubeUpcomingFragment.this.classList);
                            YoutubeUpcomingFragment.this.recyclerView.setAdapter(YoutubeUpcomingFragment.this.liveClassAdapter);
                            YoutubeUpcomingFragment.this.liveClassAdapter.notifyDataSetChanged();
                            YoutubeUpcomingFragment.this.noDataText.setVisibility(View.GONE);
                            YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.GONE);
                            YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                            YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.VISIBLE);
                            YoutubeUpcomingFragment.this.swipeRefresh.setRefreshing(false);
                            return;
                        }
                        YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.no_data_available));
                        YoutubeUpcomingFragment.this.noDataText.setVisibility(View.VISIBLE);
                        YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                        YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                        YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.GONE);
                        YoutubeUpcomingFragment.this.swipeRefresh.setRefreshing(false);
                    } else if (401 == response.code()) {
                        FragmentActivity fragmentActivity = YoutubeUpcomingFragment.this.activity;
                        ToastUtils.showToast(fragmentActivity, R.string.session_timeout, fragmentActivity, 0);
                        YoutubeUpcomingFragment.this.handleSessionTimeout();
                        YoutubeUpcomingFragment.this.swipeRefresh.setRefreshing(false);
                    } else {
                        YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.no_response_from_server));
                        YoutubeUpcomingFragment.this.noDataText.setVisibility(View.VISIBLE);
                        YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                        YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                        YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.GONE);
                        YoutubeUpcomingFragment.this.swipeRefresh.setRefreshing(false);
                    }
                }

                // Retrofit calls this when the request cannot complete or its response cannot be
                // processed; the server-not-responding text is shown.
                public void onFailure(Call<YoutubeClassResponse> call, Throwable t) {
                    YoutubeUpcomingFragment.this.swipeRefresh.setRefreshing(false);
                    YoutubeUpcomingFragment.this.noDataText.setText(YoutubeUpcomingFragment.this.resources.getString(R.string.server_not_responding));
                    YoutubeUpcomingFragment.this.noDataText.setVisibility(View.VISIBLE);
                    YoutubeUpcomingFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                    YoutubeUpcomingFragment.this.noInternetText.setVisibility(View.GONE);
                    YoutubeUpcomingFragment.this.recyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline case: the no-data panel and the list are hidden, and only the no-internet
            // text is visible.
            this.swipeRefresh.setRefreshing(false);
            this.noInternetText.setText(this.resources.getString(R.string.no_internet_));
            this.noDataText.setVisibility(View.GONE);
            this.noDataLayout.setVisibility(View.GONE);
            this.noInternetText.setVisibility(View.VISIBLE);
            this.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAttach(Context context) {
        // Stores the context on attach, before the view is created, and onDetach clears it again.
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }
}
