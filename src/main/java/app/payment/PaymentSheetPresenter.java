/*
 * Builds and shows a bottom-sheet checkout for one test series. First it records a marketing
 * notification for the item, resets the view model's discount state and stores "-1" as the
 * selected price plan id. It then prepares the coupon, razorpayLayout and bharatxLayout sections
 * of the given binding and attaches a click listener to each. It passes itself to
 * CouponClickListener so that listener can use this context for its toast. Each call creates a new
 * dialog and replaces the listeners on the same binding, so fields left over from an earlier
 * opening are cleared here.
 */
package app.payment;

import android.content.Context;
import android.view.View;

import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.view.DownloadListener;
import app.util.AppUtils;
import app.ui.adapter.ClickHandler;
import app.ui.binding.PaymentsDialogBinding;
import app.view.BharatXPaymentListener;
import app.view.TestSeriesHost;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSheetPresenter {
    /**
     * Used for the notification helper, the preferences, the dialog, and the toasts raised by
     * CouponClickListener.
     */
    public final Context context;

    public PaymentSheetPresenter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void openPaymentSheet(PaymentsDialogBinding paymentsDialogBinding, TestSeriesModel testSeriesModel, PaymentViewModel paymentViewModel, DownloadListener paymentDiscountListener, TestSeriesHost testSeriesHost, BharatXViewModel bharatXViewModel, BharatXPaymentListener bharatXPaymentListener) {
        Intrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        Intrinsics.checkNotNullParameter(paymentViewModel, "paymentViewModel");
        Intrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");
        Intrinsics.checkNotNullParameter(bharatXViewModel, "bharatXViewModel");
        Intrinsics.checkNotNullParameter(bharatXPaymentListener, "bharatXPaymentListener");
        CourseAccessHelper courseAccessHelper = new CourseAccessHelper(this.context);
        String title = testSeriesModel.getTitle();
        Intrinsics.checkNotNullExpressionValue(title, "testSeriesModel.title");
        String id = testSeriesModel.getId();
        Intrinsics.checkNotNullExpressionValue(id, "testSeriesModel.id");
        String logo = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo, "testSeriesModel.logo");
        PurchaseType purchaseType = PurchaseType.TestSeries;
        long notificationTime = courseAccessHelper.getNotificationTime(0L);
        // The notification carries the item's title, id and logo, the TestSeries purchase type,
        // and the time from the helper, with 0 and false as the last two values.
        courseAccessHelper.saveNotification(new MarketingNotification(title, id, logo, purchaseType, notificationTime, 0, false));
        paymentViewModel.resetDiscountModel();
        // Written with apply(), so the "-1" is visible to readers of the same preferences at once,
        // before the sheet appears.
        AppUtils.getAppPreferences(this.context).edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this.context);
        // The binding's root becomes the dialog content; because the binding is reused between
        // openings, its views keep earlier text unless cleared below.
        bottomSheetDialog.setContentView(paymentsDialogBinding.rootLayout);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        // With discounts on, old coupon text and messages are cleared and only the apply button is
        // shown. The coupon entry itself appears only when that button is tapped.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentsDialogBinding.couponMessage.setText("");
            paymentsDialogBinding.couponText.setText("");
            paymentsDialogBinding.couponMessageLayout.setVisibility(View.GONE);
            paymentsDialogBinding.applyCoupon.setVisibility(View.VISIBLE);
        } else {
            paymentsDialogBinding.applyCoupon.setVisibility(View.GONE);
        }
        // The razorpayLayout row is shown on every opening, whatever the installment amount.
        paymentsDialogBinding.razorpayLayout.setVisibility(View.VISIBLE);
        View view = paymentsDialogBinding.bharatxLayout;
        // For the BharatX row, e.g. "499" makes it visible (0 is View.VISIBLE), while blank, "-1"
        // or "0" hide it (8 is View.GONE).
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // BharatX is offered only when a real installment amount is set
        view.setVisibility((AppUtils.isBlank(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) ^ true ? 0 : 8);
        String priceKicker = testSeriesModel.getPriceKicker();
        String logo2 = testSeriesModel.getLogo();
        Intrinsics.checkNotNullExpressionValue(logo2, "testSeriesModel.logo");
        PaymentDetailsModel paymentDetailsModel = new PaymentDetailsModel(priceKicker, logo2);
        String title2 = testSeriesModel.getTitle();
        String offerPrice = testSeriesModel.getOfferPrice();
        Intrinsics.checkNotNullExpressionValue(offerPrice, "testSeriesModel.offerPrice");
        // The offer price must parse as a double, e.g. "499.00". A blank or non-numeric price
        // throws NumberFormatException here, before any listener is attached or the sheet is
        // shown.
        AppUtils.bindPaymentDetails(paymentsDialogBinding, paymentDetailsModel, title2, Double.parseDouble(offerPrice));
        paymentsDialogBinding.applyCoupon.setOnClickListener(new PaymentsVisibilityClickListener(paymentsDialogBinding, 0));
        paymentsDialogBinding.submitCoupon.setOnClickListener(new CouponClickListener(paymentsDialogBinding, this, paymentViewModel, paymentDiscountListener, testSeriesModel, 0));
        paymentsDialogBinding.razorpayLayout.setOnClickListener(new ClickHandler(bottomSheetDialog, testSeriesHost, testSeriesModel, paymentViewModel, 1));
        // Kind 0 selects the TestSeriesModel branch of the BharatX listener, matching the model
        // passed here.
        paymentsDialogBinding.bharatxLayout.setOnClickListener(new TestSeriesPaymentClickListener(bottomSheetDialog, bharatXViewModel, bharatXPaymentListener, testSeriesModel, paymentsDialogBinding, 0));
        if (bottomSheetDialog.isShowing()) {
            return;
        }
        bottomSheetDialog.show();
    }
}
