/*
 * Shows a filtered list of test series in a RecyclerView and switches between the list, an empty
 * layout and a no-network layout. onViewCreated finds the views, gets a TestSeriesViewModel scoped
 * to this fragment, draws whatever list it already holds, then asks it to fetch, passing this
 * fragment as the callback that later receives showTestSeries or showNoConnectionLayout. onResume
 * draws the cached list again. Choosing a series inflates a fresh payment binding and opens a
 * payment sheet, and a later discount result writes its coupon into that same binding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.PaymentSheetPresenter;
import app.ui.adapter.TestSeriesAdapter3;
import app.ui.binding.PaymentsDialogBinding;
import app.dispatch.ActionRouter;
import timber.log.Timber;
import app.view.DiscountCallback;
import app.view.DownloadListener;
import app.view.TestSeriesHost;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public class AllTestSeriesFragment extends BaseFragment implements DiscountCallback, TestSeriesAdapter3.TestSeriesListener, DownloadListener {

    /**
     * Set by onTestSeriesSelected; onDiscountApplied writes the coupon into whichever sheet was
     * opened last, so it relies on a selection having happened first.
     */
    public PaymentsDialogBinding binding;

    @Override public void onDiscountApplied(DiscountModel discountModel) {
        hideProgress();
        bindCoupon(binding, discountModel);
    }

    /**
     * Assigned to this in onViewCreated and handed to both the fetch call and the adapter.
     */
    public AllTestSeriesFragment fragment;
    public SwipeRefreshLayout refreshLayout;
    public TestSeriesViewModel viewModel;
    public RecyclerView testSeriesList;
    public LinearLayout noNetworkLayout, noTestSeriesLayout;

    @Override public void hideProgress() { dismissProgress(); }
    @Override public void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) { }
    @Override public void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModelList) { }
    /**
     * Passes false here, where MyTestSeriesFragment passes true to the same setter.
     */
    @Override public void onMyTestSeriesChanged() { viewModel.setMyTestSeries(false); }
    @Override public void onRetry() { showProgress3(); }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
        // A new binding is inflated on every selection, replacing the field so later coupon
        // results land in the newest sheet.
        binding = PaymentsDialogBinding.inflate(getLayoutInflater());
        // The host activity is cast to TestSeriesActivity, so hosting this fragment in any other
        // activity makes the cast fail.
        new PaymentSheetPresenter(context).openPaymentSheet(
                binding,
                testSeries,
                paymentViewModel,
                this,
                (TestSeriesActivity) getActivity(),
                bharatXViewModel,
                this
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_test_series, container, false);
    }

    @Override
    public void selectTestSeries(TestSeriesModel testSeries) {
        viewModel.setSelectedTestSeries(testSeries);
        viewModel.setHideSolution(false);
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> allTestSeriesList) {
        Timber.d("setTestSeries");

        // The empty check uses the unfiltered list: an empty list stops the spinner, shows only
        // the empty layout and returns before any adapter is built.
        if (allTestSeriesList.size() == 0) {
            refreshLayout.setRefreshing(false);
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            testSeriesList.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            return;
        }

        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);

        ArrayList<TestSeriesModel> allTestSeries = new ArrayList<>();
        for (TestSeriesModel testSeries : allTestSeriesList) {

            // Only the series with ids 18, 19 and 20 that hold at least one test or PDF are listed
            if (testSeries.getId().equals("18") || testSeries.getId().equals("19") || testSeries.getId().equals("20")) {
                // Test and PDF counts arrive as strings and are summed: "3" and null give 3 and
                // the series is kept, while "0" and "0" give 0 and it is skipped. A non-numeric
                // count makes parseInt throw NumberFormatException.
                int totalTestSize = 0;
                if (testSeries.getTotalTestTitle() != null) {
                    totalTestSize += Integer.parseInt(testSeries.getTotalTestTitle());
                }
                if (testSeries.getTotaltestpdf() != null) {
                    totalTestSize += Integer.parseInt(testSeries.getTotaltestpdf());
                }

                if (totalTestSize > 0) allTestSeries.add(testSeries);
            }

        }

        // The host activity must implement TestSeriesHost for this cast to succeed.
        TestSeriesHost activity = (TestSeriesHost) getActivity();
        AllTestSeriesFragment fragment = this.fragment;
        // A new adapter is built on each call from the filtered list, with null in the slot where
        // MyTestSeriesFragment passes itself.
        RecyclerView.Adapter<TestSeriesAdapter3.TestSeriesViewHolder> adapter = new TestSeriesAdapter3(this, activity, fragment, null, allTestSeries);
        RecyclerView recyclerView = testSeriesList;
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoConnectionLayout() {
        Timber.d("setLayoutForNoConnection");

        refreshLayout.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noTestSeriesLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override public void onResume() {
        super.onResume();
        Timber.d("onResume");
        // Redraws from the view model's cached list every time the fragment returns to the
        // foreground.
        showTestSeries(viewModel.getAllTestSeries());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = this;

        testSeriesList = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        refreshLayout = view.findViewById(R.id.test_series_swipe_refresh);

        // Scoped to this fragment, so the cached list survives configuration changes but is not
        // shared with sibling fragments.
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The cached list is drawn before the fetch starts, and the fetch result redraws through
        // the same method.
        showTestSeries(viewModel.getAllTestSeries());
        viewModel.fetchAllTestSeries(fragment);

        // Pull-to-refresh is routed through ActionRouter with this fragment and selector 9.
        refreshLayout.setOnRefreshListener(new ActionRouter(this, 9));
    }
}
