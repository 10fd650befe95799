package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.razorpay.Checkout;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import app.util.AppUtils;
import app.util.SessionManager;
import app.ui.listeners.PaymentActivity;
import app.view.CheckoutCallback;
import app.view.CustomOrderView;
import app.view.DownloadListener;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class PaymentViewModel extends AndroidViewModel {
    private final SharedPreferences prefs;

    public PaymentViewModel(@NonNull Application application) {
        super(application);
        prefs = AppUtils.getAppPreferences(application);
    }

    private static String field(JsonObject json, String name) {
        JsonElement element = json.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static double parse(String value) {
        try {
            return AppUtils.isBlank(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void discount(DownloadListener listener, DiscountRequestModel request) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            listener.showNoNetwork();
            return;
        }
        JsonObject json = new Gson().toJsonTree(request).getAsJsonObject();
        listener.showProgress();
        ApiClient.getInstance().getApi().getDiscountCoupon(field(json, "coupon_code"), SessionManager.getInstance().getUserId(),
                field(json, "item_type"), field(json, "item_id")).I(new d_2<DiscountResponseModel>() {
            @Override
            public void onResponse(b_2<DiscountResponseModel> c, x_2<DiscountResponseModel> r) {
                listener.hideProgress();
                if (r.a() && r.b != null && r.b.getData() != null) {
                    prefs.edit().putString("DISCOUNT_MODEL", new JsonHelper().toJson(r.b.getData())).apply();
                    listener.onDiscountApplied(r.b.getData());
                } else if (r.a.z == 401) {
                    listener.handleSessionTimeout();
                } else {
                    resetDiscountModel();
                    listener.onDiscountApplied(null);
                }
            }

            @Override
            public void onFailure(b_2<DiscountResponseModel> c, Throwable t) {
                listener.hideProgress();
                listener.showError(t.getMessage());
            }
        });
    }

    public void verifyPincode(String pincode, app.ui.PaymentFragment.PincodeListener listener) {
        if (!AppUtils.isNetworkAvailable(getApplication())) {
            listener.onPincodeChecked(null);
            return;
        }
        ApiClient.getInstance().getApi().verifyPincode(pincode).I(new d_2<com.tornevo.core.model.PincodeResponseModel>() {
            @Override
            public void onResponse(b_2<com.tornevo.core.model.PincodeResponseModel> c, x_2<com.tornevo.core.model.PincodeResponseModel> r) {
                listener.onPincodeChecked(r.a() ? r.b : null);
            }

            @Override
            public void onFailure(b_2<com.tornevo.core.model.PincodeResponseModel> c, Throwable t) {
                listener.onPincodeChecked(null);
            }
        });
    }

    public DiscountModel getDiscount() {
        return new JsonHelper().fromJson(prefs.getString("DISCOUNT_MODEL", ""), DiscountModel.class);
    }

    public void resetDiscountModel() {
        prefs.edit().remove("DISCOUNT_MODEL").apply();
    }

    public boolean isDiscountEnabled() {
        return true;
    }

    public String getTransactionPrice(String price) {
        double amount = parse(price);
        DiscountModel discount = getDiscount();
        if (discount != null) {
            double percentOff = parse(discount.getPercentOff());
            double flatOff = parse(discount.getFlatPrice());
            if (percentOff > 0) {
                amount = Math.ceil(amount - amount * percentOff / 100);
            } else if (flatOff > 0) {
                amount = Math.ceil(amount - flatOff);
            }
        }
        amount = Math.max(amount, 0);
        if (amount == Math.floor(amount)) {
            return String.valueOf((long) amount);
        }
        return String.format(java.util.Locale.US, "%.2f", amount);
    }

    public void initiatePayment(CustomOrderView view, CustomOrderModel order) {
        view.onCheckoutStart();
        view.showCustomOrder(order);
    }

    public void generateChecksum(Activity activity, CheckoutCallback callback, String price, int itemId, int itemType, int isExtended, int studyMaterialSelected, int bookSelected) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        String userId = SessionManager.getInstance().getUserId();
        String orderId = userId + "_" + itemType + "_" + itemId + "_" + System.currentTimeMillis();
        ApiClient.getInstance().getApi().generateChecksum("", orderId, userId, "WAP", price, "DEFAULT",
                "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId, "Retail").I(new d_2<Checksum>() {
            @Override
            public void onResponse(b_2<Checksum> c, x_2<Checksum> r) {
                if (!r.a() || r.b == null || AppUtils.isBlank(r.b.getChecksumhash())) {
                    Toast.makeText(activity, R.string.error_payment_init, Toast.LENGTH_SHORT).show();
                    return;
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("MID", "");
                params.put("ORDER_ID", orderId);
                params.put("CUST_ID", userId);
                params.put("CHANNEL_ID", "WAP");
                params.put("TXN_AMOUNT", price);
                params.put("WEBSITE", "DEFAULT");
                params.put("CALLBACK_URL", "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + orderId);
                params.put("INDUSTRY_TYPE_ID", "Retail");
                params.put("CHECKSUMHASH", r.b.getChecksumhash());
                if (activity instanceof PaymentActivity) {
                    ((PaymentActivity) activity).checkoutOrder = new CustomOrderModel(itemId, "", itemType, price,
                            String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), "");
                }
                PaytmPGService service = PaytmPGService.getProductionService();
                service.initialize(new PaytmOrder(params), null);
                service.startPaymentTransaction(activity, true, true, callback);
            }

            @Override
            public void onFailure(b_2<Checksum> c, Throwable t) {
                Toast.makeText(activity, R.string.error_payment_init, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void callPaymentApi(Activity host, int itemId, int itemType, String description, String price, int installment,
                               String pricingPlanId, int studyMaterialSelected, int bookSelected, String couponCode) {
        // a course's plan chosen on its sheet (CourseDetailFragment4, CourseActivity, the folder and video screens keep it): the order names it and charges its price
        CoursePricingPlansModel plan = new JsonHelper().fromJson(prefs.getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
        boolean planned = AppUtils.isBlank(pricingPlanId) && (itemType == PurchaseType.Course.getKey() || itemType == PurchaseType.FolderCourse.getKey())
                && plan != null && plan.getId().equals(prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        String planId = planned ? plan.getId() : pricingPlanId;
        String amount = planned ? getTransactionPrice(plan.getPrice()) : price;
        if (couponCode == null) {
            DiscountModel discount = new JsonHelper().fromJson(AppUtils.getAppPreferences(host).getString("DISCOUNT_MODEL", ""), DiscountModel.class);
            couponCode = discount == null || discount.getCouponCode() == null ? "" : discount.getCouponCode();
        }
        if (!AppUtils.isNetworkAvailable(host)) {
            Toast.makeText(host, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        SessionManager session = SessionManager.getInstance();
        ApiClient.getInstance().getApi().createRazorPayOrder(session.getUserId(), itemId, itemType, couponCode, "0",
                String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), "", "", String.valueOf(installment), planId).I(new d_2<RazorPayOrderModel>() {
            @Override
            public void onResponse(b_2<RazorPayOrderModel> c, x_2<RazorPayOrderModel> r) {
                if (!r.a() || r.b == null || AppUtils.isBlank(r.b.getOrderId())) {
                    Toast.makeText(host, r.b == null || AppUtils.isBlank(r.b.getMessage()) ? host.getString(R.string.error_payment_init) : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                try {
                    JSONObject options = new JSONObject();
                    options.put("name", host.getString(R.string.app_name));
                    options.put("description", description);
                    options.put("currency", "INR");
                    options.put("amount", Math.round(parse(amount) * 100));
                    options.put("order_id", r.b.getOrderId());
                    JSONObject prefill = new JSONObject();
                    prefill.put("email", session.getEmail());
                    prefill.put("contact", session.getPhone());
                    options.put("prefill", prefill);
                    if (host instanceof PaymentActivity) {
                        ((PaymentActivity) host).checkoutOrder = new CustomOrderModel(itemId, planId, itemType, amount,
                                String.valueOf(studyMaterialSelected), String.valueOf(bookSelected), description);
                    }
                    new Checkout().open(host, options);
                } catch (JSONException e) {
                    Toast.makeText(host, R.string.error_payment_init, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<RazorPayOrderModel> c, Throwable t) {
                Toast.makeText(host, R.string.error_payment_init, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
