/*
 * Handles a tap on a teacher's paid course. If the course is already paid, it opens the purchased
 * course through the host's activity. Otherwise it builds a fresh bottom-sheet payment dialog on
 * that TeacherDetailsActivity: it clears any previous discount and selected plan, binds the
 * thumbnail, name and price, and stores the coupon views in activity fields. It then wires the pay
 * and coupon buttons to listeners that are given that activity, and shows the dialog. All of this
 * state lives on the activity, so each tap replaces what the previous tap set up.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.CourseAmountClickListener;
import app.ui.listeners.DiscountClickListener;
import app.ui.listeners.TeacherDetailsClickListener;
import app.util.AppUtils;
import timber.log.Timber;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

public final class PaidCourseClickListener4 implements View.OnClickListener {
    public final TeacherPaidCourseAdapter host;
    public final TeacherPaidCourseModel course;

    public PaidCourseClickListener4(TeacherPaidCourseAdapter host, TeacherPaidCourseModel course) {
        this.host = host;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        // String.valueOf lets this compare any value of getIsPaid that prints as "1"; anything
        // else, including null, which prints as "null", goes to the payment branch.
        if ("1".equals(String.valueOf(course.getIsPaid()))) {
            host.activity.openPurchasedCourse(course.getId(), course.getTestSeriesId());
        } else {
            TeacherDetailsActivity detailsActivity = host.activity;
            // A course id that is not an integer throws NumberFormatException here, before any
            // dialog state is touched.
            int courseId = Integer.parseInt(course.getId());
            String courseName = course.getCourseName();
            TeacherPaidCourseModel _course = course;
            // The same host activity as detailsActivity, passed separately to
            // CourseAmountClickListener.
            TeacherDetailsActivity activity = host.activity;
            // The discount model is reset and the selected plan preference set to "-1" before each
            // new dialog, so nothing chosen in an earlier dialog carries over.
            detailsActivity.paymentViewModel.resetDiscountModel();
            detailsActivity.preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
            // A new dialog and binding are created on every tap, replacing the activity's earlier
            // references.
            detailsActivity.paymentDialog = new BottomSheetDialog(detailsActivity);
            detailsActivity.paymentsBinding = PaymentsDialogBinding.inflate(detailsActivity.getLayoutInflater());
            detailsActivity.paymentDialog.setContentView(detailsActivity.paymentsBinding.rootLayout);
            // The price string is parsed with parseDouble, so a non-numeric price throws
            // NumberFormatException; the first model argument is an empty string.
            AppUtils.bindPaymentDetails(detailsActivity.paymentsBinding, new PaymentDetailsModel("", _course.getCourseThumbnail()), courseName, Double.parseDouble(_course.getPrice()));
            detailsActivity.paymentDialog.setCanceledOnTouchOutside(true);

            // itemType is fixed at 1; it is saved on the activity and passed to
            // CourseAmountClickListener both as this local and as the activity's field.
            int itemType = 1;

            Timber.d("ItemType: %s", itemType);

            detailsActivity.itemType = itemType;
            detailsActivity.paymentDialog.findViewById(R.id.razorpay_layout).setOnClickListener(new CourseAmountClickListener(detailsActivity, courseId, itemType, courseName, _course, activity, detailsActivity.itemType));

            // The coupon views are kept on activity fields, and the activity holding them is what
            // the coupon listeners receive.
            detailsActivity.applyCouponView = (TextView) detailsActivity.paymentDialog.findViewById(R.id.apply_coupon);
            detailsActivity.couponLayout = (LinearLayout) detailsActivity.paymentDialog.findViewById(R.id.coupon_layout);
            detailsActivity.couponText = (EditText) detailsActivity.paymentDialog.findViewById(R.id.coupon_text);
            detailsActivity.submitCouponLayout =  detailsActivity.paymentDialog.findViewById(R.id.submit_coupon);
            detailsActivity.couponMessageLayout = (LinearLayout) detailsActivity.paymentDialog.findViewById(R.id.coupon_message_layout);
            detailsActivity.couponIcon = (ImageView) detailsActivity.paymentDialog.findViewById(R.id.coupon_icon);
            detailsActivity.couponMessage = (TextView) detailsActivity.paymentDialog.findViewById(R.id.coupon_message);
            // The apply-coupon link is shown only when the payment view model reports discounts as
            // enabled.
            if (detailsActivity.paymentViewModel.isDiscountEnabled()) {
                detailsActivity.applyCouponView.setVisibility(View.VISIBLE);
            } else {
                detailsActivity.applyCouponView.setVisibility(View.GONE);
            }
            detailsActivity.applyCouponView.setOnClickListener(new TeacherDetailsClickListener(detailsActivity));
            detailsActivity.submitCouponLayout.setOnClickListener(new DiscountClickListener(detailsActivity, courseId));

            // Shows the dialog unless it is already on screen.
            if (!detailsActivity.paymentDialog.isShowing()) {
                detailsActivity.paymentDialog.show();
            }
        }
    }
}
