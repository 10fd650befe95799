package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.CustomOrderModel;

import app.view.CustomOrderView;

public class CustomPaymentViewModel extends AndroidViewModel {
    public CustomOrderModel currentOrderModel;

    public CustomPaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public void initiatePayment(CustomOrderView view, CustomOrderModel order) {
        currentOrderModel = order;
        view.onCheckoutStart();
        view.showCustomOrder(order);
    }
}
