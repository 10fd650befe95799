package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;
import app.view.CustomOrderView;

public class CartActivity extends PaymentActivity implements DownloadListener, CustomOrderView {

    public PaymentsDialogBinding paymentBinding;
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public CustomOrderModel orderModel = new CustomOrderModel();
    public Map<String, String> upsellItems = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
    }

    public double getPayableAmount() {
        return Double.parseDouble(paymentViewModel.getTransactionPrice(((CourseModel) orderModel.getItem()).getPrice().replace("EMI - ", "")));
    }

    @Override
    public void showCustomOrder(CustomOrderModel model) {
        paymentViewModel.callPaymentApi(this, this, model.getItemId(), model.getItemType(), model.getItemName(),
                String.valueOf(getPayableAmount()), this, 0,
                "1".equals(model.isStudyMaterialSelected()) ? 1 : 0, "1".equals(model.isBookSelected()) ? 1 : 0);
    }

    @Override
    public void onCheckoutStart() {
        if (paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
        }
    }
}
