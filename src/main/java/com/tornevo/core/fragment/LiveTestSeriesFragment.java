/*
 * Shows live test series in a vertical RecyclerView with pull-to-refresh, and switches to a
 * no-network panel when loading fails. onViewCreated gets a fragment-scoped TestSeriesViewModel.
 * It then either fetches fresh data behind a progress indicator or reuses the view model's cached
 * list, fetching only when that list is empty; showTestSeries and onResume both render from the
 * cached list. Sharing needs write-storage permission, so when it is missing the arguments are
 * kept in the pending fields and request code 9 routes the grant back to
 * onRequestPermissionsResult. The payment sheet binding is kept in itemBinding so a later discount
 * callback can write the coupon into it.
 */
package com.tornevo.core.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.media.c_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.payment.PaymentSheetPresenter;
import app.ui.BaseFragment;
import app.ui.adapter.TestSeriesAdapter3;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.view.DiscountCallback;
import app.view.DownloadListener;
import app.view.MessageView;
import app.view.TestSeriesHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callbacks.AllCoursesRefreshListener;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import compat.PermissionChecker;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

public class LiveTestSeriesFragment extends BaseFragment implements TestSeriesAdapter3.TestSeriesListener, MessageView, DiscountCallback, DownloadListener {

    @BindView(R.id.test_series_list)
    public RecyclerView testSeriesList;

    @BindView(R.id.no_network_layout)
    public LinearLayout noNetworkLayout;

    @BindView(R.id.test_series_swipe_refresh)
    public SwipeRefreshLayout testSeriesSwipeRefresh;

    /**
     * Created in onViewCreated through ViewModelProvider(this), so it is scoped to this fragment
     * and its cached list outlives a recreated view.
     */
    public TestSeriesViewModel viewModel;

    /**
     * Null until onTestSeriesSelected opens a payment sheet; onDiscountApplied writes the coupon
     * into whichever binding was inflated last.
     */
    public PaymentsDialogBinding itemBinding;
    /**
     * Self reference set in onViewCreated and handed to the view model fetch and to each adapter;
     * it is null before onViewCreated runs.
     */
    public LiveTestSeriesFragment fragment;
    /**
     * Hold arguments while the permission dialog is open; onRequestPermissionsResult reads
     * pendingPdfName to build the share text.
     */
    public String pendingTitle, pendingUrl, pendingFileName, pendingPdfName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        // Fills the three @BindView fields from the inflated layout; they stay null until this
        // runs, and onViewCreated relies on them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.fragment = this;
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a selected stack the list is always refetched behind a progress indicator, and this
        // fragment is passed so results can be delivered back to it.
        if(AppUtils.hasSelectedStack()) {
            showProgress3();
            viewModel.fetchLiveTestSeries(fragment);
        } else {
            // Otherwise the cached list is shown at once, even when a fetch was just started
            // because the cache was empty.
            if(viewModel.getLiveTestSeries().isEmpty()) viewModel.fetchLiveTestSeries(fragment);
            showTestSeries(viewModel.getLiveTestSeries());
        }

