/*
 * Builds and drives the coupon-and-payment bottom sheet for CourseDetailFragment3, choosing its
 * behaviour from the mode given at construction. Mode 0 opens the sheet: it clears any earlier
 * discount, inflates the layout, stores the sheet's views on the fragment and wires their
 * listeners. Every other mode submits the coupon typed into the fragment's couponInput through its
 * paymentViewModel. Mode 0 must run before any other mode, because the submit branch reads
 * couponInput, which only mode 0 assigns.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import views.ViewUtils;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class CouponClickListener2 implements View.OnClickListener {
    /**
     * Chooses the onClick branch: 0 opens the sheet, and any other value submits the coupon.
     */
    public final int mode;
    /**
     * Fragment whose dialog, view fields and view models this listener reads and writes.
     */
    public final CourseDetailFragment3 fragment;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                CourseDetailFragment3 courseDetailFragment3 = this.fragment;
                // Clears the previous discount first, so a coupon applied in an earlier sheet does
                // not carry over into the new one.
                courseDetailFragment3.paymentViewModel.resetDiscountModel();
                courseDetailFragment3.bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(courseDetailFragment3.getActivity());
                // The layout has to be set before the findViewById calls below, which look up
                // views inside it and store them on the fragment for later listeners.
                courseDetailFragment3.bottomSheetDialog.setContentView(R.layout.dialog_payments);
                courseDetailFragment3.bottomSheetDialog.setCanceledOnTouchOutside(true);
                courseDetailFragment3.couponStatusText = (TextView) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.apply_coupon);
                courseDetailFragment3.couponFormLayout = (LinearLayout) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.coupon_layout);
                courseDetailFragment3.couponInput = (EditText) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.coupon_text);
                courseDetailFragment3.couponInputLayout = (LinearLayout) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.submit_coupon);
                courseDetailFragment3.couponResultLayout = (LinearLayout) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.coupon_message_layout);
                courseDetailFragment3.couponStatusIcon = (ImageView) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.coupon_icon);
                courseDetailFragment3.couponMessageText = (TextView) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.coupon_message);
                // The apply-coupon entry is only shown when the view model reports discounts as
                // enabled.
                if (courseDetailFragment3.paymentViewModel.isDiscountEnabled()) {
                    courseDetailFragment3.couponStatusText.setVisibility(View.VISIBLE);
                } else {
                    courseDetailFragment3.couponStatusText.setVisibility(View.GONE);
                }
                courseDetailFragment3.couponStatusText.setOnClickListener(new RequestDialogClickListener(courseDetailFragment3, 1));
                // The submit button gets a second instance of this class in mode 1, so its clicks
                // fall through to the default branch below.
                courseDetailFragment3.couponInputLayout.setOnClickListener(new CouponClickListener2(courseDetailFragment3, 1));
                ((LinearLayout) courseDetailFragment3.bottomSheetDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new PaymentDialogClickListener(courseDetailFragment3, 1));
                if (courseDetailFragment3.bottomSheetDialog.isShowing()) {
                    return;
                }
                courseDetailFragment3.bottomSheetDialog.show();
                return;
            // Reached for every mode except 0, here from the submit button wired in mode 0.
            default:
                CourseDetailFragment3 detailFragment = this.fragment;
                // An empty coupon field stops the request and shows the coupon_alert string
                // instead.
                if (ViewUtils.isEmpty(detailFragment.couponInput)) {
                    Toast.makeText(detailFragment.mainActivity, detailFragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                } else if (detailFragment.isTeacher) {
                    // The request carries the typed coupon text, an empty string, "1" and the
                    // current course id, and the view model reports back through the fragment's
                    // fragment field.
                    detailFragment.paymentViewModel.discount(detailFragment.fragment, new DiscountRequestModel(detailFragment.couponInput.getText().toString(), "", "1", detailFragment.course.getId()));
                    return;
                } else {
                    detailFragment.paymentViewModel.discount(detailFragment.fragment, new DiscountRequestModel(detailFragment.couponInput.getText().toString(), "", "1", detailFragment.course.getId()));
                    return;
                }
        }
    }

    public CouponClickListener2(CourseDetailFragment3 courseDetailFragment3, int i) {
        this.mode = i;
        this.fragment = courseDetailFragment3;
    }
}
