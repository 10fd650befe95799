package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.adapter.CounsellingAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;

public class CounsellingActivity extends PaymentActivity implements DownloadListener {

    public RecyclerView counsellingRecycler;
    public CounsellingAdapter counsellingAdapter;
    public PaymentViewModel discountViewModel;
    public BottomSheetDialog paymentSheet;
    public PaymentsDialogBinding paymentsBinding;
    public CounsellingDataModel selectedModel;
    public int selectedCounsellingId;
    public String planId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_counselling);
        discountViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        counsellingRecycler = findViewById(R.id.recycler_view);
        counsellingAdapter = new CounsellingAdapter(this);
        counsellingRecycler.setLayoutManager(new LinearLayoutManager(this));
        counsellingRecycler.setAdapter(counsellingAdapter);
    }

    public int getItemType() {
        return PurchaseType.Counselling.getKey();
    }

    public int getItemId() {
        return selectedCounsellingId;
    }
}
