package com.tornevo.core.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterCourseResponse;
import com.tornevo.core.model.OfflineCenterModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.CourseDetailFragment4;
import app.ui.adapter.OfflineCenterCoursesAdapter;
import app.ui.binding.PaymentsDialogBinding;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import app.view.DownloadListener;
import app.view.MessageView;
import app.view.OfflineCenterView;
import json.JsonHelper;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class OfflineCenterCoursesActivity extends PaymentActivity implements OfflineCenterView, MessageView, DownloadListener {
    public Context context;
    public Context activityContext;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public PaymentsDialogBinding paymentsBinding;
    public BottomSheetDialog paymentDialog;
    public EditText couponEditText;
    public EditText inputText;
    public FragmentManager fragmentManager;
    public androidx.fragment.app.a_2 fragmentTransaction;
    public androidx.fragment.app.a_2 transaction;
    public Fragment courseDetailFragment;
    public RecyclerView courseList;
    public View loadingView;
    public View noDataLayout;
    public View fragmentLayout;
    public String centerName;
    public List<OfflineCenterCourseModel> courses = new ArrayList<>();
    public List<String> purchasedCourseIds = new ArrayList<>();
    public int isBookSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_center_courses);
        context = this;
        activityContext = this;
        fragmentManager = getSupportFragmentManager();
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        centerName = getIntent().getStringExtra("centerName");
        courseList = findViewById(R.id.course_list);
        loadingView = findViewById(R.id.loading_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        fragmentLayout = findViewById(R.id.offlineCenterFragmentLayout);
        TextView title = findViewById(R.id.title);
        title.setText(centerName);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        courseList.setLayoutManager(new LinearLayoutManager(this));
        fetchCourses();
    }

    public void fetchCourses() {
        if (!AppUtils.isNetworkAvailable(this)) {
            showNoNetwork();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getOfflineCenterCourses(centerName).I(new d_2<OfflineCenterCourseResponse>() {
            @Override
            public void onResponse(b_2<OfflineCenterCourseResponse> c, x_2<OfflineCenterCourseResponse> r) {
                loadingView.setVisibility(View.GONE);
                if (r.a() && r.b != null && !AppUtils.isListEmpty(r.b.getData())) {
                    showCenterCourses(r.b.getData());
                } else if (r.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    showNoData();
                }
            }

            @Override
            public void onFailure(b_2<OfflineCenterCourseResponse> c, Throwable t) {
                loadingView.setVisibility(View.GONE);
                showError(t.getMessage());
            }
        });
    }

    @Override
    public void showOfflineCenters(List<OfflineCenterModel> centers) {
    }

    @Override
    public void showCenterCourses(List<OfflineCenterCourseModel> list) {
        courses = list;
        noDataLayout.setVisibility(View.GONE);
        courseList.setAdapter(new OfflineCenterCoursesAdapter(this, courses, this, purchasedCourseIds, this));
    }

    @Override
    public void onCenterCourseClicked(OfflineCenterCourseModel course) {
        preferences.edit().putString("SELECTED_COURSE", new JsonHelper().toJson(course)).apply();
    }

    @Override
    public void showDetails(String driveId, String phone, String email) {
    }

    @Override
    public void showErrorMessage(String message) {
        showError(message);
    }

    @Override
    public void showNoData() {
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetwork() {
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    public void prepareFragmentContainer() {
        fragmentLayout.setVisibility(View.VISIBLE);
        courseList.setVisibility(View.GONE);
    }

    public void prepareCourseView() {
        prepareFragmentContainer();
        courseDetailFragment = new CourseDetailFragment4();
    }

    public void openCourse(int id, String name, OfflineCenterCourseModel model, OfflineCenterCoursesActivity activity, int bookSelected) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", String.valueOf(id));
        intent.putExtra("testid", model.getTestSeriesId());
        intent.putExtra("isPurchased", purchasedCourseIds.contains(model.getId()) ? "1" : "0");
        startActivity(intent);
    }

    public void purchaseCourse(String id, String testSeriesId) {
        for (OfflineCenterCourseModel model : courses) {
            if (model.getId().equals(id)) {
                if (model.getBook() != null && !AppUtils.isBlank(model.getBookId()) && Integer.parseInt(model.getBookId()) > 0) {
                    openBook(model);
                } else {
                    startPayment(Integer.parseInt(id), model.getCourseName(), model, this, 0);
                }
                return;
            }
        }
    }

    public void openBook(OfflineCenterCourseModel model) {
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        LinearLayout options = new LinearLayout(this);
        options.setOrientation(LinearLayout.VERTICAL);
        Button withBook = new Button(this);
        withBook.setText(model.getCourseName() + " + " + model.getBook().getTitle());
        withBook.setOnClickListener(v -> {
            dialog.dismiss();
            isBookSelected = 1;
            startPayment(Integer.parseInt(model.getId()), model.getCourseName(), model, this, isBookSelected);
        });
        Button withoutBook = new Button(this);
        withoutBook.setText(model.getCourseName());
        withoutBook.setOnClickListener(v -> {
            dialog.dismiss();
            isBookSelected = 0;
            startPayment(Integer.parseInt(model.getId()), model.getCourseName(), model, this, isBookSelected);
        });
        options.addView(withBook);
        options.addView(withoutBook);
        dialog.setContentView(options);
        dialog.show();
    }

    public void startPayment(int id, String name, OfflineCenterCourseModel model, OfflineCenterCoursesActivity activity, int bookSelected) {
        int itemType = PurchaseType.Course.getKey();
        double price = Double.parseDouble(model.getPrice());
        if (bookSelected == 1) {
            price += Double.parseDouble(model.getBook().getDiscountPrice());
        }
        String total = String.valueOf(price);
        paymentViewModel.resetDiscountModel();
        paymentsBinding = PaymentsDialogBinding.inflate(getLayoutInflater());
        couponEditText = paymentsBinding.couponText;
        inputText = paymentsBinding.couponText;
        paymentDialog = new BottomSheetDialog(this);
        paymentDialog.setContentView(paymentsBinding.rootLayout);
        paymentDialog.setCanceledOnTouchOutside(true);
        AppUtils.bindPaymentDetails(paymentsBinding, new PaymentDetailsModel("", model.getCourseThumbnail()), name, price);
        paymentsBinding.applyCoupon.setVisibility(paymentViewModel.isDiscountEnabled() ? View.VISIBLE : View.GONE);
        paymentsBinding.applyCoupon.setOnClickListener(v -> paymentsBinding.couponLayout.setVisibility(View.VISIBLE));
        paymentsBinding.submitCoupon.setOnClickListener(v -> {
            if (AppUtils.isBlank(couponEditText.getText().toString())) {
                Toast.makeText(this, getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                return;
            }
            paymentViewModel.discount(this, new DiscountRequestModel(couponEditText.getText().toString(), SessionManager.getInstance().getUserId(), String.valueOf(itemType), String.valueOf(id)));
        });
        paymentsBinding.razorpayLayout.setOnClickListener(v -> {
            paymentDialog.dismiss();
            paymentViewModel.callPaymentApi(activity, id, itemType, name, paymentViewModel.getTransactionPrice(total), 0, "", 0, bookSelected, null);
        });
        paymentDialog.show();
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
    public void onBackPressed() {
        if (fragmentLayout.getVisibility() == View.VISIBLE && fragmentManager.getBackStackEntryCount() <= 1) {
            fragmentLayout.setVisibility(View.GONE);
            courseList.setVisibility(View.VISIBLE);
        }
        super.onBackPressed();
    }
}
