/*
 * Base fragment that gives subclasses their shared state, a coupon pricing display for the
 * payments dialog, progress handling and navigation helpers. onAttach stores the context, and
 * onViewCreated fills the view models, both preference stores, the session helper and the host
 * listener, so subclasses must call super.onViewCreated before using any of them. bindCoupon reads
 * the prices already shown in a PaymentsDialogBinding, applies a flat or percentage discount,
 * rescales any kicker through applyKicker and offers capped referral credits. The pause, stop and
 * destroy callbacks all dismiss the progress dialog that showProgress3 opened.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.ReferralCreditsCheckListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BaseView;
import app.view.BharatXPaymentListener;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.activity.CheckActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import f0.f_2;
import ue.j_2;

import java.util.Objects;
import timber.log.Timber;

public class BaseFragment extends Fragment implements BaseView, BharatXPaymentListener {
    /**
     * Set in onAttach and cleared in onDetach, so the Toast and AppUtils calls that use it must
     * run while the fragment is attached.
     */
    public Context context;
    /**
     * This field and the rest of the view-model, preference, session and listener fields stay null
     * until onViewCreated runs.
     */
    public PaymentViewModel paymentViewModel;
    public SessionManager util;
    public DashboardViewModel dashboardViewModel;
    public SharedPreferences userPrefs, prefs;
    public CourseViewModel courseViewModel;
    public ProgressDialog progressDialog;
    public BharatXViewModel bharatXViewModel;
    /**
     * Holds the host activity cast to PaymentActivity, so a host that does not implement it makes
     * onViewCreated throw ClassCastException.
     */
    public PaymentActivity listener;
    public CustomPaymentViewModel customPaymentViewModel;

    /**
     * Shows the outcome of a coupon lookup in the dialog: null means the coupon was rejected, and
     * otherwise the shown price is discounted, any kicker is rescaled and referral credits are
     * capped and offered.
     */
    public final void bindCoupon(final PaymentsDialogBinding binding, DiscountModel coupon) {
        if (coupon == null) {
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(f_2.a_2.a(getResources(), R.drawable.ic_clear_red, getResources().newTheme()));
            binding.couponMessage.setTextColor(getResources().getColor(R.color.red_900));
            binding.couponMessage.setText(getResources().getString(R.string.invalid_coupon));
            binding.discountLayout.setVisibility(View.GONE);
            // The total row stays visible only when a kicker is shown, because in that case the
            // total text holds the kicker-inclusive price.
            binding.totalLayout.setVisibility(binding.kickerLayout.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            // Unchecking happens while the previous referral listener is still attached, so that
            // listener sees the uncheck before it is replaced at the end of this branch.
            binding.referral.setChecked(false);
            binding.applyCoupon.setVisibility(View.GONE);

            // Defaults to "0" when no credits are stored; a stored value that is not numeric makes
            // parseDouble throw NumberFormatException.
            String referralCredits = prefs.getString("AVAILABLE_REFERRAL_CREDITS", "0");
            double referralBalance = Double.parseDouble(referralCredits);

            ConfigurationModel configurationModel = new j_2().b(prefs.getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
            binding.couponLayout.setVisibility(View.GONE);
            binding.couponMessageLayout.setVisibility(View.VISIBLE);
            binding.couponIcon.setImageDrawable(f_2.a_2.a(getResources(), R.drawable.ic_check_green, getResources().newTheme()));
            binding.couponMessage.setTextColor(getResources().getColor(R.color.success));
            binding.couponMessage.setText(String.format("%s - %s", getResources().getString(R.string.coupon_applied_successfully), coupon.getCouponMessage()));

            // Stays 0 when neither discount field is set, which pushes the referral cap negative
            // below and hides the credits toggle.
            double totalPrice = 0;
            // A flat price takes precedence: the percentage is read only when the flat price is
            // blank or "0".
            if (!AppUtils.isBlank(coupon.getFlatPrice()) && !coupon.getFlatPrice().equals("0")) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                String price;

                // With a kicker shown, the base is the current total, which already includes the
                // kicker; otherwise it is the list price. The rupee sign is stripped so the text
                // parses as a number.
                if (binding.kickerLayout.getVisibility() == View.VISIBLE)
                    price = binding.total.getText().toString().replace("₹", "").trim();
                else
                    price = binding.price.getText().toString().replace("₹", "").trim();

                double discount = Double.parseDouble(coupon.getFlatPrice());
                binding.discount.setText("- " + AppUtils.formatRupees(discount));
                // Example: base ₹500 with flat price "50" gives ceil(500 − 50) = 450.
                totalPrice = Math.ceil(Double.parseDouble(price) - discount);
                binding.total.setText(AppUtils.formatRupees(totalPrice));

                applyKicker(binding, totalPrice, Double.parseDouble(price));
                Timber.d("Total Price - %s", totalPrice);
            } else if (!AppUtils.isBlank(coupon.getPercentOff()) && !coupon.getPercentOff().equals("0")) {
                binding.discountLayout.setVisibility(View.VISIBLE);
                binding.totalLayout.setVisibility(View.VISIBLE);
                String price;

                if (binding.kickerLayout.getVisibility() == View.VISIBLE)
                    price = binding.total.getText().toString().replace("₹", "").trim();
                else
                    price = binding.price.getText().toString().replace("₹", "").trim();

                double percent = Double.parseDouble(coupon.getPercentOff());
                // Example: 20 percent of ₹499 is 99.8, so the total is ceil(499 − 99.8) = 400.
                double discount = (percent / 100) * Double.parseDouble(price);
                binding.discount.setText("- " + AppUtils.formatRupees(discount));
                totalPrice = Math.ceil(Double.parseDouble(price) - discount);
                binding.total.setText(AppUtils.formatRupees(totalPrice));

                applyKicker(binding, totalPrice, Double.parseDouble(price));
                Timber.d("Total Price - %s", totalPrice);
            }

            // Credits are offered only when the configuration's enable flag is "1"; every other
            // path removes CURRENT_REFERRAL_CREDITS and hides the toggle.
            double referral = 0;
            if (!Objects.equals(referralBalance, 0) && configurationModel != null &&
                    !AppUtils.isBlank(configurationModel.getEnableReferEarn())) {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    referral = referralBalance;
                    // keep at least 10 payable after credits
                    if (totalPrice - referral < 10)
                        referral = (totalPrice - 10);
                    // Example: total 100 with balance 95 gives 100 − 95 = 5, which is below 10, so
                    // the credit becomes 90. A total of 8 gives −2, and the toggle is hidden.
                    if (referral > 0) {
                        binding.referral.setVisibility(View.VISIBLE);
                        binding.referral.setText("Use Credits : ₹ " + referral);
                    } else {
                        prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        binding.referral.setVisibility(View.GONE);
                    }
                } else {
                    prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    binding.referral.setVisibility(View.GONE);
                }
            } else {
                prefs.edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                binding.referral.setVisibility(View.GONE);
            }

            // The new listener receives the capped credit and the discounted total, so checking
            // the toggle works from these figures and not from the raw balance.
            binding.referral.setOnCheckedChangeListener(new ReferralCreditsCheckListener(listener, referral, binding, totalPrice));
        }
    }

    /**
     * Keeps the kicker at the same share of the price after a discount. Example: kicker 50 on an
     * original 500 is 10 percent; on a discounted 400 it becomes ceil(40) = 40, and the total
     * becomes 400 − 50 + 40 = 390. Does nothing when the kicker row is hidden.
     */
    private void applyKicker(PaymentsDialogBinding binding, double totalPrice, double originalPrice) {
        if (binding.kickerLayout.getVisibility() == View.VISIBLE) {
            String kickerFromLayout = binding.kicker.getText().toString().replace("+ ₹", "").trim();
            double kicker = Double.parseDouble(kickerFromLayout);
            double kickerPercent = 100.0 / originalPrice * kicker;
            double kickerOnDiscount = Math.ceil(kickerPercent / 100.0 * totalPrice);
            // The old kicker is subtracted because totalPrice was derived from a total that
            // already included it.
            double priceAfterDiscount = totalPrice - kicker;
            Timber.d("Calculated Kicker - %s | Kicker Percentage - %s | Kicker on discount - %s", kicker, kickerPercent, kickerOnDiscount);
            Timber.d("Price after discount - %s", priceAfterDiscount);
            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);
            binding.kicker.setText("+ " + AppUtils.formatRupees(kickerOnDiscount));
            binding.total.setText(AppUtils.formatRupees(priceAfterDiscount + kickerOnDiscount));
        }
    }

    @Override
    public final void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        // The model is written to preferences with apply, which is asynchronous, before the web
        // view is started with the model's redirect URL as the "url" extra.
        prefs.edit().putString("BHARATX_TRANSACTION_MODEL", new j_2().g(bharatXDataModel)).apply();
        Intent intent = new Intent(getActivity(), BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public final void openCheckActivity(String title, String message, int type) {
        Intent intent = new Intent(getActivity(), CheckActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("message", message);
        intent.putExtra("type", type);
        // NEW_TASK with CLEAR_TASK discards the current task, so the check screen becomes the
        // task's only activity. This must be called while the fragment has an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseFragment.this.getActivity().startActivity(intent);
    }

    @Override
    public void onCouponFetched(String secret) {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The progress dialog is dismissed in onPause, onStop and onDestroy, so whichever comes
        // first closes it.
        dismissProgress();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        dismissProgress();
    }

    @Override
    public void onStop() {
        super.onStop();
        dismissProgress();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        customPaymentViewModel = new ViewModelProvider(this).get(CustomPaymentViewModel.class);
        prefs = AppUtils.getAppPreferences(context);
        userPrefs = AppUtils.getTilesPreferences(context);
        util = new SessionManager((context));
        listener = (PaymentActivity) getActivity();
    }

    @Override
    public final void handleSessionTimeout() {
        if (listener != null)
            listener.signOut();
    }

    @Override
    public void showTransactionSuccess() {
        Toast.makeText(context , getResources().getString(R.string.transaction_successful), Toast.LENGTH_LONG).show();
        if (listener != null)
            listener.showPurchaseNotification(AppUtils.getPurchaseNotification(context));
    }

    @Override
    public final void showProgress3() {
        if (!requireActivity().isFinishing()) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.show();
            progressDialog.setMessage(getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    public final void dismissProgress() {
        // requireActivity throws IllegalStateException when no activity is attached; the catch
        // absorbs it together with any dismiss failure.
        try {
            if (!requireActivity().isFinishing())
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onMessageReceived(String pid) {

    }

    @Override
    public final void onEventReceived(int timeRemaining, String description, int clientID, int connectionId, int width) {

    }

    @Override
    public final void buyFreeCourse(String id) {
        courseViewModel.buyCourseForFree(this, id);
    }
}
