package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StatusResponseModel;

import api.ApiClient;
import app.ui.listeners.EmiCancelListener;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class EmiActivity extends PaymentActivity {
    public String itemId;
    public EditText nameInput;
    public EditText emailInput;
    public EditText phoneInput;
    public Dialog successDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emi);
        itemId = getIntent().getStringExtra("itemId");
        SessionManager session = SessionManager.getInstance();
        nameInput = findViewById(R.id.name_input);
        emailInput = findViewById(R.id.email_input);
        phoneInput = findViewById(R.id.phone_input);
        nameInput.setText(session.getName());
        emailInput.setText(session.getEmail());
        phoneInput.setText(session.getPhone());
        findViewById(R.id.submit).setOnClickListener(v -> requestEmi());
    }

    public void requestEmi() {
        String name = nameInput.getText().toString().trim();
        String email = emailInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        if (AppUtils.isBlank(name) || AppUtils.isBlank(email) || AppUtils.isBlank(phone)) {
            Toast.makeText(this, getResources().getString(R.string.emi_fill_all), Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().requestEmi(SessionManager.getInstance().getUserId(), itemId, String.valueOf(PurchaseType.Course.getKey()), email, phone, name)
                .I(new d_2<StatusResponseModel>() {
                    @Override
                    public void onResponse(b_2<StatusResponseModel> call, x_2<StatusResponseModel> response) {
                        if (response.a() && response.b != null) {
                            showRequestSent();
                        } else if (response.a.z == 401) {
                            handleSessionTimeout();
                        } else {
                            Toast.makeText(EmiActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(b_2<StatusResponseModel> call, Throwable t) {
                        Toast.makeText(EmiActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void showRequestSent() {
        successDialog = new Dialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(R.string.request_success);
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new EmiCancelListener(this, successDialog));
        content.addView(message);
        content.addView(ok);
        successDialog.setContentView(content);
        successDialog.setCancelable(false);
        successDialog.show();
    }
}
