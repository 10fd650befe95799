package listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class CouponSubmitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int itemType;
    public final int itemId;

    public CouponSubmitClickListener(Object target, int itemType, int itemId, int kind) {
        this.kind = kind;
        this.target = target;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default:
                GoogleDriveCourseActivity activity = (GoogleDriveCourseActivity) target;
                if (ViewUtils.isBlank(activity.couponText)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    activity.paymentViewModel.discount(activity, new DiscountRequestModel(activity.couponText.getText().toString(), "", String.valueOf(itemType), String.valueOf(itemId)));
                }
        }
    }
}
