package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.CourseDetailFragment;
import app.ui.adapter.GoogleDriveCourseAdapter;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;
import app.view.GoogleDriveView;

public class GoogleDriveCourseActivity extends PaymentActivity implements GoogleDriveView, DownloadListener {
    public static final int CLASS_INIT = 0;

    public GoogleDriveCourseActivity context;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public GoogleDriveCourseAdapter adapter;
    public List<GoogleDriveCourseModel> courses = new ArrayList<>();
    public RecyclerView recyclerView;
    public View noDataLayout;
    public View listLayout;
    public BottomSheetDialog paymentsDialog;
    public BottomSheetDialog paymentDialog;
    public Dialog requestDialog;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public EditText couponEditText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    public int itemType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_drive_course);
        context = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        recyclerView = findViewById(R.id.recycler_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        listLayout = findViewById(R.id.list_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseViewModel.getAllGDCourses(true).observe(this, this::showFiles);
    }

    @Override
    public void showFiles(List<GoogleDriveCourseModel> list) {
        if (list == null || list.isEmpty()) {
            showEmptyFiles();
            return;
        }
        courses = list;
        noDataLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new GoogleDriveCourseAdapter(this, this, courses, "");
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFileClicked(GoogleDriveCourseModel file) {
        courseViewModel.setSelectedGDCourse(file);
    }

    @Override
    public void showEmptyFiles() {
        recyclerView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void showNoNetwork() {
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        if (couponMessageLayout != null) {
            couponMessageLayout.setVisibility(View.VISIBLE);
            couponMessage.setText(discountModel.getCouponMessage());
        }
    }

    public void showCourses() {
        listLayout.setVisibility(View.GONE);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CourseDetailFragment()).addToBackStack(null).commit();
    }

    public void openCourse(String id, String testSeriesId) {
        Intent intent = new Intent(this, MyCourseActivity.class);
        intent.putExtra("courseid", id);
        intent.putExtra("testid", testSeriesId);
        intent.putExtra("isPurchased", "1");
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            listLayout.setVisibility(View.VISIBLE);
            return;
        }
        super.onBackPressed();
    }
}
