/*
 * Handles a tap on a course payment option on the teacher details screen. It closes that screen's
 * payment dialog and logs the course and any discount. It then starts a payment through the
 * screen's course view model. The constructor captures everything the tap needs, so the listener
 * holds no other state.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import timber.log.Timber;

public final class CoursePaymentClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity teacherActivity;
    public final int courseId;
    public final int paymentMode;
    public final String courseTitle;
    public final GoogleDriveCourseModel courseModel;
    public final Activity hostActivity;

    @Override
    public final void onClick(View view) {

        // The fields are copied into locals first, and onClick reads all of its inputs from them
        // and from the teacher activity's own members.
        TeacherDetailsActivity teacherDetailsActivity = teacherActivity;
        int courseId = this.courseId;
        int paymentMode = this.paymentMode;
        String courseTitle = this.courseTitle;

        GoogleDriveCourseModel googleDriveCourseModel = courseModel;

        Activity activity = hostActivity;
        // The dialog is closed first, before the logging and the payment call, so it is gone even
        // if a later step throws.
        teacherDetailsActivity.paymentDialog.dismiss();
        CourseViewModel courseViewModel = teacherDetailsActivity.courseViewModel;
        TeacherDetailsActivity targetActivity = teacherDetailsActivity.activity;
        PaymentViewModel paymentViewModel = teacherDetailsActivity.paymentViewModel;
        Timber.d("getCourseAmount :" + googleDriveCourseModel.toString());
        // getDiscount may return null. That case only logs an ok marker. The other case calls
        // getDiscount again to log it.
        if (teacherDetailsActivity.paymentViewModel.getDiscount() == null) {
            Timber.d("getCourseAmount : ok");
        } else {
            Timber.d("getCourseAmount :" + teacherDetailsActivity.paymentViewModel.getDiscount().toString());
        }
        // The amount sent is not the model's price itself but what
        // paymentViewModel.getTransactionPrice derives from it. The three trailing zeros are fixed
        // arguments.
        courseViewModel.callPaymentApi(targetActivity, courseId, paymentMode, courseTitle, paymentViewModel.getTransactionPrice(googleDriveCourseModel.getPrice()), activity, 0, 0, 0);
    }

    public CoursePaymentClickListener(TeacherDetailsActivity teacherActivity, int courseId, String courseTitle, GoogleDriveCourseModel courseModel, Activity activity) {
        this.teacherActivity = teacherActivity;
        this.courseId = courseId;
        // The mode is not a constructor parameter, so every listener built here pays with mode 6.
        this.paymentMode = 6;
        this.courseTitle = courseTitle;
        this.courseModel = courseModel;
        this.hostActivity = activity;
    }
}
