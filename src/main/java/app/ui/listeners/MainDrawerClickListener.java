/*
 * Handles the main navigation drawer's items by action code. Depending on the code, it shows the
 * notification fragment, opens a link, starts mail or dial intents, reveals the coupon panel, or
 * validates the coupon and asks the payment view model for a discount. The external intents are
 * wrapped so that a device with no matching app gets a toast instead of a crash.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.razorpay.R;

import app.ui.NotificationFragment;
import app.navigation.FragmentNavigator;
import views.ViewUtils;

import java.util.Objects;

public final class MainDrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainDrawerClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (this.action) {
            case 0:
                mainActivity = activity;
                Objects.requireNonNull(mainActivity);
                // R.id.content resolves against the imported com.razorpay.R class, while the
                // coupon text below uses the app's own R; the fragment is tagged
                // "NotificationFragment".
                FragmentNavigator.showFragment(mainActivity, R.id.content, new NotificationFragment(), "NotificationFragment");
                return;
            case 1:
                MainActivity urlActivity = activity;
                urlActivity.openUrl("");
                return;
            case 2:
                Context context = activity;
                Objects.requireNonNull(context);
                try {
                    // When no app handles mailto, startActivity throws ActivityNotFoundException,
                    // which the catch turns into a toast.
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("mailto:"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                Context context2 = activity;
                Objects.requireNonNull(context2);
                try {
                    // The dial intent has the same guard: a missing dialer leads to the toast.
                    Intent intent2 = new Intent("android.intent.action.DIAL");
                    intent2.setData(Uri.parse("tel:"));
                    context2.startActivity(intent2);
                } catch (Exception e) {
                    Toast.makeText(context2, "No App Found", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                // Action 4 only shows the coupon layout; the default branch below submits it.
                activity.couponBinding.couponLayout.setVisibility(View.VISIBLE);
                return;
            default:
                mainActivity = activity;
                // The default covers every action above 4, and the request uses the activity's
                // courseId and testSeriesId converted with String.valueOf.
                if (ViewUtils.isBlank(mainActivity.couponBinding.couponText)) {
                    Toast.makeText(mainActivity, mainActivity.getResources().getString(com.free.ebooks.byju.skippy.blinkist.ncert.ted.R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    activity.paymentViewModel.discount(mainActivity, new DiscountRequestModel(mainActivity.couponBinding.couponText.getText().toString(), "", String.valueOf(mainActivity.courseId), String.valueOf(mainActivity.testSeriesId)));
                }
        }
    }
}