        this.testSeriesSwipeRefresh.setOnRefreshListener(new AllCoursesRefreshListener(this, 17));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-renders from the cached list on every resume, which builds a new adapter each time.
        showTestSeries(this.viewModel.getLiveTestSeries());
    }

    @Override
    public void onDiscountApplied(DiscountModel discountApplied) {
        // Writes the coupon into the payment sheet binding, so itemBinding must already have been
        // set by onTestSeriesSelected.
        dismissProgress();
        bindCoupon(this.itemBinding, discountApplied);
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeriesModelList) {
        // Puts the screen back into list mode and stops the refresh spinner before the adapter is
        // rebuilt.
        dismissProgress();
        this.testSeriesList.setVisibility(View.VISIBLE);
        this.noNetworkLayout.setVisibility(View.GONE);

        this.testSeriesSwipeRefresh.setRefreshing(false);

        List<TestSeriesModel> currentTestSeries = new ArrayList<>();

        // Keeps only series that have at least one test. Both counts are numeric strings: a null
        // count adds zero, and a non-numeric one makes parseInt throw NumberFormatException. For
        // example, "3" and null sum to 3 and the series is kept, while "0" and "0" sum to 0 and it
        // is dropped.
        for (TestSeriesModel model : testSeriesModelList) {
            int totalQuizzes = 0;

            if(model.getTotalTestTitle() != null) totalQuizzes += Integer.parseInt(model.getTotalTestTitle());
            if(model.getTotaltestpdf() != null) totalQuizzes += Integer.parseInt(model.getTotaltestpdf());

            if (totalQuizzes > 0) currentTestSeries.add(model);
        }

        Timber.d("Size : " + currentTestSeries.size());

        // A new adapter is built on each call; the host activity must implement TestSeriesHost or
        // this cast throws ClassCastException.
        TestSeriesAdapter3 adapter = new TestSeriesAdapter3(this, (TestSeriesHost) getActivity(), this.fragment, this, currentTestSeries);
        RecyclerView recyclerView = this.testSeriesList;
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, with reverse layout off.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.testSeriesList.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void selectTestSeries(TestSeriesModel model) {
        // Records the chosen series in the shared view model, with solutions not hidden.
        this.viewModel.setSelectedTestSeries(model);
        this.viewModel.setHideSolution(false);
    }

    @Override
    public void showNoNetwork() {
        dismissProgress();
        this.testSeriesSwipeRefresh.setRefreshing(false);
        this.testSeriesList.setVisibility(View.GONE);
        this.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String title) {
        // With permission already granted, the share text is built and sent at once: the
        // course_get string, the title in quotes, further resource text and then download_the, all
        // passed to AppUtils.shareLogo.
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            StringBuilder sb = new StringBuilder();
            sb.append(getActivity().getResources().getString(R.string.course_get));
            sb.append(" \"");
            sb.append(title);
            sb.append("\" ");
            c_2.k(getActivity().getResources(), R.string.course_get_from, new Object[]{"Example Academy"}, sb, "\n");
            sb.append(getActivity().getResources().getString(R.string.download_the));
            AppUtils.shareLogo(getActivity(), sb.toString());
            return;
        }
        // Remembers the title for onRequestPermissionsResult, which matches on request code 9.
        this.pendingPdfName = title;
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
    }

    @Override
    public void showDetails(String url, String title, String fileName) {
        if (PermissionChecker.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            throw null;
        }
        // Without permission, the three arguments are stored in the pending fields and the same
        // request code 9 is used.
        this.pendingTitle = url;
        this.pendingUrl = title;
        this.pendingFileName = fileName;
        requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel model) {
        // A fresh binding is inflated for each selection and kept so onDiscountApplied updates
        // this sheet. context, paymentViewModel and bharatXViewModel come from BaseFragment, and
        // the host activity must be a TestSeriesActivity.
        this.itemBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        new PaymentSheetPresenter(this.context).openPaymentSheet(this.itemBinding, model, this.paymentViewModel, this, (TestSeriesActivity) getActivity(), this.bharatXViewModel, this);
    }

    @Override
    public void selectQuizTestSeries(QuizTestSeriesDataModel model) {

    }

    @Override
    public void onMyTestSeriesChanged() {
        // Clears the view model's my-test-series flag.
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> testSeries) {

    }

    @Override
    public void showLoading() {
        // The loading callbacks map onto the base class progress indicator.
        showProgress3();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 9 is handled here; every result still reaches super at the end.
        if (requestCode == 9) {
            // An empty grantResults array, as from a cancelled dialog, counts as a denial and
            // shows the storage toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(pendingPdfName == null && pendingTitle != null && pendingUrl != null && pendingFileName != null) {
                    throw null;
                }
                // Builds the same share text as showErrorMessage, using the title saved in
                // pendingPdfName.
                StringBuilder sb = new StringBuilder();
                sb.append(getActivity().getResources().getString(R.string.course_get));
                sb.append(" \"");
                sb.append(pendingPdfName);
                sb.append("\" ");
                c_2.k(getActivity().getResources(), R.string.course_get_from, new Object[]{"Example Academy"}, sb, "\n");
                sb.append(getActivity().getResources().getString(R.string.download_the));
                AppUtils.shareLogo(getActivity(), sb.toString());
            } else {
                Toast.makeText(getContext(), getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
