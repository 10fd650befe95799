/*
 * Starts a BharatX installment payment when its row in the payment sheet is tapped. It closes the
 * sheet, parses the item's installment amount and id, and calls BharatXViewModel.initiatePayment
 * with the listener and the current coupon text. The kind value picks what the untyped model field
 * holds. With 0 it is a TestSeriesModel and the TestSeries purchase key is used. With any other
 * value it is a QuizTestSeriesDataModel and the fixed key 3 is used. PaymentSheetPresenter uses
 * kind 0 and shows the row only for a non-blank amount other than "-1" or "0".
 */
package app.payment;

import android.view.View;

import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PaymentsDialogBinding;
import app.view.BharatXPaymentListener;
import kotlin.jvm.internal.Intrinsics;

public final class TestSeriesPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetDialog bottomSheetDialog;
    public final BharatXViewModel bharatXViewModel;
    public final BharatXPaymentListener bharatXPaymentListener;
    /**
     * Typed as Object so either model fits; a model that does not match kind throws
     * ClassCastException on tap.
     */
    public final Object model;
    public final PaymentsDialogBinding paymentsBinding;

    public TestSeriesPaymentClickListener(BottomSheetDialog bottomSheetDialog, BharatXViewModel bharatXViewModel, BharatXPaymentListener bharatXPaymentListener, Object obj, PaymentsDialogBinding paymentsDialogBinding, int kind) {
        this.kind = kind;
        this.bottomSheetDialog = bottomSheetDialog;
        this.bharatXViewModel = bharatXViewModel;
        this.bharatXPaymentListener = bharatXPaymentListener;
        this.model = obj;
        this.paymentsBinding = paymentsDialogBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BottomSheetDialog bottomSheetDialog = this.bottomSheetDialog;
                BharatXViewModel bharatXViewModel = this.bharatXViewModel;
                BharatXPaymentListener bharatXPaymentListener = this.bharatXPaymentListener;
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;
                PaymentsDialogBinding paymentsDialogBinding = this.paymentsBinding;
                Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bharatXViewModel, "$bharatXViewModel");
                Intrinsics.checkNotNullParameter(bharatXPaymentListener, "$bharatXPaymentListener");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentsDialogBinding, "$paymentsBinding");
                // The sheet is dismissed before any parsing, so a parse failure below happens with
                // the sheet already closed.
                bottomSheetDialog.dismiss();
                String installmentAmount = testSeriesModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount, "testSeriesModel.installmentAmount");
                // The installment amount must be a whole-number string: "499" gives 499, but
                // "499.00" throws NumberFormatException.
                long parseLong = Long.parseLong(installmentAmount);
                int key = PurchaseType.TestSeries.getKey();
                String id = testSeriesModel.getId();
                Intrinsics.checkNotNullExpressionValue(id, "testSeriesModel.id");
                // The id must parse as an int, e.g. "42". The coupon text is read at tap time and
                // sent as it stands, empty if none was typed, whether or not a discount request
                // was made.
                bharatXViewModel.initiatePayment(bharatXPaymentListener, parseLong, key, Integer.parseInt(id), paymentsDialogBinding.couponText.getText().toString());
                return;
            // Reached for every kind other than 0, so the model must be a QuizTestSeriesDataModel.
            default:
                BottomSheetDialog bottomSheetDialog2 = this.bottomSheetDialog;
                BharatXViewModel bharatXViewModel2 = this.bharatXViewModel;
                BharatXPaymentListener bharatXPaymentListener2 = this.bharatXPaymentListener;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.model;
                PaymentsDialogBinding paymentsDialogBinding2 = this.paymentsBinding;
                Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheetDialog");
                Intrinsics.checkNotNullParameter(bharatXViewModel2, "$bharatXViewModel");
                Intrinsics.checkNotNullParameter(bharatXPaymentListener2, "$bharatXPaymentListener");
                Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
                Intrinsics.checkNotNullParameter(paymentsDialogBinding2, "$paymentsBinding");
                bottomSheetDialog2.dismiss();
                String installmentAmount2 = quizTestSeriesDataModel.getInstallmentAmount();
                Intrinsics.checkNotNullExpressionValue(installmentAmount2, "testSeriesModel.installmentAmount");
                // Same rule as the other branch: only whole-number strings parse.
                long parseLong2 = Long.parseLong(installmentAmount2);
                String id2 = quizTestSeriesDataModel.getId();
                Intrinsics.checkNotNullExpressionValue(id2, "testSeriesModel.id");
                // Key 3 takes the place of the TestSeries key, matching the "3" that
                // CouponClickListener sends for this model type.
                bharatXViewModel2.initiatePayment(bharatXPaymentListener2, parseLong2, 3, Integer.parseInt(id2), paymentsDialogBinding2.couponText.getText().toString());
                return;
        }
    }
}
