package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.BaseFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.DownloadListener;

// the payment sheet of a paid PDF or book (coupon, Razorpay) that the study material, notes and library screens' rows open
public class StudyPaymentActivity extends PaymentActivity implements DownloadListener {
    public CouponViews couponBinding;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;

    public static final class CouponViews {
        public final EditText couponInput;

        public CouponViews(PaymentsDialogBinding binding) {
            couponInput = binding.couponText;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    public void openStudyMaterial(int id, String title, StudyModel studyModel) {
        if ("1".equals(studyModel.getFreeStatus()) || "1".equals(studyModel.getPurchasedStatus())) {
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", studyModel.getPdfLink());
            intent.putExtra("title", title);
            intent.putExtra("save_flag", studyModel.getSaveFlag());
            startActivity(intent);
        } else {
            showPurchaseDialog(id, title, studyModel);
        }
    }

    public void showPurchaseDialog(int id, String title, StudyModel studyModel) {
        paymentViewModel.resetDiscountModel();
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponBinding = new CouponViews(paymentsBinding);
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel("", studyModel.getImage()), title, Double.parseDouble(studyModel.getPrice()));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            if (AppUtils.isBlank(couponBinding.couponInput.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(this, new DiscountRequestModel(couponBinding.couponInput.getText().toString(), SessionManager.getInstance().getUserId(), String.valueOf(PurchaseType.StudyMaterial.getKey()), String.valueOf(id)));
        });
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            startPayment(id, PurchaseType.StudyMaterial.getKey(), title, paymentViewModel.getTransactionPrice(studyModel.getPrice()));
        });
        paymentDialog.show();
    }

    public void startPayment(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, price, 0, "", 0, 0, null);
    }

    // a refused coupon says so; a coupon shows its discount and the total charged
    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).bindCoupon(paymentsBinding, discountModel);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
