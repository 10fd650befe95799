/*
 * Handles a tap on an EMI payment option in an ExampurStyleCourseActivity. It dismisses the host's
 * payment dialog and calls callPaymentApi with the stored ids and description, passing flagA and
 * flagB as the last two arguments.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;

public final class EmiPayClickListener implements View.OnClickListener {
    public final String amount;
    public final int categoryId;
    public final int courseId;
    public final String description;
    public final ExampurStyleCourseActivity host;
    public final Activity hostActivity;
    public final int flagA;
    public final int flagB;

    public EmiPayClickListener(ExampurStyleCourseActivity host, int courseId, int categoryId, String description, String amount, Activity activityParam, int flagA, int flagB) {
        this.host = host;
        this.courseId = courseId;
        this.categoryId = categoryId;
        this.description = description;
        this.amount = amount;
        this.hostActivity = activityParam;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final void onClick(View view) {
        ExampurStyleCourseActivity host = this.host;
        host.paymentDialog.dismiss();
        // The amount label's "EMI - " prefix is stripped first, so "EMI - 2999" reaches
        // getTransactionPrice as "2999"; a label without the prefix passes through unchanged.
        host.courseViewModel.callPaymentApi(host.context, this.courseId, this.categoryId, this.description,
                host.paymentViewModel.getTransactionPrice(this.amount.replace("EMI - ", "")), this.hostActivity, 0, this.flagA, this.flagB);
    }
}
