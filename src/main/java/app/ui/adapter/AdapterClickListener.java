package app.ui.adapter;

import android.view.View;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.ui.VideoPlayerFragment;
import app.util.AppUtils;
import json.JsonHelper;
import views.ViewUtils;

public final class AdapterClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public AdapterClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                VideoPlayerFragment fragment = (VideoPlayerFragment) first;
                CourseModel course = (CourseModel) second;
                AppUtils.savePurchaseNotification(fragment.context, new PurchaseNotificationModel(course.getCourseName(), course.getId(),
                        course.getCourseThumbnail(), course.getTest_series_id(), PurchaseType.Course));
                fragment.buyFreeCourse(course.getId());
                return;
            }
            case 1: {
                VideoPlayerFragment fragment = (VideoPlayerFragment) first;
                if (fragment.upSellDialog.isShowing()) {
                    fragment.upSellDialog.dismiss();
                }
                fragment.prefs.edit().putString("COURSE_UPSELL_ITEMS", new JsonHelper().toJson(fragment.upSellSelectedItems)).apply();
                fragment.showPaymentSheet();
                return;
            }
            case 4: {
                VideoPlayerFragment fragment = (VideoPlayerFragment) first;
                CourseModel course = (CourseModel) second;
                if (ViewUtils.isEmpty(fragment.paymentsBinding.couponText)) {
                    Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                    return;
                }
                fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(fragment.paymentsBinding.couponText.getText().toString(), "",
                        String.valueOf(PurchaseType.Course.getKey()), course.getId()));
                return;
            }
            case 12: {
                VideoPlayerFragment fragment = (VideoPlayerFragment) first;
                CourseModel course = (CourseModel) second;
                if (AppUtils.isListEmpty(course.getPricingPlans())) {
                    fragment.startPurchase("-1");
                } else {
                    fragment.showPricingPlans();
                }
                return;
            }
            default: {
                BottomSheetDialog dialog = (BottomSheetDialog) first;
                VideoPlayerFragment fragment = (VideoPlayerFragment) second;
                dialog.dismiss();
                fragment.selectedFlag = 0;
                fragment.showPaymentSheet();
            }
        }
    }
}
