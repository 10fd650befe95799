package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CounsellingDataModel;
import com.tornevo.core.model.CounsellingResponseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.PaymentViewModel;

import api.ApiClient;
import app.ui.adapter.CounsellingAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.view.DownloadListener;
import kl.b_2;
import kl.d_2;
import kl.x_2;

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
        fetchCounsellingList();
    }

    public void fetchCounsellingList() {
        ApiClient.getInstance().getApi().getCounsellingList().I(new d_2<CounsellingResponseModel>() {
            @Override
            public void onResponse(b_2<CounsellingResponseModel> call, x_2<CounsellingResponseModel> response) {
                if (response.a() && response.b != null && !AppUtils.isListEmpty(response.b.getData())) {
                    counsellingAdapter.items.clear();
                    counsellingAdapter.items.addAll(response.b.getData());
                    counsellingAdapter.notifyDataSetChanged();
                } else if (response.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    Toast.makeText(CounsellingActivity.this, getResources().getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<CounsellingResponseModel> call, Throwable t) {
                Toast.makeText(CounsellingActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public int getItemType() {
        return PurchaseType.Counselling.getKey();
    }

    public int getItemId() {
        return selectedCounsellingId;
    }
}
