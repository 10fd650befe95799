package com.tornevo.core.activity;

import android.app.Activity;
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
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.PaymentViewModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.List;

import app.ui.BaseFragment;
import app.ui.ProductInfoFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.StorePaymentClickListener;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.CartView;
import app.view.DownloadListener;

public class StoreActivity extends PaymentActivity implements CartView, DownloadListener {
    public static final int STORE_ITEM_TYPE = 8;

    public StoreActivity context;
    public String userId;
    public StoreViewModel storeViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog dialog;
    public EditText couponEditText;
    public View loadingView;
    public String productId;
    public boolean isNotification;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        context = this;
        userId = SessionManager.getInstance().getUserId();
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        loadingView = findViewById(R.id.loading_view);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        isNotification = getIntent().getBooleanExtra("is_notification", false);
        ProductDataItem product = (ProductDataItem) getIntent().getSerializableExtra("data");
        if (product != null) {
            showProduct(product);
        } else {
            productId = getIntent().getStringExtra("id");
            loadingView.setVisibility(View.VISIBLE);
            storeViewModel.fetchProducts(this);
        }
    }

    public void showProduct(ProductDataItem product) {
        loadingView.setVisibility(View.GONE);
        Bundle arguments = new Bundle();
        arguments.putSerializable("data", product);
        ProductInfoFragment fragment = new ProductInfoFragment();
        fragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commit();
    }

    @Override
    public void showCartProducts(List<ProductDataItem> products) {
        if (products != null) {
            for (ProductDataItem product : products) {
                if (product.getId().equals(productId)) {
                    showProduct(product);
                    return;
                }
            }
        }
        onCartEmpty();
    }

    @Override
    public void onItemAdded(int position, String productId, int quantity) {
    }

    @Override
    public void onCartCleared() {
    }

    @Override
    public void onCartEmpty() {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPaymentStarted(int position, int amount, String name, String productId, Activity activity) {
        startPurchase(Integer.parseInt(productId), name, String.valueOf(amount), "");
    }

    @Override
    public void setCartLoading(boolean isLoading) {
        loadingView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    public void startPurchase(int itemId, String title, String price, String image) {
        paymentViewModel.resetDiscountModel();
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1").apply();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponEditText = paymentsBinding.couponText;
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(paymentsBinding.rootLayout);
        dialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel("", image), title, Double.parseDouble(price));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            if (AppUtils.isBlank(couponEditText.getText().toString())) {
                Toast.makeText(context, getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(context, new DiscountRequestModel(couponEditText.getText().toString(), userId, String.valueOf(STORE_ITEM_TYPE), String.valueOf(itemId)));
        });
        paymentsBinding.razorpayLayout.setOnClickListener(new StorePaymentClickListener(this, STORE_ITEM_TYPE, itemId, price, this));
        dialog.show();
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.frame)).bindCoupon(paymentsBinding, discountModel);
    }

    @Override
    public void showError(String error) {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        if (isNotification) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        super.onBackPressed();
    }
}
