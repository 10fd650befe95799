/*
 * Lists quiz test series and lets a user share, link or buy one. onCreateView binds views by hand
 * into FeedFragmentBinding and fails fast if any is absent. onViewCreated creates the view models
 * and adapter and asks TestSeriesViewModel to fetch, passing this fragment as the callback that
 * receives showQuizTestSeries or showNoNetwork. Share and link actions run at once when a call
 * returns 0; otherwise their arguments go into pending fields, a permission request with code 9 is
 * made, and onRequestPermissionsResult resumes them. showPurchaseSheet builds a payment bottom
 * sheet whose binding stays in a field so that onDiscountApplied can fill the coupon result into
 * it.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.activity.QuizTestSeriesActivity;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.DynamicLinksViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import app.payment.CouponClickListener;
import app.payment.TestSeriesPaymentClickListener;
import app.payment.CourseAccessHelper;
import app.payment.PaymentSheetPresenter;
import app.payment.PaymentsVisibilityClickListener;
import app.dispatch.DispatchAdapter;
import app.ui.adapter.ClickHandler;
import app.ui.adapter.TestSeriesAdapter4;
import app.ui.binding.FeedFragmentBinding;
import app.ui.binding.PaymentsDialogBinding;
import app.util.AppUtils;
import app.view.DiscountCallback;
import app.view.DownloadListener;
import app.view.MessageView;
import app.view.ShowTestSeries;

public class QuizTestSeriesFragment extends BaseFragment implements DiscountCallback, MessageView,
        TestSeriesAdapter4.TestSeriesListener, DownloadListener {

    public static final int INITIAL_VALUE = 0;

    public DynamicLinksViewModel dynamicLinksViewModel;
    public TestSeriesViewModel viewModel;
    public TestSeriesAdapter4 adapter;
    /**
     * The pending fields hold a share or link action's arguments while the code 9 permission
     * request is open. onRequestPermissionsResult reads them back to decide which action to run.
     */
    public String pendingFileName;
    public String pendingLinkTitle;
    public String pendingLinkSubtitle;
    public String pendingLinkUrl;

    public FeedFragmentBinding binding;
    /**
     * Binding of the most recently built purchase sheet. onDiscountApplied writes the coupon
     * result into it, so it is null until showPurchaseSheet has run once.
     */
    public PaymentsDialogBinding purchaseSheetBinding;

    /**
     * Set only by the one-argument constructor. When it is blank, onViewCreated shows "Free Weekly
     * Tests" as the title instead.
     */
    public String courseName;

    public QuizTestSeriesFragment() {

    }

    public QuizTestSeriesFragment(String courseName) {
        this.courseName = courseName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.layout.fragment_quiz_test_series_layout,
                null, false);
        // id always names the view looked up last. If a lookup returns null, the exception at the
        // end reports that view's resource name; the binding is built only when all four views are
        // found.
        int id = com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_network_layout;
        LinearLayout noNetworkLayout = (LinearLayout) wi.a_2.f(view,
                com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.no_network_layout);
        if (noNetworkLayout != null) {
            id = com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.quizTestSeriesRecycler;
            RecyclerView recyclerView = (RecyclerView) wi.a_2.f(view,
                    com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.quizTestSeriesRecycler);
            if (recyclerView != null) {
                id = com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.quizTestSeriesRefresher;
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) wi.a_2.f(view,
                        com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.id.quizTestSeriesRefresher);
                if (refreshLayout != null) {
                    id = com.razorpay.R.id.title;
                    TextView titleView = (TextView) wi.a_2.f(view, com.razorpay.R.id.title);
                    if (titleView != null) {
                        // The inflated layout's root must be a RelativeLayout, or this cast throws
                        // ClassCastException.
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new FeedFragmentBinding(root, noNetworkLayout, recyclerView, refreshLayout, titleView);
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        binding.titleView.setText(AppUtils.isBlank(courseName) ? "Free Weekly Tests" : courseName);

        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        dynamicLinksViewModel = new ViewModelProvider(this).get(DynamicLinksViewModel.class);

        // The fragment serves as three of the adapter's listeners, and the host activity is cast
        // to ShowTestSeries. A host that does not implement it throws ClassCastException here.
        adapter = new TestSeriesAdapter4(this,
                this, (ShowTestSeries) getActivity(), this);

        binding.feedRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false));

        binding.feedRecycler.setAdapter(adapter);

        // The results return asynchronously through showQuizTestSeries or showNoNetwork on this
        // fragment.
        viewModel.fetchQuizTestSeries(this);

        // Pull-to-refresh is routed through DispatchAdapter with this fragment and the code 19.
        binding.swipeRefresh.setOnRefreshListener(new DispatchAdapter(this, 19));
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void selectQuizTestSeries(QuizTestSeriesDataModel quizTestSeries) {
        // The hide-solution flag is cleared before the selection is stored, so each newly selected
        // series starts with solutions shown.
        viewModel.setHideSolution(false);
        viewModel.setSelectedQuizTestSeries(quizTestSeries);
    }

    @Override
    public void showTestSeries(List<TestSeriesModel> testSeries) {

    }

    @Override
    public void onTestSeriesSelected(TestSeriesModel testSeriesModel) {

    }

    @Override
    public void showQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeries) {
        binding.feedRecycler.setVisibility(View.VISIBLE);
        binding.feedNoItemLayout.setVisibility(View.GONE);
        binding.swipeRefresh.setRefreshing(false);
        // Keeps series whose total parses to zero or more. Example: totals "5", "0", "-1" keep the
        // first two. A non-numeric total throws NumberFormatException.
        List<QuizTestSeriesDataModel> models = new ArrayList<>();
        for(QuizTestSeriesDataModel model: quizTestSeries){
            if(Integer.parseInt(model.getTotaltesttitle()) >= 0)
                models.add(model);
        }
        // The adapter's list is replaced wholesale and fully redrawn, not merged with the previous
        // items.
        adapter.models = models;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoNetwork() {
        // Stops the spinner and swaps the list for the no-item layout.
        binding.swipeRefresh.setRefreshing(false);
        binding.feedRecycler.setVisibility(View.GONE);
        binding.feedNoItemLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void retryLoad() {
        showProgress3();
    }

    @Override
    public void showPublicTestSeries() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void showErrorMessage(String fileName) {
        // When the call with the storage permission name returns 0, the message is built and
        // shared immediately. Otherwise the file name is kept and permission is requested with
        // code 9.
        if (d0.a_2.a(getContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            // The message starts with the course_get string followed by the file name in quotes,
            // and ends with the download_the string. Example: "Notes" gives course_get, then "
            // \"Notes\" ", and so on.
            StringBuilder string = new StringBuilder();
            string.append(getActivity().getResources()
                    .getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.course_get));
            string.append(" \"");
            string.append(fileName);
            string.append("\" ");
            android.support.v4.media.c_2.k(getActivity().getResources(),
                    com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.course_get_from,
                    new Object[]{"Sample Academy"}, string, "\n");
            string.append(getActivity().getResources()
                    .getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.download_the));
            final String message = string.toString();
            AppUtils.shareLogo(getActivity(), message);
        } else {
            pendingFileName = fileName;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    9);
        }
    }

    @Override
    public void showDetails(String title, String subtitle, String url) {
        if (d0.a_2.a(getContext(),
                "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
            dynamicLinksViewModel.generateDynamicLink(title, subtitle, url, null);
        } else {
            // Clearing pendingFileName makes the permission result take the link branch rather
            // than the share branch.
            pendingFileName = null;
            pendingLinkTitle = title;
            pendingLinkSubtitle = subtitle;
            pendingLinkUrl = url;
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                    9);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only code 9 is handled here; super is called for every code after this block.
        if (requestCode == 9) {
            // An empty result array or a first result other than 0 counts as refusal and shows
            // storage_premisison_req.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                // Sharing runs when a file name is pending or any link field is missing. A link is
                // generated only when there is no file name and all three link fields are set.
                if (pendingFileName != null || pendingLinkTitle == null || pendingLinkSubtitle == null || pendingLinkUrl == null) {
                    StringBuilder string = new StringBuilder();
                    string.append(getActivity().getResources()
                            .getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.course_get));
                    string.append(" \"");
                    string.append(pendingFileName);
                    string.append("\" ");
                    android.support.v4.media.c_2.k(getActivity().getResources(),
                            com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.course_get_from,
                            new Object[]{"Sample Academy"}, string, "\n");
                    string.append(getActivity().getResources()
                            .getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.download_the));
                    final String message = string.toString();
                    AppUtils.shareLogo(getActivity(), message);
                } else {
                    dynamicLinksViewModel.generateDynamicLink(pendingLinkTitle, pendingLinkSubtitle, pendingLinkUrl, null);
                }
            } else {
                Toast.makeText(getContext(), getActivity().getResources()
                        .getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDiscountApplied(DiscountModel details) {
        // Ends the progress state, then fills the discount details into the stored sheet binding.
        dismissProgress();
        bindCoupon(purchaseSheetBinding, details);
    }

    // Shows the purchase bottom sheet for the given test series.
    public final void showPurchaseSheet(QuizTestSeriesDataModel testSeriesModel) {
        Context context = this.context;
        PaymentSheetPresenter sheet = new PaymentSheetPresenter(context);
        PaymentsDialogBinding sheetBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        // Kept in a field so that a later onDiscountApplied can bind into this sheet.
        purchaseSheetBinding = sheetBinding;
        PaymentViewModel paymentViewModel = this.paymentViewModel;
        // The host must be a QuizTestSeriesActivity, or this cast throws ClassCastException.
        QuizTestSeriesActivity activity = (QuizTestSeriesActivity) getActivity();
        BharatXViewModel bharatXViewModel = this.bharatXViewModel;
        CourseAccessHelper notificationHelper = new CourseAccessHelper(sheet.context);
        String title = testSeriesModel.getTitle();
        String id = testSeriesModel.getId();
        String logo = testSeriesModel.getLogo();
        PurchaseType type = PurchaseType.TestSeries;
        long time = notificationHelper.getNotificationTime(0L);
        // A notification record of type TestSeries is saved each time the sheet opens. Its time
        // comes from getNotificationTime(0L).
        notificationHelper.saveNotification(new MarketingNotification(title, id, logo, type, time, 0, false));
        // The discount is reset and "-1" is stored as the selected price plan ID, so no earlier
        // coupon or plan carries into this sheet.
        paymentViewModel.resetDiscountModel();
        prefs.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        BottomSheetDialog dialog = new BottomSheetDialog(sheet.context);
        dialog.setContentView(sheetBinding.rootLayout);
        PaymentDetailsModel detailsModel = new PaymentDetailsModel(testSeriesModel.getPriceKicker(), testSeriesModel.getLogo());
        String sheetTitle = testSeriesModel.getTitle();
        String offerPrice = testSeriesModel.getOfferPrice();
        // The offer price must parse as a double. A non-numeric value throws NumberFormatException
        // before the dialog is shown.
        AppUtils.bindPaymentDetails(sheetBinding, detailsModel, sheetTitle, Double.parseDouble(offerPrice));
        if (paymentViewModel.isDiscountEnabled()) {
            sheetBinding.discountLayout.setVisibility(View.VISIBLE);
        } else {
            sheetBinding.discountLayout.setVisibility(View.GONE);
        }
        // The trailing integer on each listener is passed through unchanged, and the listeners
        // share this sheet's binding and view models.
        sheetBinding.discountLayout.setOnClickListener(new PaymentsVisibilityClickListener(sheetBinding, 1));
        sheetBinding.submitCoupon.setOnClickListener(
                new CouponClickListener(sheetBinding, sheet, paymentViewModel, this, testSeriesModel, 1));
        sheetBinding.razorpayLayout.setOnClickListener(
                new ClickHandler(dialog, activity, testSeriesModel, paymentViewModel, 2));
        sheetBinding.razorpayLayout.setVisibility(View.VISIBLE);
        // Example: an instalment amount of "1499" shows the button, while blank, "-1" or "0" hide
        // it.
        View installmentButton = sheetBinding.bharatxLayout;
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // instalments are offered only when a real amount is set
        installmentButton.setVisibility(!AppUtils.isBlank(installmentAmount) && !"-1".equals(installmentAmount)
                && !"0".equals(installmentAmount) ? View.VISIBLE : View.GONE);
        sheetBinding.bharatxLayout.setOnClickListener(
                new TestSeriesPaymentClickListener(dialog, bharatXViewModel, this, testSeriesModel, sheetBinding, 1));
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onSheetClosed() {
        // Ends the progress state when the sheet is closed.
        dismissProgress();
    }
}
