/*
 * Handles a tap on a course price option by dismissing the host's payment dialog and starting a
 * payment through the host's course view model. The kind field picks which types the stored host
 * and model are cast to. Kind 0 means a GoogleDriveCourseActivity with a GoogleDriveCourseModel,
 * and any other value a TeacherDetailsActivity with a TeacherPaidCourseModel. In both cases the
 * model's price string goes through the host's paymentViewModel.getTransactionPrice before
 * callPaymentApi, with the last three arguments fixed at 0.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import timber.log.Timber;

public final class CourseAmountClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must match the concrete classes of host and model, or the
     * casts there throw ClassCastException.
     */
    public final int kind;
    public final String description;
    public final PaymentActivity host;
    public final int courseId;
    public final int categoryId;
    public final Activity hostActivity;
    /**
     * Held as Object because its type depends on kind; it is only read through a cast in onClick.
     */
    public final Object model;

    public CourseAmountClickListener(PaymentActivity host, int courseId, int categoryId, String description, Object model, Activity activityParam, int kind) {
        this.kind = kind;
        this.host = host;
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.description = description;
        this.model = model;
        this.hostActivity = activityParam;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) this.host;
                GoogleDriveCourseModel courseModel = (GoogleDriveCourseModel) this.model;
                activity.paymentsDialog.dismiss();
                CourseViewModel courseViewModel = activity.courseViewModel;
                GoogleDriveCourseActivity context = activity.context;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                Timber.d("getCourseAmount :" + courseModel.toString());
                String price;
                // The discount only changes what is logged; both branches take the price unchanged
                // from the model.
                if (activity.paymentViewModel.getDiscount() == null) {
                    Timber.d("getCourseAmount : ok");
                    price = courseModel.getPrice();
                } else {
                    Timber.d("getCourseAmount :" + activity.paymentViewModel.getDiscount().toString());
                    price = courseModel.getPrice();
                }
                // The host's own context field, not the clicked view, goes to the payment API
                // along with the ids and description captured at construction.
                courseViewModel.callPaymentApi(context, this.courseId, this.categoryId, this.description,
                        paymentViewModel.getTransactionPrice(price), this.hostActivity, 0, 0, 0);
                break;
            }
            // Every kind other than 0 lands here, so a new host type needs its own case above this
            // one.
            default: {
                TeacherDetailsActivity activity = (TeacherDetailsActivity) this.host;
                TeacherPaidCourseModel courseModel = (TeacherPaidCourseModel) this.model;
                activity.paymentDialog.dismiss();
                CourseViewModel courseViewModel = activity.courseViewModel;
                TeacherDetailsActivity context = activity.context;
                PaymentViewModel paymentViewModel = activity.paymentViewModel;
                Timber.d("getCourseAmount :" + courseModel.toString());
                String price;
                if (activity.paymentViewModel.getDiscount() == null) {
                    Timber.d("getCourseAmount : ok");
                    price = courseModel.getPrice();
                } else {
                    Timber.d("getCourseAmount :" + activity.paymentViewModel.getDiscount().toString());
                    price = courseModel.getPrice();
                }
                courseViewModel.callPaymentApi(context, this.courseId, this.categoryId, this.description,
                        paymentViewModel.getTransactionPrice(price), this.hostActivity, 0, 0, 0);
            }
        }
    }
}
