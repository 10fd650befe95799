/*
 * Click handler for a payment option on SliderCourseActivity that closes the payment dialog and
 * then calls the payment API with the stored course, batch, type and amount.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;

public final class PaymentClickListener7 implements View.OnClickListener {
    public final int typeId;
    public final int courseId;
    public final int batchId;
    public final int amount;
    public final SliderCourseActivity activity;

    public PaymentClickListener7(SliderCourseActivity activity, int n, int batch, int type, int amount) {
        super();
        this.activity = activity;
        this.courseId = n;
        this.batchId = batch;
        this.typeId = type;
        this.amount = amount;
    }

    @Override
    public void onClick(View viewInstanceof) {
        SliderCourseActivity activity = this.activity;
        int courseId = this.courseId;
            int batchId = this.batchId;
        int typeId = this.typeId;
        int amount = this.amount;
        activity.paymentDialog.dismiss();
        // The constructor takes course id, batch, type and amount in that order. callPaymentApi
        // instead takes course id, type, course name, amount as text, 0, batch as text, 0, 0 and
        // null.
        activity.paymentViewModel.callPaymentApi(activity.activityContext, courseId, typeId, activity.courseModel.getCourseName(), String.valueOf(amount), 0, String.valueOf(batchId), 0, 0, null);
    }
}
