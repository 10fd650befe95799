package com.tornevo.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.tornevo.core.model.BharatXResponseModel;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BharatXPaymentListener;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class BharatXViewModel extends AndroidViewModel {

    public BharatXViewModel(@NonNull Application application) {
        super(application);
    }

    public void initiatePayment(BharatXPaymentListener listener, long amount, int itemType, int itemId, String couponCode) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            Toast.makeText(getApplication(), "No internet connection", Toast.LENGTH_SHORT).show();
            return;
        }
        SessionManager session = SessionManager.getInstance();
        ApiClient.getInstance().getApi().createTransaction(amount, session.getEmail(), session.getName(), session.getPhone(),
                itemType, itemId, "", couponCode, "android").I(new d_2<BharatXResponseModel>() {
            @Override
            public void onResponse(b_2<BharatXResponseModel> c, x_2<BharatXResponseModel> r) {
                if (r.a() && r.b != null && r.b.getData() != null) {
                    listener.openBharatXPayment(r.b.getData());
                } else {
                    Toast.makeText(getApplication(), r.b == null ? "Payment could not be started" : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<BharatXResponseModel> c, Throwable t) {
                Toast.makeText(getApplication(), t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
