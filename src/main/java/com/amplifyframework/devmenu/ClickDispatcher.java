package com.amplifyframework.devmenu;

import android.view.View;

import com.tornevo.core.activity.CounsellingActivity;
import com.tornevo.core.model.PurchaseType;

public final class ClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default: {
                CounsellingActivity activity = (CounsellingActivity) this.target;
                activity.paymentSheet.dismiss();
                activity.discountViewModel.callPaymentApi(activity, activity.selectedCounsellingId, PurchaseType.Counselling.getKey(),
                        activity.selectedModel.getCTitle(), activity.selectedModel.getCPrice(), 0, "", 0, 0, null);
                break;
            }
        }
    }
}
