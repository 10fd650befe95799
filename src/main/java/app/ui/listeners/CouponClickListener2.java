/*
 * Handles a tap on a coupon apply button by checking the coupon field and asking the screen's
 * course view model to compute a discount. The constructor fixes which screen the target is and
 * two integer amounts. onClick casts the target to the screen picked by kind. When the coupon
 * field is empty it shows a short alert toast and stops; otherwise it builds a
 * DiscountRequestModel from the entered text, an empty second field and both amounts as decimal
 * strings.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class CouponClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch: 0 casts target to CourseActivity, 1 to GoogleDriveCourseActivity, and
     * any other value to MainActivity. A target of a different class makes the cast throw
     * ClassCastException.
     */
    public final int kind;
    public final PaymentActivity target;

    /**
     * Both amounts pass through unchanged, for example 499 and 399 become the strings "499" and
     * "399" in the request.
     */
    public final int amountFirst;
    public final int amountSecond;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CourseActivity courseActivity = (CourseActivity) target;
                int amount = amountFirst;
                int amount2 = amountSecond;
                // Emptiness is decided by ViewUtils.isEmpty on the coupon field, and returning
                // here means no discount request is made.
                if (ViewUtils.isEmpty(courseActivity.couponBinding.couponText)) {
                    Toast.makeText(courseActivity.context, courseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                courseActivity.courseViewModel.discount(courseActivity.context, new DiscountRequestModel(courseActivity.couponBinding.couponText.getText().toString(), "", String.valueOf(amount), String.valueOf(amount2)));
                return;
            case 1:
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) target;
                int amount3 = amountFirst;
                int amount4 = amountSecond;
                if (ViewUtils.isEmpty(googleDriveCourseActivity.couponEditText)) {
                    Toast.makeText(googleDriveCourseActivity.context, googleDriveCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                googleDriveCourseActivity.courseViewModel.discount(googleDriveCourseActivity.context, new DiscountRequestModel(googleDriveCourseActivity.couponEditText.getText().toString(), "", String.valueOf(amount3), String.valueOf(amount4)));
                return;
            default:
                // MainActivity passes itself as the context, where the other two branches pass
                // their context field.
                MainActivity mainActivity = (MainActivity) target;
                int amount5 = amountFirst;
                int amount6 = amountSecond;
                if (ViewUtils.isEmpty(mainActivity.couponBinding.couponText)) {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                mainActivity.courseViewModel.discount(mainActivity, new DiscountRequestModel(mainActivity.couponBinding.couponText.getText().toString(), "", String.valueOf(amount5), String.valueOf(amount6)));
        }
    }

    public CouponClickListener2(PaymentActivity paymentActivity, int i, int i2, int i3) {
        this.kind = i3;
        this.target = paymentActivity;
        this.amountFirst = i;
        this.amountSecond = i2;
    }
}
