/*
 * Handles the submit-coupon tap on a payment sheet by sending a DiscountRequestModel through
 * PaymentViewModel.discount, with the result going to the given DownloadListener. The kind value
 * decides what the untyped model field holds. With 0 it is a TestSeriesModel and the TestSeries
 * purchase key is sent. With any other value it is a QuizTestSeriesDataModel and the fixed type
 * "3" is sent. In both branches empty coupon text shows the coupon_alert toast instead of making a
 * request. PaymentSheetPresenter creates it with kind 0.
 */
package app.payment;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;
import app.view.DownloadListener;
import app.ui.binding.PaymentsDialogBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CouponClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentsDialogBinding paymentsBinding;
    public final PaymentSheetPresenter presenter;
    public final PaymentViewModel paymentViewModel;
    public final DownloadListener paymentDiscountListener;
    /**
     * Typed as Object so one class serves both model types; the constructor does not check it
     * against kind, so a mismatched pair only fails with ClassCastException when the button is
     * tapped.
     */
    public final Object model;

    public CouponClickListener(PaymentsDialogBinding paymentsDialogBinding, PaymentSheetPresenter paymentSheetPresenter, PaymentViewModel paymentViewModel, DownloadListener downloadListener, Object obj, int kind) {
        this.kind = kind;
        this.paymentsBinding = paymentsDialogBinding;
        this.presenter = paymentSheetPresenter;
        this.paymentViewModel = paymentViewModel;
        this.paymentDiscountListener = downloadListener;
        this.model = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaymentsDialogBinding paymentsDialogBinding = this.paymentsBinding;
                PaymentSheetPresenter paymentSheetPresenter = this.presenter;
                PaymentViewModel paymentViewModel = this.paymentViewModel;
                DownloadListener downloadListener = this.paymentDiscountListener;
                // Kind 0 requires a TestSeriesModel here; any other type makes this cast throw.
                TestSeriesModel testSeriesModel = (TestSeriesModel) this.model;
                Intrinsics.checkNotNullParameter(paymentsDialogBinding, "$paymentsBinding");
                Intrinsics.checkNotNullParameter(paymentSheetPresenter, "this$0");
                Intrinsics.checkNotNullParameter(paymentViewModel, "$paymentViewModel");
                Intrinsics.checkNotNullParameter(downloadListener, "$paymentDiscountListener");
                Intrinsics.checkNotNullParameter(testSeriesModel, "$testSeriesModel");
                // The toast uses the presenter's context for both the Toast and the string
                // resource, and the return means no discount request is sent.
                if (ViewUtils.textLength(paymentsDialogBinding.couponText) == 0) {
                    Context context = paymentSheetPresenter.context;
                    Toast.makeText(context, context.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The request carries the typed coupon code, an empty second field, the
                    // TestSeries key as a string, and the item id.
                    paymentViewModel.discount(downloadListener, new DiscountRequestModel(paymentsDialogBinding.couponText.getText().toString(), "", String.valueOf(PurchaseType.TestSeries.getKey()), testSeriesModel.getId()));
                    return;
                }
            // Reached for every kind other than 0, so the model must be a QuizTestSeriesDataModel.
            default:
                PaymentsDialogBinding paymentsDialogBinding2 = this.paymentsBinding;
                PaymentSheetPresenter paymentSheetPresenter2 = this.presenter;
                PaymentViewModel paymentViewModel2 = this.paymentViewModel;
                DownloadListener downloadListener2 = this.paymentDiscountListener;
                QuizTestSeriesDataModel quizTestSeriesDataModel = (QuizTestSeriesDataModel) this.model;
                Intrinsics.checkNotNullParameter(paymentsDialogBinding2, "$paymentsBinding");
                Intrinsics.checkNotNullParameter(paymentSheetPresenter2, "this$0");
                Intrinsics.checkNotNullParameter(paymentViewModel2, "$paymentViewModel");
                Intrinsics.checkNotNullParameter(downloadListener2, "$paymentDiscountListener");
                Intrinsics.checkNotNullParameter(quizTestSeriesDataModel, "$testSeriesModel");
                if (ViewUtils.textLength(paymentsDialogBinding2.couponText) == 0) {
                    Context context2 = paymentSheetPresenter2.context;
                    Toast.makeText(context2, context2.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // "3" takes the purchase-type slot that kind 0 fills with the TestSeries key;
                    // the other fields follow the same layout.
                    paymentViewModel2.discount(downloadListener2, new DiscountRequestModel(paymentsDialogBinding2.couponText.getText().toString(), "", "3", quizTestSeriesDataModel.getId()));
                    return;
                }
        }
    }
}
