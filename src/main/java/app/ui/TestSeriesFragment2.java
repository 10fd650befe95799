/*
 * Lists test series and handles buying and sharing them. onCreateView builds the binding from six
 * required child views. onViewCreated obtains the view models, loads the list and wires
 * pull-to-refresh. showTestSeries and showNetworkError switch among the list, the empty layout and
 * the error layout. Sharing a series name or generating a dynamic link needs the write-storage
 * permission. Without it, the arguments are kept in the pending fields and replayed from
 * onRequestPermissionsResult under request code 9. Choosing a series opens a payment sheet, whose
 * binding is kept so that a later discount result can fill in the coupon.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import app.dispatch.DispatchAdapter;
import app.payment.PaymentSheetPresenter;
import app.ui.adapter.TestSeriesAdapter3;
import app.ui.binding.ItemCardBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.view.DiscountCallback;
import app.view.DownloadListener;
import app.view.MessageView;
import app.view.TestSeriesHost;

import com.tornevo.core.activity.TestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesFragment2 extends BaseFragment
implements DiscountCallback,
MessageView,
TestSeriesAdapter3.TestSeriesListener,
DownloadListener {
    /**
     * Created in onViewCreated, which runs before onResume reads from it.
     */
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Also created in onViewCreated; showDetails and the permission replay use it.
     */
    public DynamicLinksViewModel dynamicLinksViewModel;
    /**
     * The three pendingLink fields and pendingShareName hold the arguments of a request waiting
     * for storage permission. A null pendingShareName with all three link fields set means a
     * dynamic link is waiting.
     */
    public String pendingLinkFirst;
    public String pendingLinkSecond;
    public String pendingLinkThird;
    public String pendingShareName;
    public ItemCardBinding testSeriesBinding;
    /**
     * Set by onTestSeriesSelected, so onDiscountApplied writes the coupon into the sheet that was
     * opened last.
     */
    public PaymentsDialogBinding paymentsBinding;

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        // Progress is dismissed before the coupon is bound into the payment sheet.
        this.dismissProgress();
        this.bindCoupon(this.paymentsBinding, discountModel);
    }

    @Override
    public void showErrorMessage(String string2) {
        // 0 equals PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(this.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // For a name X, the text starts with the course_get string, then " "X" ", then the
            // part added through c_2.k from course_get_from, and ends with the download_the
            // string.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.getActivity().getResources().getString(R.string.course_get));
            stringBuilder.append(" \"");
            stringBuilder.append(string2);
            stringBuilder.append("\" ");
            android.support.v4.media.c_2.k(this.getActivity().getResources(), R.string.course_get_from,
                    new Object[]{"Sample Learning App"}, stringBuilder, "\n");
            String string3 = stringBuilder.append(this.getActivity().getResources().getString(R.string.download_the)).toString();
            AppUtils.shareLogo(this.getContext(), string3);
            return;
        }
        // Only the name is saved, and the link fields are left as they are. A non-null
        // pendingShareName makes the replay share text instead of generating a link.
        this.pendingShareName = string2;
        // Request code 9 is the one onRequestPermissionsResult handles.
        this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        PaymentsDialogBinding paymentsDialogBinding;
        // A fresh binding is inflated and stored before the sheet opens, so a discount result
        // arriving later reaches this sheet.
        this.paymentsBinding = paymentsDialogBinding = PaymentsDialogBinding.inflate(this.getLayoutInflater());
        // The host activity is cast to TestSeriesActivity, so hosting this fragment elsewhere
        // throws ClassCastException.
        new PaymentSheetPresenter(this.context).openPaymentSheet(paymentsDialogBinding, testSeriesModel, this.paymentViewModel, this, (TestSeriesActivity)this.getActivity(), this.bharatXViewModel, this);
    }

    @Override
    public void showDetails(String string2, String string3, String string4) {
        if (ContextCompat.checkSelfPermission(this.getContext(), "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // With permission granted, the link is generated at once with a null fourth argument.
            this.dynamicLinksViewModel.generateDynamicLink(string2, string3, string4, null);
            return;
        }
        this.pendingLinkFirst = string2;
        this.pendingLinkSecond = string3;
        this.pendingLinkThird = string4;
        // Clearing the name makes the replay take the dynamic-link branch.
        this.pendingShareName = null;
        this.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
    }

    @Override
    public void selectTestSeries(TestSeriesModel testSeriesModel) {
        // The hide-solution flag is cleared before the series is selected.
        this.testSeriesViewModel.setHideSolution(false);
        this.testSeriesViewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public void showNetworkError() {
        // Stops both the progress dialog and the refresh spinner, hides the list and the image
        // layout, and shows only the secondary layout.
        this.dismissProgress();
        ((SwipeRefreshLayout)this.testSeriesBinding.holder).setRefreshing(false);
        ((RecyclerView)this.testSeriesBinding.list).setVisibility(View.GONE);
        ((LinearLayout)this.testSeriesBinding.image).setVisibility(View.GONE);
        ((LinearLayout)this.testSeriesBinding.secondary).setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the fragment manager attaches the returned root.
        View view = layoutInflater.inflate(R.layout.fragment_test_series, null, false);
        // missingId follows each lookup, so the exception names the first required view that is
        // absent.
        int missingId = R.id.browse_test_series;
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.browse_test_series);
        if (textView != null) {
            missingId = R.id.no_network_layout;
            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (linearLayout != null) {
                missingId = R.id.no_test_series_layout;
                LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.no_test_series_layout);
                if (linearLayout2 != null) {
                    missingId = R.id.no_test_series_message;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.no_test_series_message);
                    if (textView2 != null) {
                        missingId = R.id.test_series_list;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.test_series_list);
                        if (recyclerView != null) {
                            missingId = R.id.test_series_swipe_refresh;
                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout)ViewBindings.findChildViewById(view, R.id.test_series_swipe_refresh);
                            if (swipeRefreshLayout != null) {
                                // The views are passed in the order the binding's constructor
                                // expects: the root, then each child found above.
                                this.testSeriesBinding = new ItemCardBinding((LinearLayout)view, textView, linearLayout, linearLayout2, textView2, recyclerView, swipeRefreshLayout);
                                return this.testSeriesBinding.getLinearLayout();
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six required views is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 9) {
            // An empty results array, as for a cancelled request, counts as a refusal.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // The link is replayed only when no share name is pending and all three link
                // fields are set; every other case shares text built from pendingShareName.
                if (this.pendingShareName == null && this.pendingLinkFirst != null && this.pendingLinkSecond != null && this.pendingLinkThird != null) {
                    this.dynamicLinksViewModel.generateDynamicLink(this.pendingLinkFirst, this.pendingLinkSecond, this.pendingLinkThird, null);
                } else {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(this.getActivity().getResources().getString(R.string.course_get));
                    stringBuilder.append(" \"");
                    stringBuilder.append(this.pendingShareName);
                    stringBuilder.append("\" ");
                    android.support.v4.media.c_2.k(this.getActivity().getResources(), R.string.course_get_from,
                            new Object[]{"Sample Learning App"}, stringBuilder, "\n");
                    String string2 = stringBuilder.append(this.getActivity().getResources().getString(R.string.download_the)).toString();
                    AppUtils.shareLogo(this.getContext(), string2);
                }
            } else {
                // Refusal shows a toast and leaves the pending fields unchanged.
                Toast.makeText(this.getContext(), this.getActivity().getResources().getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        // super is called for every request code, after this fragment's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume redraws from the list cached in the view model without fetching again.
        this.showTestSeries(this.testSeriesViewModel.getAllTestSeries());
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // With a selected stack, progress is shown and the list is always fetched; the result
        // arrives through showTestSeries.
        if (AppUtils.hasSelectedStack()) {
            this.showProgress3();
            this.testSeriesViewModel.fetchAllTestSeries(this);
        } else {
            // Otherwise the list is fetched only when the cache is empty, and the cached list is
            // drawn at once. An empty cache therefore shows the empty layout until the fetch
            // returns.
            if (this.testSeriesViewModel.getAllTestSeries().isEmpty()) {
                this.testSeriesViewModel.fetchAllTestSeries(this);
            }
            this.showTestSeries(this.testSeriesViewModel.getAllTestSeries());
        }
        // Created after the list load has started, so a share request needs onViewCreated to have
        // finished.
        this.dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);
        ((SwipeRefreshLayout)this.testSeriesBinding.holder).setOnRefreshListener(new DispatchAdapter(this, 10));
    }

    @Override
    public void onDataRefreshed() {
        // Only shows progress; the refreshed list later arrives through showTestSeries, which
        // dismisses it.
        this.showProgress3();
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> list) {
        // Every result dismisses progress, whether or not it is empty.
        this.dismissProgress();
        if (list.size() == 0) {
            ((SwipeRefreshLayout)this.testSeriesBinding.holder).setRefreshing(false);
            ((LinearLayout)this.testSeriesBinding.image).setVisibility(View.VISIBLE);
            ((RecyclerView)this.testSeriesBinding.list).setVisibility(View.GONE);
            ((LinearLayout)this.testSeriesBinding.secondary).setVisibility(View.GONE);
        } else {
            ((LinearLayout)this.testSeriesBinding.image).setVisibility(View.GONE);
            ((RecyclerView)this.testSeriesBinding.list).setVisibility(View.VISIBLE);
            ((LinearLayout)this.testSeriesBinding.secondary).setVisibility(View.GONE);
            ((SwipeRefreshLayout)this.testSeriesBinding.holder).setRefreshing(false);
            // The filtered copy leaves the passed list unchanged.
            ArrayList<TestSeriesModel> arrayList = new ArrayList<>();
            for (TestSeriesModel model : list) {
                // only series that contain at least one test or PDF are listed
                int total = model.getTotalTestTitle() != null ? Integer.parseInt(model.getTotalTestTitle()) + 0 : 0;
                if (model.getTotaltestpdf() != null) {
                    total += Integer.parseInt(model.getTotaltestpdf());
                }
                // If every series counts zero, the list view is still shown, just with no rows.
                if (total <= 0) continue;
                arrayList.add(model);
            }
            // The host activity must implement TestSeriesHost, or this cast throws
            // ClassCastException.
            TestSeriesHost host = (TestSeriesHost)this.getActivity();
            // This fragment is passed as three of the adapter's callbacks.
            TestSeriesAdapter3 adapter = new TestSeriesAdapter3(this, host, this, this, arrayList);
            ((RecyclerView)this.testSeriesBinding.list).setLayoutManager(new LinearLayoutManager(this.getContext(), 1, false));
            ((RecyclerView)this.testSeriesBinding.list).setAdapter(adapter);
            // The new adapter and layout manager replace the previous ones on each non-empty
            // update.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public void hideProgress() {
        this.dismissProgress();
    }

    @Override
    public void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public void onMyTestSeriesChanged() {
        // Only resets the view model's my-test-series flag to false.
        this.testSeriesViewModel.setMyTestSeries(false);
    }
}
