/*
 * Handles a tap on a payment option by dismissing the host's dialog and calling its
 * courseViewModel.callPaymentApi with a price passed through paymentViewModel.getTransactionPrice.
 * The kind field picks the host and model types. Kind 0 is a CategorizedCourseActivity with a
 * CourseModel, and kind 1 a CourseInstallmentActivity whose model is the amount string itself. Any
 * other value is an OfflineCenterCoursesActivity with an OfflineCenterCourseModel. The first
 * constructor always builds kind 0 with a caller-given zeroFlag, while the second takes kind from
 * the caller and fixes zeroFlag at 0. Every path passes zeroFlag and extraFlag as the last two
 * arguments.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import androidx.appcompat.app.AppCompatDialog;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentClickListener6 implements View.OnClickListener {
    public final int kind;
    public final String description;
    public final PaymentActivity host;
    public final int courseId;
    public final int categoryId;
    public final Activity hostActivity;
    /**
     * Besides being passed on to the payment call, it also feeds getCoursePrice in kind 0.
     */
    public final int zeroFlag;
    public final int extraFlag;
    /**
     * Its runtime type follows kind: CourseModel, String or OfflineCenterCourseModel.
     */
    public final Object model;

    public PaymentClickListener6(CategorizedCourseActivity activity, int courseId, int categoryId, String description, CourseModel model, int zero, int extra, Activity activityParam) {
        this.kind = 0;
        this.host = activity;
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.description = description;
        this.model = model;
        this.zeroFlag = zero;
        this.extraFlag = extra;
        this.hostActivity = activityParam;
    }

    public PaymentClickListener6(PaymentActivity host, int courseId, int categoryId, String description, Object model, Activity activityParam, int extra, int kind) {
        this.kind = kind;
        this.host = host;
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.description = description;
        this.model = model;
        this.hostActivity = activityParam;
        this.zeroFlag = 0;
        this.extraFlag = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                CategorizedCourseActivity activity = (CategorizedCourseActivity) this.host;
                CourseModel courseModel = (CourseModel) this.model;
                activity.paymentDialog.dismiss();
                // Kind 0 passes the host's context field, while the other kinds pass the activity
                // itself as the first argument.
                activity.courseViewModel.callPaymentApi(activity.context, this.courseId, this.categoryId, this.description,
                        activity.paymentViewModel.getTransactionPrice(activity.getCoursePrice(courseModel, this.zeroFlag)),
                        this.hostActivity, 0, this.zeroFlag, this.extraFlag);
                break;
            }
            case 1: {
                CourseInstallmentActivity activity = (CourseInstallmentActivity) this.host;
                String amount = (String) this.model;
                AppCompatDialog dialog = activity.bottomSheetDialog;
                // If this field was never assigned, Kotlin's Intrinsics call throws
                // UninitializedPropertyAccessException naming it; the throw null after it is never
                // reached.
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheetDialog");
                    throw null;
                }
                dialog.dismiss();
                CourseViewModel courseViewModel = activity.courseViewModel;
                // Same check for the view model, made after the dialog is already dismissed.
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                courseViewModel.callPaymentApi(activity, this.courseId, this.categoryId, this.description,
                        activity.paymentViewModel.getTransactionPrice(amount), this.hostActivity, 0, this.zeroFlag, this.extraFlag);
                break;
            }
            default: {
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) this.host;
                OfflineCenterCourseModel courseModel = (OfflineCenterCourseModel) this.model;
                activity.paymentDialog.dismiss();
                activity.courseViewModel.callPaymentApi(activity, this.courseId, this.categoryId, this.description,
                        activity.paymentViewModel.getTransactionPrice(courseModel.getPrice()),
                        this.hostActivity, 0, this.zeroFlag, this.extraFlag);
            }
        }
    }
}
