/*
 * Handles a tap on an installment payment option for one of four screens, chosen by actionType:
 * categorised courses, offline centre courses, PDF notes or study material. Each branch casts the
 * shared host and payload to that screen's types and closes its payment dialog. It then calls the
 * screen's payment view model with the two int arguments, the installment amount and the text of
 * the screen's input field. The amount is parsed as a whole number and turned back into a string
 * before it is sent.
 */
package app.ui.listeners;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.StudyModel;

import app.util.AppUtils;

public final class PaymentClickListener3 implements View.OnClickListener {
    public final int actionType;
    public final PaymentActivity host;
    public final Object payload;
    public final int firstArg;
    public final int secondArg;

    @Override
    public final void onClick(View view) {
        // Only 0, 1 and 2 have their own cases. Every other value falls to the study material
        // branch.
        switch (actionType) {
            case 0: {
                CategorizedCourseActivity activity = (CategorizedCourseActivity) host;
                CourseModel model = (CourseModel) payload;
                int x = firstArg;
                int y = secondArg;
                activity.paymentDialog.dismiss();
                // Round-tripping through Long.parseLong drops leading zeros, so "0450" is sent as
                // "450". It throws NumberFormatException for anything that is not a plain integer,
                // such as "450.00", after the dialog is already dismissed.
                activity.paymentViewModel.callPaymentApi(activity, x, y, "", String.valueOf(Long.parseLong(model.getInstallmentAmount())), 0, "", 0, 0,
                        activity.binding.inputText.getText().toString());
                return;
            }

            case 1: {
                OfflineCenterCoursesActivity activity = (OfflineCenterCoursesActivity) host;
                OfflineCenterCourseModel model = (OfflineCenterCourseModel) payload;
                int x = firstArg;
                int y = secondArg;
                activity.paymentDialog.dismiss();
                activity.paymentViewModel.callPaymentApi(activity, x, y, "", String.valueOf(Long.parseLong(model.getInstallmentAmount())), 0, "", 0, 0,
                        activity.inputText.getText().toString());
                return;
            }

            case 2: {
                PDFNotesDynamicActivity activity = (PDFNotesDynamicActivity) host;
                // Here the payload is a display string, not a model.
                String rawAmount = (String) payload;
                int x = firstArg;
                int y = secondArg;
                activity.paymentDialog.dismiss();
                // When AppUtils.isBlank reports the string blank, the payment call is skipped but
                // the dialog stays dismissed. Example: "EMI - 1200" loses its prefix and is sent
                // as "1200".
                if (!AppUtils.isBlank(rawAmount)) {
                    String cleaned = rawAmount.replace("EMI - ", "");
                    activity.paymentViewModel.callPaymentApi(activity, x, y, "", String.valueOf(Long.parseLong(cleaned)), 0, "", 0, 0,
                            activity.inputText.getText().toString());
                }
                return;
            }

            default: {
                // A wrong actionType lands here and throws ClassCastException at this cast if the
                // host is another screen.
                StudyMaterialActivity activity = (StudyMaterialActivity) host;
                StudyModel model = (StudyModel) payload;
                int x = firstArg;
                int y = secondArg;
                activity.paymentDialog.dismiss();
                activity.paymentViewModel.callPaymentApi(activity, x, y, "", String.valueOf(Long.parseLong(model.getInstallmentAmount())), 0, "", 0, 0,
                        activity.binding.inputText.getText().toString());
            }
        }
    }

    /**
     * actionType comes last in the parameter list but first in onClick. Host and payload must
     * match the types that the chosen branch casts to.
     */
    public PaymentClickListener3(PaymentActivity host, Object payload, int firstArg, int secondArg, int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.payload = payload;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
