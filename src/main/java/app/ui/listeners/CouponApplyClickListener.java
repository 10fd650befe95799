/*
 * Handles the apply or pay button of a payment sheet for seven screens, with mode choosing which
 * activity the PaymentHost is cast to. Modes 0, 2, 3, 5 and the default first check a coupon
 * field. When it holds text, they ask that activity's payment view model for a discount using the
 * coupon, an empty second value, and the item and type ids as strings. Modes 1 and 4 skip the
 * check, dismiss the open sheet or dialog, and start a payment call directly.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class CouponApplyClickListener implements View.OnClickListener {
    /**
     * Must be the activity type that matches mode, or the cast in onClick throws
     * ClassCastException.
     */
    public final PaymentHost activity;
    public final int itemId;
    /**
     * 0 is the categorized course screen, 1 fit-app slider, 2 offline center, 3 PDF notes, 4
     * slider, 5 store, and any other value is study material.
     */
    public final int mode;
    public final int typeId;

    /**
     * Argument order differs from field order: the last argument is the mode, and the two middle
     * ones are the item and type ids.
     */
    public CouponApplyClickListener(PaymentHost paymentHost, int i, int i2, int i3) {
        this.mode = i3;
        this.activity = paymentHost;
        this.itemId = i;
        this.typeId = i2;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0: {
                CategorizedCourseActivity categorizedCourseActivity = (CategorizedCourseActivity) activity;
                int i = itemId;
                int i2 = typeId;
                // An empty coupon field stops here with the coupon alert toast, and no request is
                // sent.
                if (ViewUtils.isEmpty(categorizedCourseActivity.couponBinding.couponInput)) {
                    Toast.makeText(categorizedCourseActivity.context, categorizedCourseActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Example: item 12, type 3 and coupon SAVE10 give a request built from "SAVE10",
                // "", "12" and "3".
                categorizedCourseActivity.paymentViewModel.discount(categorizedCourseActivity.context, new DiscountRequestModel(categorizedCourseActivity.couponBinding.couponInput.getText().toString(), "", String.valueOf(i), String.valueOf(i2)));
                return;
            }
            case 1: {
                FitAppSliderCourseActivity fitAppSliderCourseActivity = (FitAppSliderCourseActivity) activity;
                int i = itemId;
                int i2 = typeId;
                // The sheet is dismissed before the payment call. The price sent is whatever
                // getTransactionPrice returns for the item's price, and the last argument is null,
                // so no coupon is sent.
                fitAppSliderCourseActivity.bottomSheet.dismiss();
                fitAppSliderCourseActivity.paymentViewModel.callPaymentApi((android.app.Activity) fitAppSliderCourseActivity.paymentContext, i, i2, fitAppSliderCourseActivity.paymentItem.getCourseName(), fitAppSliderCourseActivity.paymentViewModel.getTransactionPrice(fitAppSliderCourseActivity.paymentItem.getPrice()), 0, "", 0, 0, null);
                return;
            }
            case 2: {
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) activity;
                int i = itemId;
                int i2 = typeId;
                // This mode and modes 3 and 5 read a plain coupon EditText, where modes 0 and the
                // default read the coupon binding's input. Modes 2 and 3 pass the activity itself
                // as the context.
                if (ViewUtils.isEmpty(offlineCenterCoursesActivity.couponEditText)) {
                    Toast.makeText(offlineCenterCoursesActivity, offlineCenterCoursesActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                offlineCenterCoursesActivity.paymentViewModel.discount(offlineCenterCoursesActivity, new DiscountRequestModel(offlineCenterCoursesActivity.couponEditText.getText().toString(), "", String.valueOf(i), String.valueOf(i2)));
                return;
            }
            case 3: {
                PDFNotesDynamicActivity pDFNotesDynamicActivity = (PDFNotesDynamicActivity) activity;
                int i = itemId;
                int i2 = typeId;
                if (ViewUtils.isEmpty(pDFNotesDynamicActivity.couponEditText)) {
                    Toast.makeText(pDFNotesDynamicActivity, pDFNotesDynamicActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                pDFNotesDynamicActivity.paymentViewModel.discount(pDFNotesDynamicActivity, new DiscountRequestModel(pDFNotesDynamicActivity.couponEditText.getText().toString(), "", String.valueOf(i), String.valueOf(i2)));
                return;
            }
            case 4: {
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) activity;
                int i = itemId;
                int i2 = typeId;
                sliderCourseActivity.paymentDialog.dismiss();
                // Long.parseLong runs after the dialog is already dismissed. "1500" passes through
                // as "1500", while "1500.00" or an empty amount throws NumberFormatException. The
                // course name is empty, and the coupon text is sent as typed, even when blank.
                sliderCourseActivity.paymentViewModel.callPaymentApi(sliderCourseActivity, i, i2, "", String.valueOf(Long.parseLong(sliderCourseActivity.installmentModel.getInstallmentAmount())), 0, "", 0, 0, sliderCourseActivity.couponBinding.couponInput.getText().toString());
                return;
            }
            case 5: {
                StoreActivity storeActivity = (StoreActivity) activity;
                int i = itemId;
                int i2 = typeId;
                // Same check-then-discount flow as mode 0, reading the store's coupon EditText.
                if (ViewUtils.isEmpty(storeActivity.couponEditText)) {
                    Toast.makeText(storeActivity.context, storeActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                storeActivity.paymentViewModel.discount(storeActivity.context, new DiscountRequestModel(storeActivity.couponEditText.getText().toString(), "", String.valueOf(i), String.valueOf(i2)));
                return;
            }
            default: {
                // Every mode value not listed above lands here and is cast to
                // StudyMaterialActivity.
                StudyMaterialActivity studyMaterialActivity = (StudyMaterialActivity) activity;
                int i = itemId;
                int i2 = typeId;
                if (ViewUtils.isEmpty(studyMaterialActivity.couponBinding.couponInput)) {
                    Toast.makeText(studyMaterialActivity.context, studyMaterialActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                studyMaterialActivity.paymentViewModel.discount(studyMaterialActivity.context, new DiscountRequestModel(studyMaterialActivity.couponBinding.couponInput.getText().toString(), "", String.valueOf(i), String.valueOf(i2)));
                return;
            }
        }
    }
}
