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

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.PaymentViewModel;

import app.ui.CourseDetailFragment3;
import app.ui.CourseListFragment;
import app.ui.listeners.PaymentActivity;
import app.view.DownloadListener;

public class UpTeacherDetailsActivity extends PaymentActivity implements DownloadListener {
    public static int initialValue = 0;

    public UpTeacherDetailsActivity context;
    public CourseViewModel courseViewModel;
    public PaymentViewModel paymentViewModel;
    public BottomSheetDialog paymentDialog;
    public Dialog dialog;
    public Dialog requestDialog;
    public TextView applyCoupon;
    public LinearLayout couponLayout;
    public EditText couponText;
    public EditText couponEditText;
    public LinearLayout submitCoupon;
    public LinearLayout couponMessageLayout;
    public ImageView couponIcon;
    public TextView couponMessage;
    public int paymentMethod;
    public String teacherId;
    public String teacherName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_teacher_details);
        context = this;
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel = new ViewModelProvider(this).get(PaymentViewModel.class);
        teacherId = getIntent().getStringExtra("teacher_id");
        teacherName = getIntent().getStringExtra("teacher_name");
        TextView title = findViewById(R.id.title);
        title.setText(teacherName);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CourseListFragment(teacherId, "", teacherName)).commit();
        }
    }

    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).addToBackStack(null).commit();
    }

    public void openCourseDetailPage() {
        loadFragment(new CourseDetailFragment3(true));
    }

    public void openCourse(String id, String testSeriesId, String isPaid) {
        if ("1".equals(isPaid)) {
            Intent intent = new Intent(this, MyCourseActivity.class);
            intent.putExtra("courseid", id);
            intent.putExtra("testid", testSeriesId);
            intent.putExtra("isPurchased", isPaid);
            startActivity(intent);
        } else {
            openCourseDetailPage();
        }
    }

    public void startPurchase(int itemId, int itemType, String itemName, String price, int studyMaterialSelected, int bookSelected) {
        paymentViewModel.callPaymentApi(this, itemId, itemType, itemName, price, 0, "", studyMaterialSelected, bookSelected, null);
    }

    @Override
    public void onDiscountApplied(DiscountModel discountModel) {
        if (couponMessageLayout == null || discountModel == null) {
            return;
        }
        couponMessageLayout.setVisibility(View.VISIBLE);
        couponMessage.setText(discountModel.getCouponMessage());
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
