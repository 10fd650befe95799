/*
 * Handles a tap on an EMI option by dismissing the host's payment dialog and starting a payment
 * with the amount stripped of its "EMI - " prefix. Kind 0 treats the host as an
 * ExampurStyleCourseActivity and starts the payment through its emiViewModel. Any other kind
 * treats it as a PDFDynamicCategoryActivity and goes through its paymentViewModel. Both paths send
 * the text currently in the host's coupon input.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;

import app.util.AppUtils;

public final class EmiPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final String amount;
    public final int categoryId;
    public final int courseId;
    public final PaymentActivity host;

    public EmiPaymentClickListener(PaymentActivity host, String amount, int courseId, int categoryId, int kind) {
        this.kind = kind;
        this.host = host;
        this.amount = amount;
        this.courseId = courseId;
        this.categoryId = categoryId;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ExampurStyleCourseActivity activity = (ExampurStyleCourseActivity) this.host;
                activity.paymentDialog.dismiss();
                // The transaction price must be plain digits here, since Long.parseLong throws
                // NumberFormatException on anything else, including a decimal point.
                activity.emiViewModel.initiatePayment(activity,
                        Long.parseLong(activity.paymentViewModel.getTransactionPrice(this.amount.replace("EMI - ", ""))),
                        this.courseId, this.categoryId, activity.binding.couponInput.getText().toString());
                break;
            }
            default: {
                PDFDynamicCategoryActivity activity = (PDFDynamicCategoryActivity) this.host;
                activity.paymentDialog.dismiss();
                // A blank amount skips the payment call, though the dialog has already been closed
                // above.
                if (!AppUtils.isBlank(this.amount)) {
                    // Parsing and re-printing normalises the number, so "EMI - 0150" is sent as
                    // "150"; unlike kind 0, getTransactionPrice is not applied.
                    activity.paymentViewModel.callPaymentApi(activity, this.courseId, this.categoryId, "", String.valueOf(Long.parseLong(this.amount.replace("EMI - ", ""))),
                            0, "", 0, 0, activity.couponInput.getText().toString());
                }
                break;
            }
        }
    }
}
