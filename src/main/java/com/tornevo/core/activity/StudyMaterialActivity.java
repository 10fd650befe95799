package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.CategorizedBookFragment;
import app.ui.EbookFragment;
import app.ui.OnlyBooksFragment;
import app.ui.StudyMaterialFragment;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.DownloadListener;

public class StudyMaterialActivity extends PaymentActivity implements DownloadListener {
    public StudyMaterialActivity context;
    public Binding binding;
    public CouponViews couponBinding;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public PaymentViewModel paymentViewModel;
    public String title;
    public boolean isBook;
    public boolean categorizedBook;
    public boolean onlyBook;
    public boolean isEBook;

    public static final class Binding {
        public final View loadingView;
        public final EditText inputText;
        public final TextView title;

        public Binding(StudyMaterialActivity activity) {
            loadingView = activity.findViewById(R.id.loading_view);
            inputText = activity.findViewById(R.id.input_text);
            title = activity.findViewById(R.id.title);
        }
    }

    public static final class CouponViews {
        public final EditText couponInput;

        public CouponViews(PaymentsDialogBinding binding) {
            couponInput = binding.couponText;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        context = this;
        binding = new Binding(this);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        title = getIntent().getStringExtra("title");
        isBook = getIntent().getBooleanExtra("isBook", false);
        categorizedBook = getIntent().getBooleanExtra("categorizedBook", false);
        onlyBook = getIntent().getBooleanExtra("onlyBook", false);
        isEBook = getIntent().getBooleanExtra("isEBook", false);
        binding.title.setText(AppUtils.isBlank(title) ? "" : title);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.search).setOnClickListener(v -> startActivity(new Intent(this, StoreSearchActivity.class)));
        Fragment fragment;
        if (categorizedBook) {
            fragment = new CategorizedBookFragment();
        } else if (onlyBook) {
            fragment = new OnlyBooksFragment();
        } else if (isEBook) {
            fragment = new EbookFragment();
        } else {
            fragment = new StudyMaterialFragment();
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }

    public void openStudyMaterial(int id, String title, StudyModel studyModel) {
        if ("1".equals(studyModel.getFreeStatus()) || "1".equals(studyModel.getPurchasedStatus())) {
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", studyModel.getPdfLink());
            intent.putExtra("title", title);
            intent.putExtra("save_flag", studyModel.getSaveFlag());
            startActivity(intent);
        } else {
            showPurchaseDialog(id, title, studyModel);
        }
    }

    public void showPurchaseDialog(int id, String title, StudyModel studyModel) {
        paymentViewModel.resetDiscountModel();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponBinding = new CouponViews(paymentsBinding);
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel("", studyModel.getImage()), title, Double.parseDouble(studyModel.getPrice()));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            if (AppUtils.isBlank(couponBinding.couponInput.getText().toString())) {
                Toast.makeText(context, getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(context, new DiscountRequestModel(couponBinding.couponInput.getText().toString(), SessionManager.getInstance().getUserId(), String.valueOf(PurchaseType.StudyMaterial.getKey()), String.valueOf(id)));
        });
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            startPayment(id, PurchaseType.StudyMaterial.getKey(), title, paymentViewModel.getTransactionPrice(studyModel.getPrice()));
        });
        paymentDialog.show();
    }

    public void startPayment(int itemId, int itemType, String title, String price) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, title, price, 0, "", 0, 0, null);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        if (paymentsBinding == null || discountModel == null) {
            return;
        }
        paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
        paymentsBinding.couponMessage.setText(discountModel.getCouponMessage());
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
