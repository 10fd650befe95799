package com.tornevo.core.activity;

import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;

public class CartActivity extends PaymentActivity {

    public PaymentsDialogBinding paymentBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        paymentBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
    }
}
