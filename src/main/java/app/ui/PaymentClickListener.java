/*
 * Handles clicks for the paid test-series flow of QuizTestTitleFragment, branching on kind. Kind 0
 * saves a marketing notification for the series, resets the discount state, builds a new
 * bottom-sheet payment dialog on the fragment and wires its buttons, giving the coupon submit
 * button a new instance of this class with kind 1. Any other kind reads the coupon typed into that
 * dialog and sends a discount request for the series through the fragment's PaymentViewModel. Both
 * branches work only through the owning fragment's fields (context, testSeriesModel,
 * paymentBinding, dialog, paymentViewModel), so the coupon branch depends on a binding the kind-0
 * branch has already set.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.Intrinsics;
import app.payment.CourseAccessHelper;
import app.ui.adapter.ClickDispatcher;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.ProfileClickListener;
import app.util.AppUtils;
import views.ViewUtils;

public final class PaymentClickListener implements View.OnClickListener {
    /**
     * The fragment whose fields both branches read and replace; apart from this and kind the
     * listener keeps no state.
     */
    public final QuizTestTitleFragment owner;

    /**
     * Kind 1 instances are created inside the kind-0 branch for the dialog's submitCoupon button.
     */
    public PaymentClickListener(QuizTestTitleFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    // 0 opens the payment dialog, any other value submits the entered coupon
    public final int kind;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                QuizTestTitleFragment this$0 = this.owner;
                // Each fragment field below is read again before use and null-checked. A null
                // testSeriesModel or paymentBinding ends the click with an
                // UninitializedPropertyAccessException naming that field.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Context context = this$0.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                // The helper is built from the fragment's context field, which the check above
                // requires to be non-null.
                CourseAccessHelper helper = new CourseAccessHelper(context);
                QuizTestSeriesDataModel quizTestSeriesDataModel = this$0.testSeriesModel;
                if (quizTestSeriesDataModel != null) {
                    String title = quizTestSeriesDataModel.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "testSeriesModel.title");
                    QuizTestSeriesDataModel quizTestSeriesDataModel2 = this$0.testSeriesModel;
                    if (quizTestSeriesDataModel2 != null) {
                        String id = quizTestSeriesDataModel2.getId();
                        Intrinsics.checkNotNullExpressionValue(id, "testSeriesModel.id");
                        QuizTestSeriesDataModel quizTestSeriesDataModel3 = this$0.testSeriesModel;
                        if (quizTestSeriesDataModel3 != null) {
                            String logo = quizTestSeriesDataModel3.getLogo();
                            Intrinsics.checkNotNullExpressionValue(logo, "testSeriesModel.logo");
                            PurchaseType purchaseType = PurchaseType.TestSeries;
                            // The notification carries the series title, id and logo, type
                            // TestSeries, and the time returned by getNotificationTime(0L). It is
                            // saved on every kind-0 click, before the dialog is built.
                            helper.saveNotification(new MarketingNotification(title, id, logo, purchaseType, helper.getNotificationTime(0L), 0, false));
                            // The discount state is reset each time the dialog opens, before any
                            // coupon view is wired.
                            this$0.paymentViewModel.resetDiscountModel();
                            FragmentActivity requireActivity = this$0.requireActivity();
                            // Every kind-0 click replaces the fragment's dialog and paymentBinding
                            // with new ones. Later reads of those fields, including by the kind-1
                            // listener, therefore see the latest dialog.
                            this$0.dialog = new BottomSheetDialog(requireActivity);
                            this$0.paymentBinding = PaymentsDialogBinding.inflate(this$0.getLayoutInflater());
                            BottomSheetDialog bottomSheetDialog = this$0.dialog;
                            Intrinsics.checkNotNull(bottomSheetDialog);
                            PaymentsDialogBinding paymentsDialogBinding = this$0.paymentBinding;
                            if (paymentsDialogBinding != null) {
                                bottomSheetDialog.setContentView(paymentsDialogBinding.rootLayout);
                                // The apply-coupon entry is shown only when the view model reports
                                // discounts enabled; otherwise it is GONE and takes no space.
                                if (this$0.paymentViewModel.isDiscountEnabled()) {
                                    PaymentsDialogBinding paymentsDialogBinding2 = this$0.paymentBinding;
                                    if (paymentsDialogBinding2 != null) {
                                        paymentsDialogBinding2.applyCoupon.setVisibility(View.VISIBLE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                        throw null;
                                    }
                                } else {
                                    PaymentsDialogBinding paymentsDialogBinding3 = this$0.paymentBinding;
                                    if (paymentsDialogBinding3 != null) {
                                        paymentsDialogBinding3.applyCoupon.setVisibility(View.GONE);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                        throw null;
                                    }
                                }
                                PaymentsDialogBinding paymentsDialogBinding4 = this$0.paymentBinding;
                                if (paymentsDialogBinding4 != null) {
                                    // applyCoupon and submitCoupon have separate handlers.
                                    // ClickDispatcher with code 29 takes applyCoupon, and
                                    // submitCoupon gets this class with kind 1, which sends the
                                    // typed code.
                                    paymentsDialogBinding4.applyCoupon.setOnClickListener(new ClickDispatcher(this$0, 29));
                                    PaymentsDialogBinding paymentsDialogBinding5 = this$0.paymentBinding;
                                    if (paymentsDialogBinding5 != null) {
                                        paymentsDialogBinding5.submitCoupon.setOnClickListener(new PaymentClickListener(this$0, 1));
                                        PaymentsDialogBinding paymentsDialogBinding6 = this$0.paymentBinding;
                                        if (paymentsDialogBinding6 != null) {
                                            // razorpayLayout goes to TestSeriesClickListener3 with
                                            // code 1 and is made visible in every case, unlike the
                                            // coupon and installment views whose visibility
                                            // depends on data.
                                            paymentsDialogBinding6.razorpayLayout.setOnClickListener(new TestSeriesClickListener3(this$0, 1));
                                            PaymentsDialogBinding paymentsDialogBinding7 = this$0.paymentBinding;
                                            if (paymentsDialogBinding7 != null) {
                                                paymentsDialogBinding7.razorpayLayout.setVisibility(View.VISIBLE);
                                                PaymentsDialogBinding paymentsDialogBinding8 = this$0.paymentBinding;
                                                if (paymentsDialogBinding8 != null) {
                                                    View bharatXLayout = paymentsDialogBinding8.bharatxLayout;
                                                    QuizTestSeriesDataModel quizTestSeriesDataModel4 = this$0.testSeriesModel;
                                                    if (quizTestSeriesDataModel4 != null) {
                                                        String installmentAmount = quizTestSeriesDataModel4.getInstallmentAmount();
                                                        // installment option only shows for a real, positive amount
                                                        boolean visible = true;
                                                        // Example: "499" shows the installment layout, while
                                                        // a value AppUtils.isBlank accepts, "-1" or "0"
                                                        // hides it. Only these exact strings are compared,
                                                        // so "0.0" or "00" would still show it.
                                                        if (AppUtils.isBlank(installmentAmount) || Intrinsics.areEqual(installmentAmount, "-1") || Intrinsics.areEqual(installmentAmount, "0")) {
                                                            visible = false;
                                                        }
                                                        // 0 is View.VISIBLE and 8 is View.GONE.
                                                        bharatXLayout.setVisibility(visible ? 0 : 8);
                                                        PaymentsDialogBinding paymentsDialogBinding9 = this$0.paymentBinding;
                                                        if (paymentsDialogBinding9 != null) {
                                                            // The installment layout gets its handler whether or
                                                            // not it is visible; a GONE view cannot be clicked.
                                                            paymentsDialogBinding9.bharatxLayout.setOnClickListener(new ProfileClickListener(this$0, 27));
                                                            Dialog dialog = this$0.dialog;
                                                            Intrinsics.checkNotNull(dialog);
                                                            // show() is called only when the dialog is not
                                                            // already showing. Both paths return, so nothing
                                                            // after the switch runs.
                                                            if (!dialog.isShowing()) {
                                                                Dialog dialog2 = this$0.dialog;
                                                                Intrinsics.checkNotNull(dialog2);
                                                                dialog2.show();
                                                                return;
                                                            }
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            // Any kind other than 0 lands here. It reads the fragment's current paymentBinding, so
            // the coupon comes from the most recently opened dialog.
            default:
                QuizTestTitleFragment fragment = this.owner;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                PaymentsDialogBinding paymentsDialogBinding10 = fragment.paymentBinding;
                if (paymentsDialogBinding10 != null) {
                    // an empty coupon field only shows an alert
                    if ((ViewUtils.textLength(paymentsDialogBinding10.couponText) == 0 ? 0 : 1) != 0) {
                        PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                        PaymentsDialogBinding paymentsDialogBinding11 = fragment.paymentBinding;
                        if (paymentsDialogBinding11 != null) {
                            // The code sent is the field text exactly as getText().toString()
                            // returns it.
                            String couponCode = paymentsDialogBinding11.couponText.getText().toString();
                            QuizTestSeriesDataModel quizTestSeriesDataModel5 = fragment.testSeriesModel;
                            if (quizTestSeriesDataModel5 != null) {
                                String id = quizTestSeriesDataModel5.getId();
                                // The request carries the coupon code, an empty string, the fixed
                                // "3" and the series id, and the fragment itself is passed to
                                // discount. This branch returns at once without waiting for a
                                // result.
                                paymentViewModel.discount(fragment, new DiscountRequestModel(couponCode, "", "3", id));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                        throw null;
                    }
                    // An empty field sends nothing and shows the coupon_alert string as a short
                    // toast, with the text taken from the activity's resources.
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A click before any kind-0 click has set paymentBinding ends here.
                Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                throw null;
        }
    }
}
