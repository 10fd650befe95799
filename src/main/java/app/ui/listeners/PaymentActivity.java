package app.ui.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.razorpay.PaymentResultListener;
import com.tornevo.core.activity.BharatXWebViewActivity;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.BharatXPaymentListener;
import app.view.CheckoutCallback;
import com.tornevo.core.viewmodel.BharatXViewModel;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class PaymentActivity extends AppCompatActivity implements PaymentHost, BharatXPaymentListener, PaymentResultListener, CheckoutCallback {

    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    public CustomOrderModel checkoutOrder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = AppUtils.getAppPreferences(this);
    }

    public void showProgressDialog() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getResources().getString(R.string.please_wait));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void handleSessionTimeout() {
        signOut();
    }

    public void signOut() {
        if (preferences == null) {
            preferences = AppUtils.getAppPreferences(this);
        }
        if (preferences.getBoolean("GOOGLE_SIGN_IN", false)) {
            GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut()
                    .addOnCompleteListener(new SignOutCallback(this));
        }
        SessionManager session = new SessionManager(this);
        session.markLoggedOut();
        session.clearAll();
        Intent intent = new Intent().setClassName(this, "com.tornevo.core.activity.SignInActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    public void showPurchaseNotification(PurchaseNotificationModel model) {
        if (model == null || model.getType() == PurchaseType.None || isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.transaction_successful))
                .setMessage(model.getTitle())
                .setPositiveButton(android.R.string.ok, null)
                .show();
        AppUtils.savePurchaseNotification(this, new PurchaseNotificationModel("", "", "", "", PurchaseType.None));
    }

    public BharatXViewModel getBharatXViewModel() {
        return new ViewModelProvider(this).get(BharatXViewModel.class);
    }

    @Override
    public void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        CustomOrderModel order = checkoutOrder;
        if (order == null) {
            return;
        }
        checkoutOrder = null;
        ApiClient.getInstance().getApi().purchaseApi(Integer.valueOf(SessionManager.getInstance().getUserId()), order.getItemId(), paymentId, order.getItemType(),
                order.getPrice(), order.getIsStudyMaterialSelected(), order.getIsBookSelected(), order.getPlanId()).I(new d_2<PaymentResponse>() {
            @Override
            public void onResponse(b_2<PaymentResponse> c, x_2<PaymentResponse> r) {
                if (r.a()) {
                    Toast.makeText(PaymentActivity.this, R.string.transaction_successful, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(b_2<PaymentResponse> c, Throwable t) {
                Toast.makeText(PaymentActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void onPaymentError(int code, String message) {
        checkoutOrder = null;
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTransactionResponse(Bundle inResponse) {
        if ("TXN_SUCCESS".equals(inResponse.getString("STATUS"))) {
            onPaymentSuccess(inResponse.getString("TXNID"));
        } else {
            onPaymentError(0, inResponse.getString("RESPMSG"));
        }
    }
}
