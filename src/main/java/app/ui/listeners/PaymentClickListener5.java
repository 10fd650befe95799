/*
 * Sends a payment request for one of four host activities, chosen by type: 0 for the categorized
 * course screen, 1 for the course screen, 2 for the main screen and any other value for the
 * teacher details screen. All item, price and plan details are captured at construction. A click
 * dismisses the host's payment dialog and then passes those details to that host's payment view
 * model.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;

public final class PaymentClickListener5 implements View.OnClickListener {

    public final int type;
    /**
     * Cast on each click to the concrete activity that matches type, so a host of any other class
     * throws ClassCastException.
     */
    public final PaymentHost host;
    public final int itemId;
    public final int itemType;
    public final String paymentType;
    public final String priceText;
    public final Activity hostActivity;
    public final int optionId;
    public final int planId;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) this.host;
                categorizedCourseActivity.paymentDialog.dismiss();
                // A planId of zero or less is sent as an empty string, so 12 becomes "12" but 0
                // becomes "". The trailing 0, 0 and null arguments are the same in every branch.
                categorizedCourseActivity.paymentViewModel.callPaymentApi(this.hostActivity, this.itemId, this.itemType, this.paymentType, categorizedCourseActivity.paymentViewModel.getTransactionPrice(this.priceText), this.optionId, this.planId > 0 ? String.valueOf(this.planId) : "", 0, 0, null);
                return;
            case 1:
                CourseActivity courseActivity = (CourseActivity) this.host;
                courseActivity.paymentDialog.dismiss();
                // The course and main screens strip the "EMI - " prefix before converting the
                // price, so a label like "EMI - 1500" is passed as "1500". The other two branches
                // pass priceText unchanged.
                courseActivity.paymentViewModel.callPaymentApi(this.hostActivity, this.itemId, this.itemType, this.paymentType, courseActivity.paymentViewModel.getTransactionPrice(this.priceText.replace("EMI - ", "")), this.optionId, this.planId > 0 ? String.valueOf(this.planId) : "", 0, 0, null);
                return;
            case 2:
                MainActivity mainActivity = (MainActivity) this.host;
                mainActivity.paymentDialog.dismiss();
                mainActivity.paymentViewModel.callPaymentApi(this.hostActivity, this.itemId, this.itemType, this.paymentType, mainActivity.paymentViewModel.getTransactionPrice(this.priceText.replace("EMI - ", "")), this.optionId, this.planId > 0 ? String.valueOf(this.planId) : "", 0, 0, null);
                return;
            default:
                UpTeacherDetailsActivity upTeacherDetailsActivity = (UpTeacherDetailsActivity) this.host;
                upTeacherDetailsActivity.paymentDialog.dismiss();
                upTeacherDetailsActivity.paymentViewModel.callPaymentApi(this.hostActivity, this.itemId, this.itemType, this.paymentType, upTeacherDetailsActivity.paymentViewModel.getTransactionPrice(this.priceText), this.optionId, this.planId > 0 ? String.valueOf(this.planId) : "", 0, 0, null);
                return;
        }
    }

    public PaymentClickListener5(PaymentHost paymentHost, int itemId, int itemType, String paymentType, String priceText, Activity activity, int optionId, int planId, int type) {
        this.type = type;
        this.host = paymentHost;
        this.itemId = itemId;
        this.itemType = itemType;
        this.paymentType = paymentType;
        this.priceText = priceText;
        this.hostActivity = activity;
        this.optionId = optionId;
        this.planId = planId;
    }
}
