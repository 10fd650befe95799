/*
 * Click listener for CourseDetailFragment4 whose action code picks the job: 0 opens the
 * request-demo dialog, 1 dismisses it, and any other value closes the payment sheet and starts an
 * installment payment.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.PurchaseType;

public final class PaymentDialogClickListener2 implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment4 dialog;

    public PaymentDialogClickListener2(CourseDetailFragment4 paymentDialog, int action) {
        this.action = action;
        this.dialog = paymentDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    CourseDetailFragment4 paymentDialog = this.dialog;
                    int defaultFlag = CourseDetailFragment4.DEFAULT_FLAG;
                    paymentDialog.showRequestDemoDialog();
                    return;
                }
            case 1:
                this.dialog.requestDemoDialog.dismiss();
                return;
            default:
                {
                    CourseDetailFragment4 paymentDialog = this.dialog;
                    paymentDialog.paymentSheet.dismiss();
                    // The course's installment amount must parse as a long and its id as an int,
                    // or NumberFormatException is thrown after the sheet is already dismissed; the
                    // coupon field's text is passed exactly as typed.
                    paymentDialog.bharatXViewModel.initiatePayment(paymentDialog, Long.parseLong(paymentDialog.course.getInstallmentAmount()), PurchaseType.Course.getKey(), Integer.parseInt(paymentDialog.course.getId()), paymentDialog.paymentBinding.couponText.getText().toString());
                    return;
                }
        }
    }
}
