package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.BharatXDataModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseUpSellModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.FolderCourseResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.BharatXViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import api.ApiClient;
import app.ui.adapter.CourseAdapter2;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.ActionClickListener;
import app.ui.listeners.ClickDispatcher3;
import app.ui.listeners.DialogDismissListener2;
import app.ui.listeners.FolderCourseClickListener2;
import app.ui.listeners.ItemClickListener;
import app.ui.listeners.MultiActionClickListener;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.ViewClickDispatcher;
import app.util.AppUtils;
import app.view.BharatXPaymentListener;
import app.view.CustomOrderView;
import app.view.DownloadListener;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class FolderNewCourseDetailActivity extends PaymentActivity implements CustomOrderView, DownloadListener,
        BharatXPaymentListener, CourseAdapter2.UpSellListener {
    public static final int CLASS_ID = 0;
    public static final int initialValue = 0;

    public SharedPreferences prefs;
    public FolderCourseViewModel folderCourseViewModel;
    public PaymentViewModel paymentViewModel;
    public BharatXViewModel bharatXViewModel;
    public CourseModel courseModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public BottomSheetDialog upSellDialog;
    public TextView upSellTotal;
    public ArrayMap<String, String> upSellSelectedItems;
    public View progressBar;
    public String courseId;
    public int selectionMode = 0;
    public int isBookSelected = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_new_course_detail);
        prefs = AppUtils.getAppPreferences(this);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        bharatXViewModel = new ViewModelProvider(this).get(BharatXViewModel.class);
        progressBar = findViewById(R.id.progress_bar);
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        courseId = id == null ? "" : String.valueOf(id);
        findViewById(R.id.course_detail_buy).setOnClickListener(new FolderCourseClickListener2(this, 0));
        findViewById(R.id.course_contents).setOnClickListener(v -> {
            folderCourseViewModel.setSelectedCourse(courseModel);
            startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
        });
        findViewById(R.id.bottom_layout).setVisibility(View.GONE);
        fetchCourse();
    }

    public void fetchCourse() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showNoNetwork();
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getCourseNewById(courseId).I(new d_2<FolderCourseResponseModel>() {
            @Override
            public void onResponse(b_2<FolderCourseResponseModel> call, x_2<FolderCourseResponseModel> response) {
                progressBar.setVisibility(View.GONE);
                if (response.a() && response.b != null && !AppUtils.isListEmpty(response.b.getData())) {
                    showCourse(response.b.getData().get(0));
                } else if (response.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    showError(getResources().getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(b_2<FolderCourseResponseModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                showError(t.getMessage());
            }
        });
    }

    public void showCourse(CourseModel course) {
        courseModel = course;
        FolderCourseDetailActivity.showCourse(this, course);
        findViewById(R.id.bottom_layout).setVisibility(View.VISIBLE);
    }

    public void proceedToPayment() {
        if (AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            openCourse(courseModel);
            return;
        }
        upSellSelectedItems = new ArrayMap<>();
        upSellDialog = new BottomSheetDialog(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView upSellList = new RecyclerView(this);
        upSellList.setLayoutManager(new LinearLayoutManager(this));
        CourseAdapter2 adapter = new CourseAdapter2(this, courseModel, upSellSelectedItems);
        upSellList.setAdapter(adapter);
        adapter.differ.submitList(courseModel.getUpSellModelList());
        upSellTotal = new TextView(this);
        upSellTotal.setText("Total Price : ₹ " + courseModel.getPrice());
        Button proceed = new Button(this);
        proceed.setText(getResources().getString(R.string.buy_now));
        proceed.setOnClickListener(new ClickDispatcher3(this, courseModel, 4));
        root.addView(upSellList);
        root.addView(upSellTotal);
        root.addView(proceed);
        upSellDialog.setContentView(root);
        upSellDialog.setCanceledOnTouchOutside(true);
        upSellDialog.show();
    }

    @Override
    public void onItemChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel course) {
        if (isChecked) {
            upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());
        } else {
            upSellSelectedItems.remove(courseUpSellModel.getId());
        }
        int price = Integer.parseInt(course.getPrice());
        for (String amount : upSellSelectedItems.values()) {
            price += Integer.parseInt(amount);
        }
        upSellTotal.setText("Total Price : ₹ " + price);
    }

    public void openCourse(CourseModel course) {
        if (!AppUtils.hasStudyMaterial(course)) {
            selectionMode = 0;
            showPaymentSheet(course);
            return;
        }
        if ("1".equals(course.getStudyMaterialCompulsory())) {
            selectionMode = 1;
            showPaymentSheet(course);
            return;
        }
        selectionMode = 0;
        FolderCourseDetailActivity.ChoiceSheet sheet = new FolderCourseDetailActivity.ChoiceSheet(this, course.getStudyMaterial().getTitle(), "With Study Material", "Without Study Material");
        sheet.primaryButton.setOnClickListener(new MultiActionClickListener(sheet.dialog, this, course, 7));
        sheet.secondaryButton.setOnClickListener(new ActionClickListener(sheet.dialog, this, course, 4));
        sheet.dialog.show();
    }

    public void showPaymentSheet(CourseModel course) {
        paymentViewModel.resetDiscountModel();
        CustomOrderModel orderModel = new CustomOrderModel(Integer.parseInt(course.getId()), "0", PurchaseType.FolderCourse.getKey(), course.getPrice(),
                String.valueOf(selectionMode), String.valueOf(isBookSelected), course.getCourseName());
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        paymentDialog.setOnDismissListener(new DialogDismissListener2(this, 1));
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel(course.getPriceKicker(), course.getCourseThumbnail()), course.getCourseName(), Double.parseDouble(course.getPrice()));
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(new FolderCourseClickListener2(this, 1));
        paymentsBinding.submitCoupon.setOnClickListener(new ItemClickListener(this, orderModel, 1));
        paymentsBinding.razorpayLayout.setOnClickListener(new ViewClickDispatcher(this, orderModel, 0));
        paymentsBinding.bharatxLayout.setVisibility(AppUtils.isBlank(course.getInstallmentAmount()) ? View.GONE : View.VISIBLE);
        paymentsBinding.bharatxLayout.setOnClickListener(new MultiActionClickListener(this, course, orderModel, 6));
        if (!paymentDialog.isShowing()) {
            paymentDialog.show();
        }
    }

    @Override
    public void onCheckoutStart() {
        showProgressDialog();
    }

    @Override
    public void showCustomOrder(CustomOrderModel model) {
        dismissProgressDialog();
        paymentViewModel.callPaymentApi(this, model.getItemId(), model.getItemType(), model.getItemName(),
                paymentViewModel.getTransactionPrice(model.getPrice()), 0, "",
                Integer.parseInt(model.isStudyMaterialSelected()), Integer.parseInt(model.isBookSelected()), null);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        paymentsBinding.couponMessageLayout.setVisibility(View.VISIBLE);
        paymentsBinding.couponMessage.setText(discountModel.getCouponMessage());
    }

    @Override
    public void openBharatXPayment(BharatXDataModel bharatXDataModel) {
        Intent intent = new Intent(this, BharatXWebViewActivity.class);
        intent.putExtra("url", bharatXDataModel.getRedirectUrl());
        startActivity(intent);
    }

    @Override
    public void showError(String error) {
        dismissProgressDialog();
        Toast.makeText(this, AppUtils.isBlank(error) ? getResources().getString(R.string.server_error) : error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoNetwork() {
        dismissProgressDialog();
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }
}
