/*
 * Shows the terms for the test held in TestViewModel: its title, total duration and maximum marks
 * as text, and its terms page in a WebView. onViewCreated fills the text views and wires the agree
 * button, then calls loadTerms. loadTerms checks the network, picks an endpoint depending on
 * whether a SELECTED_STACK preference is set, and enqueues the request. The Retrofit callbacks
 * either configure the WebView and load the page or write a message into noDataView, toggling
 * noInternetView, noDataView and internetLayout to show that state.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiClient;
import app.util.AppUtils;
import views.ViewUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

import com.tornevo.core.model.TestTermsResponse;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.TestViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public class TestTermsFragment extends BaseFragment {
    public FragmentActivity activity;
    public TextView nameView;
    public TextView durationView;
    public TextView marksView;
    public WebView webView;
    public ConstraintLayout internetLayout;
    public TextView noInternetView, noDataView;
    public SwipeRefreshLayout refreshLayout;
    public TestTitleModel selectedTest;
    public Button agreeButton;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_terms, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.activity = this.getActivity();

        SharedPreferences lc = getActivity().getSharedPreferences("login-check", Context.MODE_PRIVATE);
        SharedPreferences.Editor lc_ed = lc.edit();

        TestViewModel viewModel = new ViewModelProvider(this).get(TestViewModel.class);

        // The view model is scoped to this fragment; the selected test must be non-null or the
        // lines below throw.
        selectedTest = viewModel.getSelectedTestTitle();

        webView = view.findViewById(R.id.webView);

        internetLayout = view.findViewById(R.id.test_terms_internet);
        noInternetView = view.findViewById(R.id.testTermsNoInternet);
        noDataView = view.findViewById(R.id.testTermsNoData);
        nameView = view.findViewById(R.id.test_terms_name);
        durationView = view.findViewById(R.id.test_term_duration);
        marksView = view.findViewById(R.id.test_term_marks);

        nameView.setText(selectedTest.getTitle());

        // A time of "30+45" is summed to 75 and "20,40" to 60; anything else is shown as given.
        // The plus is escaped because split takes a regex. Each part must parse as an int: "30 +
        // 45" throws, and so does "10+20,5", since "+" is checked before ",".
        if (selectedTest.getTime().contains("+")) {
            String[] temp = selectedTest.getTime().split("\\+");

            int duration = 0;

            for (String a : temp)
                duration += Integer.parseInt(a);

            durationView.setText(activity.getResources().getString(R.string.duration_colon) + " " + duration + " " + activity.getResources().getString(R.string.mins));
        }
        else if(selectedTest.getTime().contains(",")) {
            String[] temp = selectedTest.getTime().split(",");

            int duration = 0;

            for (String a : temp)
                duration += Integer.parseInt(a);

            durationView.setText(activity.getResources().getString(R.string.duration_colon) + " " + duration + " " + activity.getResources().getString(R.string.mins));
        }
        else
            durationView.setText(activity.getResources().getString(R.string.duration_colon) + " " + selectedTest.getTime() + " " + activity.getResources().getString(R.string.mins));

        marksView.setText(activity.getResources().getString(R.string.maximum_marks) + " " + selectedTest.getMarks());

        refreshLayout = view.findViewById(R.id.testTermsRefresh);
        agreeButton = view.findViewById(R.id.testTerms_agree_btn);

        // With the layout disabled the user cannot pull to refresh; it still shows a spinner
        // through setRefreshing in loadTerms.
        refreshLayout.setEnabled(false);

        agreeButton.setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        // Replaces the listener set just above, since a View keeps one click listener; a tap pops
        // the activity's back stack only when it has an entry and otherwise does nothing.
        agreeButton.setOnClickListener(v -> {
            if (requireActivity().getSupportFragmentManager().getBackStackEntryCount() > 0)
                requireActivity().getSupportFragmentManager().popBackStack();
        });

        loadTerms();

        refreshLayout.setOnRefreshListener(this::loadTerms);
    }

    /**
     * Each call resets the status views and sends one request; the refreshLayout spinner runs from
     * the request until its callback.
     */
    public final void loadTerms() {
        // Without a connection no request is made: only noInternetView is visible and the spinner
        // stops.
        if (!AppUtils.isNetworkAvailable(activity)) {
            refreshLayout.setRefreshing(false);
            noInternetView.setText(activity.getResources().getString(R.string.no_internet_));
            noDataView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.VISIBLE);
            internetLayout.setVisibility(View.GONE);
            return;
        }

        // prefs is inherited from the base fragment. A blank value selects the getTestTerms
        // endpoint; otherwise the value is used as a base joined with "get/get_test_termsv2".
        String SELECTED_STACK = prefs.getString("SELECTED_STACK", "");

        refreshLayout.setRefreshing(true);
        noDataView.setText(activity.getResources().getString(R.string.please_wait_));

        internetLayout.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        // While the request runs, noDataView shows the please-wait text and the other two views
        // are hidden.
        noDataView.setVisibility(View.VISIBLE);

        if(!AppUtils.isBlank(SELECTED_STACK)) {
            // The test id must be a decimal int string, or parseInt throws before anything is
            // enqueued.
            ApiClient.getInstance().getApi().getTestTermsByUrl(ViewUtils.concat(SELECTED_STACK, "get/get_test_termsv2"),
                    Integer.parseInt(selectedTest.getId())).enqueue(new Callback<TestTermsResponse>() {
                @Override
                public void onResponse(@NonNull Call<TestTermsResponse> call, @NonNull Response<TestTermsResponse> response) {
                    Timber.d("on Response " + response.code());
                    // Success with non-null data shows the page; success with null data, a non-401
                    // error code and onFailure each put a message in noDataView. A 401 shows a
                    // toast and calls handleSessionTimeout without changing the views, so the
                    // please-wait text stays.
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            Timber.d("Response : " + response.body().toString());

                            // JavaScript and DOM storage are enabled for the page, and the
                            // overview mode and wide viewport settings scale it to the view's
                            // width.
                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);

                            // Cached copies are used even when expired, and the network only when
                            // nothing is cached, so a stored terms page may be shown instead of a
                            // fresh one.
                            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                            // The client sends later navigations back to this response's terms
                            // URL.
                            webView.setWebViewClient(new TermsWebViewClientOne(response));
                            webView.loadUrl(response.body().getData().getTermsUrl());

                            noDataView.setVisibility(View.GONE);
                            noInternetView.setVisibility(View.GONE);
                            internetLayout.setVisibility(View.VISIBLE);
                        } else {
                            noDataView.setText(activity.getResources().getString(R.string.no_data_available));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            internetLayout.setVisibility(View.GONE);
                        }
                    }
                    else {
                        if (401 == response.code()) {
                            Toast.makeText(activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            handleSessionTimeout();
                        } else {
                            noDataView.setText(activity.getResources().getString(R.string.no_response_from_server));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            internetLayout.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every response branch, the 401 case included.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<TestTermsResponse> call, @NonNull Throwable t) {
                    // Called when no HTTP response is obtained, such as a dropped connection or a
                    // body that cannot be converted.
                    refreshLayout.setRefreshing(false);
                    noDataView.setText(activity.getResources().getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    internetLayout.setVisibility(View.GONE);
                }
            });
        } else {
            // Mirrors the callback above; only the endpoint, which takes just the id, and the
            // WebViewClient class differ.
            ApiClient.getInstance().getApi().getTestTerms(
                    Integer.parseInt(selectedTest.getId())).enqueue(new Callback<TestTermsResponse>() {
                @Override
                public void onResponse(@NonNull Call<TestTermsResponse> call, @NonNull Response<TestTermsResponse> response) {
                    Timber.d("on Response " + response.code());
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            Timber.d("Response : " + response.body().toString());

                            webView.getSettings().setJavaScriptEnabled(true);
                            webView.setWebChromeClient(new WebChromeClient());
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);

                            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                            // Behaves like the client in the other branch, redirecting navigations
                            // to the terms URL.
                            webView.setWebViewClient(new TermsWebViewClientTwo(response));
                            webView.loadUrl(response.body().getData().getTermsUrl());

                            noDataView.setVisibility(View.GONE);
                            noInternetView.setVisibility(View.GONE);
                            internetLayout.setVisibility(View.VISIBLE);
                        } else {
                            noDataView.setText(activity.getResources().getString(R.string.no_data_available));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            internetLayout.setVisibility(View.GONE);
                        }
                    }
                    else {
                        if (401 == response.code()) {
                            Toast.makeText(activity, R.string.session_timeout, Toast.LENGTH_SHORT).show();
                            handleSessionTimeout();
                        } else {
                            noDataView.setText(activity.getResources().getString(R.string.no_response_from_server));
                            noDataView.setVisibility(View.VISIBLE);
                            noInternetView.setVisibility(View.GONE);
                            internetLayout.setVisibility(View.GONE);
                        }
                    }
                    // Clears the spinner in every branch of this callback.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(@NonNull Call<TestTermsResponse> call, @NonNull Throwable t) {
                    // A failed call ends with the server-not-responding message and the spinner
                    // stopped.
                    refreshLayout.setRefreshing(false);
                    noDataView.setText(activity.getResources().getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    internetLayout.setVisibility(View.GONE);
                }
            });
        }
    }
}
