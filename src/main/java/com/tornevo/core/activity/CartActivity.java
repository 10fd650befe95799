package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.CartPaymentClickListener;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;
import app.view.CustomOrderView;
import json.JsonHelper;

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
        CourseModel course = new ViewModelProvider(this).get(CourseViewModel.class).getSelectedCourseModel();
        Map<String, String> upsells = new JsonHelper().fromJson(preferences.getString("COURSE_UPSELL_ITEMS", ""), new TypeToken<Map<String, String>>() {}.getType());
        if (upsells != null) {
            upsellItems.putAll(upsells);
        }
        orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "", 1, course.getPrice(), "0", "0", course.getCourseName());
        orderModel.setItem(course);
        ((TextView) findViewById(R.id.title)).setText(course.getCourseName());
        ((TextView) findViewById(R.id.price)).setText(course.getPrice());
        findViewById(R.id.pay).setOnClickListener(new CartPaymentClickListener(this, 0));
    }

    public double getPayableAmount() {
        return Double.parseDouble(paymentViewModel.getTransactionPrice(((CourseModel) orderModel.getItem()).getPrice().replace("EMI - ", "")));
    }

    @Override
    public void showCustomOrder(CustomOrderModel model) {
        paymentViewModel.callPaymentApi(this, model.getItemId(), model.getItemType(), model.getItemName(),
                String.valueOf(getPayableAmount()), 0, "",
                "1".equals(model.isStudyMaterialSelected()) ? 1 : 0, "1".equals(model.isBookSelected()) ? 1 : 0, null);
    }

    @Override
    public void onCheckoutStart() {
        if (paymentDialog != null && paymentDialog.isShowing()) {
            paymentDialog.dismiss();
        }
    }
}
