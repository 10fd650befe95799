/*
 * Handles a click on a course row. If the course's paid flag, turned into text, is anything other
 * than "1", it builds and shows a payments bottom sheet; if it is "1", it opens the course. The
 * adapter's shareEnabled flag picks the host screen. When it is false, the sheet is built on the
 * adapter's GoogleDriveCourseActivity; when it is true, it is built on the adapter's
 * TeacherDetailsActivity. In both cases the sheet's views are stored in the host's fields, the
 * host's itemType is set to 6, and the pay row and coupon submit button get listeners built from
 * the host and the numeric course id. A paid course with shareEnabled true does nothing on click.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.listeners.ClickDispatcher2;
import app.ui.listeners.CouponClickListener;
import listeners.CouponSubmitClickListener;
import app.ui.listeners.CourseAmountClickListener;
import app.ui.listeners.CoursePaymentClickListener;
import timber.log.Timber;

/**
 * Both references are fixed at construction, but the adapter's shareEnabled flag and its
 * activities are read at click time, so later changes to them still take effect.
 */
public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final GoogleDriveCourseModel courseModel;
    public final GoogleDriveCourseAdapter adapter;

    public CoursePurchaseClickListener(GoogleDriveCourseAdapter googleDriveCourseAdapter, GoogleDriveCourseModel model) {
        this.adapter = googleDriveCourseAdapter;
        this.courseModel = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // String.valueOf gives the same test whether getIsPaid returns a number or an object. If
        // it returns a null object, the text is "null", and the payment path is taken.
        if (!"1".equals(String.valueOf(this.courseModel.getIsPaid()))) {
            GoogleDriveCourseAdapter adapter = this.adapter;
            if (!adapter.shareEnabled) {
                GoogleDriveCourseActivity googleDriveCourseActivity = adapter.activity;
                // Integer.parseInt throws NumberFormatException for an id that is not a plain
                // decimal integer, and this happens before the host's dialog or discount state is
                // touched.
                int courseId = Integer.parseInt(this.courseModel.getId());
                String title = this.courseModel.getTitle();
                GoogleDriveCourseModel model = this.courseModel;
                GoogleDriveCourseActivity activity = this.adapter.activity;
                googleDriveCourseActivity.paymentViewModel.resetDiscountModel();
                // Each click creates a fresh BottomSheetDialog and replaces the host's
                // paymentsDialog reference; the previous dialog object is not dismissed here.
                googleDriveCourseActivity.paymentsDialog = new BottomSheetDialog(googleDriveCourseActivity);
                googleDriveCourseActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
                googleDriveCourseActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                Timber.d("ItemType: %s", 6);
                // The same item type 6 is written to the host here and passed to both coupon
                // listeners below.
                googleDriveCourseActivity.itemType = 6;
                ((LinearLayout) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new CourseAmountClickListener(googleDriveCourseActivity, courseId, 6, title, model, activity, 0));
                // The coupon views are looked up in the new dialog's layout and stored on the
                // host, replacing references from any earlier dialog; an id absent from
                // dialog_payments leaves that field null.
                googleDriveCourseActivity.applyCoupon = (TextView) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.apply_coupon);
                googleDriveCourseActivity.couponLayout = (LinearLayout) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.coupon_layout);
                googleDriveCourseActivity.couponText = (EditText) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.coupon_text);
                googleDriveCourseActivity.submitCoupon = (LinearLayout) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.submit_coupon);
                googleDriveCourseActivity.couponMessageLayout = (LinearLayout) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
                googleDriveCourseActivity.couponIcon = (ImageView) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.coupon_icon);
                googleDriveCourseActivity.couponMessage = (TextView) googleDriveCourseActivity.paymentsDialog.findViewById(R.id.coupon_message);
                // The apply-coupon link appears only when the view model reports discounts
                // enabled; GONE also removes its space from the sheet.
                if (googleDriveCourseActivity.paymentViewModel.isDiscountEnabled()) {
                    googleDriveCourseActivity.applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    googleDriveCourseActivity.applyCoupon.setVisibility(View.GONE);
                }
                googleDriveCourseActivity.applyCoupon.setOnClickListener(new ClickDispatcher2(googleDriveCourseActivity, 6));
                // The submit listener gets item type 6, the numeric course id and a last argument
                // of 1; the teacher branch passes 4 in the same position to a different listener
                // class.
                googleDriveCourseActivity.submitCoupon.setOnClickListener(new CouponSubmitClickListener(googleDriveCourseActivity, 6, courseId, 1));
                // The dialog was created a few steps earlier, so it is not yet showing, and show()
                // always runs on this path.
                if (!googleDriveCourseActivity.paymentsDialog.isShowing()) {
                    googleDriveCourseActivity.paymentsDialog.show();
                }
            } else {
                // Same sequence on the teacher screen. Here the dialog is built from its
                // activityContext, and the pay row uses CoursePaymentClickListener, which still
                // receives the adapter's GoogleDriveCourseActivity.
                TeacherDetailsActivity teacherDetailsActivity = adapter.teacherActivity;
                int courseId = Integer.parseInt(this.courseModel.getId());
                String title = this.courseModel.getTitle();
                GoogleDriveCourseModel model = this.courseModel;
                GoogleDriveCourseActivity activity = this.adapter.activity;
                teacherDetailsActivity.paymentViewModel.resetDiscountModel();
                teacherDetailsActivity.paymentsDialog = new BottomSheetDialog(teacherDetailsActivity.activityContext);
                teacherDetailsActivity.paymentsDialog.setContentView(R.layout.dialog_payments);
                teacherDetailsActivity.paymentsDialog.setCanceledOnTouchOutside(true);
                Timber.d("ItemType: %s", 6);
                teacherDetailsActivity.itemType = 6;
                ((LinearLayout) teacherDetailsActivity.paymentsDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new CoursePaymentClickListener(teacherDetailsActivity, courseId, title, model, activity));
                teacherDetailsActivity.applyCoupon = (TextView) teacherDetailsActivity.paymentsDialog.findViewById(R.id.apply_coupon);
                teacherDetailsActivity.couponLayout = (LinearLayout) teacherDetailsActivity.paymentsDialog.findViewById(R.id.coupon_layout);
                teacherDetailsActivity.couponText = (EditText) teacherDetailsActivity.paymentsDialog.findViewById(R.id.coupon_text);
                teacherDetailsActivity.submitCoupon = (LinearLayout) teacherDetailsActivity.paymentsDialog.findViewById(R.id.submit_coupon);
                teacherDetailsActivity.couponMessageLayout = (LinearLayout) teacherDetailsActivity.paymentsDialog.findViewById(R.id.coupon_message_layout);
                teacherDetailsActivity.couponIcon = (ImageView) teacherDetailsActivity.paymentsDialog.findViewById(R.id.coupon_icon);
                teacherDetailsActivity.couponMessage = (TextView) teacherDetailsActivity.paymentsDialog.findViewById(R.id.coupon_message);
                if (teacherDetailsActivity.paymentViewModel.isDiscountEnabled()) {
                    teacherDetailsActivity.applyCoupon.setVisibility(View.VISIBLE);
                } else {
                    teacherDetailsActivity.applyCoupon.setVisibility(View.GONE);
                }
                teacherDetailsActivity.applyCoupon.setOnClickListener(new com.amplifyframework.devmenu.a_2(teacherDetailsActivity, 29));
                teacherDetailsActivity.submitCoupon.setOnClickListener(new CouponClickListener(teacherDetailsActivity, 6, courseId, 4));
                if (!teacherDetailsActivity.paymentsDialog.isShowing()) {
                    teacherDetailsActivity.paymentsDialog.show();
                }
            }
        } else if (!this.adapter.shareEnabled) {
            // Reached only for a paid course with shareEnabled false; the id is passed as its raw
            // string without parsing, with a fixed second argument of "0".
            this.adapter.activity.openCourse(this.courseModel.getId(), "0");
        }
    }
}
