package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.PdfNotesDynamicFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.DownloadListener;

public class PDFDynamicCategoryActivity extends PaymentActivity implements DownloadListener {
    public PaymentViewModel paymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog emiDialog;
    public EditText couponInput;
    public EditText couponText;
    public View progressView;
    public String category;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_dynamic_category);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        progressView = findViewById(R.id.progress_view);
        category = getIntent().getStringExtra("category");
        TextView title = findViewById(R.id.title);
        String heading = category;
        if (heading != null) {
            title.setText(heading);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PdfNotesDynamicFragment(category)).commit();
        }
    }

    public void purchaseNotes(int itemId, int itemType, String title, String price) {
        if (!price.startsWith("EMI - ")) {
            showPurchaseDialog(itemId, itemType, title, price);
            return;
        }
        emiDialog = new BottomSheetDialog(this);
        android.widget.LinearLayout options = new android.widget.LinearLayout(this);
        options.setOrientation(android.widget.LinearLayout.VERTICAL);
        android.widget.Button emi = new android.widget.Button(this);
        emi.setText(price);
        emi.setOnClickListener(v -> {
            emiDialog.dismiss();
            showPurchaseDialog(itemId, itemType, title, price);
        });
        options.addView(emi);
        emiDialog.setContentView(options);
        emiDialog.show();
    }

    public void showPurchaseDialog(int itemId, int itemType, String title, String price) {
        boolean isEmi = price.startsWith("EMI - ");
        String amount = price.replace("EMI - ", "");
        paymentViewModel.resetDiscountModel();
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponInput = paymentsBinding.couponText;
        couponText = paymentsBinding.couponText;
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel("", ""), title, Double.parseDouble(amount));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            if (AppUtils.isBlank(couponText.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(this, new DiscountRequestModel(couponText.getText().toString(), SessionManager.getInstance().getUserId(), String.valueOf(itemType), String.valueOf(itemId)));
        });
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            if (isEmi) {
                paymentViewModel.callPaymentApi(this, itemId, itemType, "", String.valueOf(Long.parseLong(amount)), 0, "", 0, 0, couponInput.getText().toString());
            } else {
                startPayment(itemId, itemType, title, amount);
            }
        });
        paymentDialog.show();
    }

    public void startPayment(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, paymentViewModel.getTransactionPrice(price), 0, "", 0, 0, null);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        if (paymentsBinding == null || discountModel == null) {
            return;
        }
        paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
        paymentsBinding.couponMessage.setText(discountModel.getCouponMessage());
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
