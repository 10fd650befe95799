/*
 * Handles a tap on the coupon button of a course detail screen. An empty coupon field shows a
 * short toast alert. Otherwise the typed code and the course id are sent to the payment view
 * model, which checks the discount.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class CouponClickListener implements View.OnClickListener {
    public final CourseDetailFragment fragment;

    public CouponClickListener(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (ViewUtils.isEmpty(fragment.couponEditText)) {
            Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
        } else {
            fragment.paymentViewModel.discount(fragment.self, new DiscountRequestModel(fragment.couponEditText.getText().toString(), "", "6", fragment.googleDriveCourse.getId()));
        }
    }
}
