/*
 * Lists the user's own test series and lets them share a course. onViewCreated gets a
 * fragment-scoped TestSeriesViewModel and either always refetches with a progress dialog, or
 * fetches only when the cache is empty while drawing the cache at once. showTestSeries and
 * showNoConnectionLayout are the fetch callbacks, and they switch between the list, empty and
 * no-network layouts. Choosing a series opens a payment sheet whose binding later receives coupon
 * results. Sharing goes through showDetails and showErrorMessage. When the check before each one
 * fails, they store their inputs in the pending fields and request storage access with code 9, and
 * onRequestPermissionsResult replays the stored action.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.PaymentSheetPresenter;
import app.ui.adapter.TestSeriesAdapter3;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.SwitchClickListener;
import app.dispatch.ActionRouter;
import app.util.AppUtils;
import app.view.DiscountCallback;
import app.view.DownloadListener;
import app.view.MessageView;
import app.view.TestSeriesHost;

import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public class MyTestSeriesFragment extends BaseFragment implements DiscountCallback, MessageView, TestSeriesAdapter3.TestSeriesListener, DownloadListener {

    /**
     * Set by onTestSeriesSelected and read by onDiscountApplied, which therefore relies on a sheet
     * having been opened first.
     */
    public PaymentsDialogBinding binding;

    @Override public void onDiscountApplied(DiscountModel discountModel) {
        dismissProgress();
        bindCoupon(binding, discountModel);
    }

    public DynamicLinksViewModel dynamicLinksViewModel;
    public TestSeriesViewModel viewModel;
    public MyTestSeriesFragment fragment;
    public TestSeriesAdapter3 adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout refreshLayout;
    public TextView browseTestSeries;
    public LinearLayout noNetworkLayout;
    public LinearLayout noTestSeriesLayout;
    /**
     * Set only by the one-argument constructor; the no-argument constructor used during recreation
     * leaves it null.
     */
    public TestSeriesFragment navigator;
    /**
     * When this is null, a replay after the permission result generates a dynamic link. When it is
     * not null, a replay builds share text around this name.
     */
    public String pendingDownloadName;

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the view model's cached list each time the fragment returns to the
        // foreground.
        showTestSeries(viewModel.getMyTestSeries());
    }

    public MyTestSeriesFragment(TestSeriesFragment testSeriesFragment) {
        this.navigator = testSeriesFragment;
    }

    public MyTestSeriesFragment() { }

    @Override public void hideProgress() { dismissProgress(); }
    @Override public void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) { }
    @Override public void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModelList) { }
    /**
     * Passes true here, where AllTestSeriesFragment passes false to the same setter.
     */
    @Override public void onMyTestSeriesChanged() { viewModel.setMyTestSeries(true); }
    @Override public void onRetry() { showProgress3(); }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeries) {
        binding = PaymentsDialogBinding.inflate(getLayoutInflater());
        // Passes null where AllTestSeriesFragment passes the host activity cast to
        // TestSeriesActivity.
        new PaymentSheetPresenter(context).openPaymentSheet(
                binding,
                testSeries,
                paymentViewModel,
                this,
                null,
                bharatXViewModel,
                this
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_test_series, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        fragment = this;
        recyclerView = view.findViewById(R.id.test_series_list);
        noNetworkLayout = view.findViewById(R.id.no_network_layout);
        noTestSeriesLayout = view.findViewById(R.id.no_test_series_layout);
        browseTestSeries = view.findViewById(R.id.browse_test_series);
        refreshLayout = view.findViewById(R.id.test_series_swipe_refresh);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // When AppUtils.hasSelectedStack() is true, the list is always refetched behind a progress
        // dialog. Otherwise the cache is drawn at once and a fetch starts only if the cache is
        // empty.
        if (AppUtils.hasSelectedStack()) {
            showProgress3();
            viewModel.fetchMyTestSeries(fragment);
        } else {
            if (viewModel.getMyTestSeries().isEmpty()) {
                viewModel.fetchMyTestSeries(fragment);
            }
            // The cache is drawn even while a fetch is running, and the fetch callback redraws the
            // list when it completes.
            showTestSeries(viewModel.getMyTestSeries());
        }

        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        refreshLayout.setOnRefreshListener(new ActionRouter(this, 18));
        browseTestSeries.setOnClickListener(new SwitchClickListener(this, 24));
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> myTestSeriesList) {
        // The progress dialog and refresh spinner are cleared first so that both branches below
        // end with them stopped.
        dismissProgress();
        noNetworkLayout.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);

        // The view model's flag chooses the branch, while the rows come from the list passed in.
        if (viewModel.isMyTestSeriesPresent()) {
            recyclerView.setVisibility(View.VISIBLE);
            noTestSeriesLayout.setVisibility(View.GONE);
            noNetworkLayout.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);

            // Only series holding at least one test or PDF are listed
            ArrayList<TestSeriesModel> nonEmptyTestSeries = new ArrayList<>();
            for (TestSeriesModel testSeries : myTestSeriesList) {
                // Counts are summed from strings: "2" and "1" give 3 and the series is kept, while
                // null and "0" give 0 and it is dropped. A non-numeric count makes parseInt throw.
                int totalTestSize = 0;
                if (testSeries.getTotalTestTitle() != null) {
                    totalTestSize += Integer.parseInt(testSeries.getTotalTestTitle());
                }
                if (testSeries.getTotaltestpdf() != null) {
                    totalTestSize += Integer.parseInt(testSeries.getTotaltestpdf());
                }

                if (totalTestSize > 0) nonEmptyTestSeries.add(testSeries);
            }

            TestSeriesHost activity = (TestSeriesHost) getActivity();
            MyTestSeriesFragment fragment = this.fragment;
            // This fragment is passed in the fourth slot, where AllTestSeriesFragment passes null.
            adapter = new TestSeriesAdapter3(this, activity, fragment, this, nonEmptyTestSeries);
            RecyclerView recyclerView = this.recyclerView;
            getContext();
            // Orientation 1 is LinearLayoutManager.VERTICAL, with no reversal.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
            this.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            // The network layout and spinner were already handled at the top, so only the list and
            // empty layouts switch here.
            noTestSeriesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoConnectionLayout() {
        dismissProgress();
        refreshLayout.setRefreshing(false);

        recyclerView.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
        noTestSeriesLayout.setVisibility(View.GONE);
    }

    @Override
    public void selectTestSeries(TestSeriesModel testSeries) {
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeries);
    }

    /**
     * These hold showDetails' three arguments while storage access is requested, so the link can
     * be generated when the result arrives.
     */
    public String pendingLinkParam1;
    public String pendingLinkParam2;
    public String pendingLinkParam3;

    @Override
    public void showDetails(String courseId, String courseName, String courseImage) {
        // A result of 0 from this check generates the link at once. Any other result stores the
        // arguments and requests storage access with code 9.
        if (d0.a_2.a(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            dynamicLinksViewModel.generateDynamicLink(courseId, courseName, courseImage, null);
        } else {
            pendingLinkParam1 = courseId;
            pendingLinkParam2 = courseName;
            pendingLinkParam3 = courseImage;
            // Cleared so that onRequestPermissionsResult takes the dynamic-link branch for this
            // request.
            pendingDownloadName = null;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        if (d0.a_2.a(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // The share text is course_get, then the quoted name, then the course_get_from part
            // with the academy name and a newline, then download_the.
            StringBuilder sb = new StringBuilder();
            sb.append(getActivity().getResources().getString(R.string.course_get));
            sb.append(" \"");
            sb.append(errorMessage);
            sb.append("\" ");
            android.support.v4.media.c_2.k(getActivity().getResources(), R.string.course_get_from, new Object[]{"Bright Path Academy"}, sb, "\n");
            String text = sb.append(getActivity().getResources().getString(R.string.download_the)).toString();
            AppUtils.shareLogo(getActivity(), text);
        } else {
            // Only the name is stored, and because it is non-null the permission result will take
            // the share-text branch.
            pendingDownloadName = errorMessage;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String text;
        // 9 is the storage permission request made before sharing
        if (requestCode == 9) {
            // grantResults[0] == 0 is PackageManager.PERMISSION_GRANTED. An empty result array, as
            // when the request is cancelled, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // The link is replayed only when no name is pending and all three link values are
                // set. In every other case the share text is built from pendingDownloadName.
                if (pendingDownloadName == null && pendingLinkParam1 != null && pendingLinkParam2 != null && pendingLinkParam3 != null) {
                    dynamicLinksViewModel.generateDynamicLink(pendingLinkParam1, pendingLinkParam2, pendingLinkParam3, null);
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(getActivity().getResources().getString(R.string.course_get));
                    sb.append(" \"");
                    sb.append(pendingDownloadName);
                    sb.append("\" ");
                    android.support.v4.media.c_2.k(getActivity().getResources(), R.string.course_get_from, new Object[]{"Bright Path Academy"}, sb, "\n");
                    text = sb.append(getActivity().getResources().getString(R.string.download_the)).toString();
                    AppUtils.shareLogo(getActivity(), text);
                }
            } else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        // The superclass is called for every request code, not only 9.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
