/*
 * Requests a coupon discount on the teacher details screen when the apply button is clicked. If
 * the coupon field is empty, it shows the coupon alert toast instead.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import views.ViewUtils;

public final class DiscountClickListener implements View.OnClickListener {
    public final TeacherDetailsActivity activity;
    public final int type;
    public final int amount;

    public DiscountClickListener(TeacherDetailsActivity teacherDetailsActivity, int i) {
        super();
        this.activity = teacherDetailsActivity;
        // type is fixed at 1 for every instance; only amount comes from the caller.
        this.type = 1;
        this.amount = i;
    }

    @Override
    public void onClick(View view) {
        if (ViewUtils.isEmpty(this.activity.couponText)) {
            TeacherDetailsActivity teacherDetailsActivity = this.activity;
            Toast.makeText(teacherDetailsActivity.context, teacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        // The request holds the coupon text, an empty second value, then type and amount as
        // strings. For example, coupon ABC with amount 499 gives "ABC", "", "1", "499".
        this.activity.paymentViewModel.discount(this.activity.context, new DiscountRequestModel(this.activity.couponText.getText().toString(), "", String.valueOf(this.type), String.valueOf(this.amount)));
    }
}
