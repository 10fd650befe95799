/*
 * Click handler that starts either a coupon discount check or an installment payment on one of
 * three screens, chosen by actionId at construction. The owner is cast to the screen type that
 * actionId expects. Code 0, and any code other than 1, check that the coupon field is filled and
 * send a DiscountRequestModel to that screen's course view model. Code 1 closes the payment bottom
 * sheet and starts a payment through the screen's payment view model.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import views.ViewUtils;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class PaymentClickListener4 implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, and so also the concrete type owner must have; a mismatch
     * throws ClassCastException only when the view is clicked.
     */
    public final int actionId;
    public final PaymentHost owner;
    /**
     * Used as the course price: stringified into the third DiscountRequestModel argument in the
     * discount branches, or passed as the first int after the amount to initiatePayment.
     */
    public final int discountAmount;
    /**
     * Used as the offer price: stringified into the fourth DiscountRequestModel argument, or
     * passed as the second int to initiatePayment.
     */
    public final int discountPercent;

    public PaymentClickListener4(PaymentHost owner, int discountAmount, int discountPercent, int actionId) {

        this.actionId = actionId;
        this.owner = owner;
        this.discountAmount = discountAmount;
        this.discountPercent = discountPercent;
    }

    @Override
    public final void onClick(View view) {

        switch (actionId) {
            case 0: {
                final CategorizedCourseActivity courseActivity = (CategorizedCourseActivity) owner;
                int coursePrice = discountAmount;
                int offerPrice = discountPercent;
                // An empty coupon field stops here with a toast, so no discount request is sent
                // without a code.
                if (ViewUtils.isEmpty(courseActivity.paymentsBinding.couponText)) {
                    Toast.makeText(courseActivity.context, courseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                courseActivity.courseViewModel.discount(courseActivity.context, new DiscountRequestModel(courseActivity.paymentsBinding.couponText.getText().toString(), "", String.valueOf(coursePrice), String.valueOf(offerPrice)));
                break;
            }
            case 1: {
                final FitAppSliderCourseActivity sliderCourseActivity = (FitAppSliderCourseActivity) owner;

                int amount = discountAmount;
                int percentage = discountPercent;
                // The sheet is dismissed before the installment check, so it closes even when no
                // payment starts.
                sliderCourseActivity.bottomSheet.dismiss();
                if(AppUtils.isBlank(sliderCourseActivity.courseModel.getInstallmentAmount())) {
                    return;
                }

                // Long.parseLong throws NumberFormatException if the installment amount is
                // non-blank but not a whole number, e.g. "499.50", after the sheet is already
                // gone.
                sliderCourseActivity.bharatXViewModel.initiatePayment(sliderCourseActivity, Long.parseLong(sliderCourseActivity.courseModel.getInstallmentAmount()), amount, percentage, sliderCourseActivity.paymentBinding.couponText.getText().toString());
                break;
            }
            default: {
                final UpTeacherDetailsActivity detailsActivity = (UpTeacherDetailsActivity) owner;

                int coursePrice = discountAmount;
                int offerPrice = discountPercent;
                if (ViewUtils.isEmpty(detailsActivity.couponEditText)) {
                    Toast.makeText(detailsActivity.context, detailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }

                detailsActivity.courseViewModel.discount(detailsActivity.context, new DiscountRequestModel(detailsActivity.couponEditText.getText().toString(), "", String.valueOf(coursePrice), String.valueOf(offerPrice)));
                break;
            }
        }
    }
}
