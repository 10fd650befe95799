/*
 * Extends the validity of a purchased course. On tap it closes the purchase screen's extend dialog
 * and asks the payment view model to start a payment for the extended-validity price. The
 * constructor fixes payment type 1 and both discount flags at 0, so only the course id, reference
 * string and purchased model vary between instances.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.MyPurchaseActivity;
import com.tornevo.core.model.PurchasedCourseModel;

public final class PurchaseExtendClickListener implements View.OnClickListener {

    public final MyPurchaseActivity activity;
    public final int itemId;
    public final int paymentType;
    public final String orderRef;
    public final PurchasedCourseModel purchasedCourse;
    public final int discountFlag;
    public final int extraFlag;

    public PurchaseExtendClickListener(MyPurchaseActivity activity,
                                       int courseId,
                                       String titleRef,
                                       PurchasedCourseModel purchasedCourse) {
        this.activity = activity;
        this.itemId = courseId;
        this.paymentType = 1;
        this.orderRef = titleRef;
        this.purchasedCourse = purchasedCourse;
        this.discountFlag = 0;
        this.extraFlag = 0;
    }

    @Override
    public void onClick(View v) {
        MyPurchaseActivity host = this.activity;
        int itemId = this.itemId;
        int paymentType = this.paymentType;
        String orderRef = this.orderRef;
        PurchasedCourseModel model = this.purchasedCourse;
        int discountFlag = this.discountFlag;
        int extraDiscount = this.extraFlag;

        host.extendDialog.dismiss();
        // The price is the model's extended-validity price passed through getTransactionPrice; the
        // trailing 0, empty string and null are the same for every click.
        host.paymentViewModel.callPaymentApi(host,
                itemId,
                paymentType,
                orderRef,
                host.paymentViewModel.getTransactionPrice(model.getExtendedValidityPrice()),
                0,
                "",
                discountFlag,
                extraDiscount,
                null);
    }
}
