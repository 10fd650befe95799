package com.tornevo.core.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.SearchViewModel;

import java.util.List;

import app.ui.adapter.SearchCourseAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.view.ProductView;

public class QRScannerActivity extends PaymentActivity implements ProductView {
    public static final int SCAN_REQUEST_CODE = 49374;

    public SearchViewModel searchViewModel;
    public RecyclerView courseList;
    public EditText codeInput;
    public View loadingView;
    public View noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_scanner);
        searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        courseList = findViewById(R.id.course_list);
        codeInput = findViewById(R.id.code_input);
        loadingView = findViewById(R.id.loading_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        courseList.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.scan).setOnClickListener(v -> startScan());
        findViewById(R.id.search).setOnClickListener(v -> search(codeInput.getText().toString().trim()));
    }

    public void startScan() {
        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.putExtra("SCAN_MODE", "QR_CODE_MODE");
        try {
            startActivityForResult(intent, SCAN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No QR scanner found, enter the code instead", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SCAN_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            String code = data.getStringExtra("SCAN_RESULT");
            codeInput.setText(code);
            search(code);
        }
    }

    public void search(String code) {
        if (AppUtils.isBlank(code)) {
            Toast.makeText(this, "Enter something to search", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(this);
        loadingView.setVisibility(View.VISIBLE);
        searchViewModel.search(this, new SearchRequestModel(code, "", "", "", "", 0, ""));
    }

    @Override
    public void showFreeCourses(List<CourseModel> courses) {
        noDataLayout.setVisibility(courses.isEmpty() ? View.VISIBLE : View.GONE);
        courseList.setAdapter(new SearchCourseAdapter(this, courses));
    }

    @Override
    public void showProducts(List<ProductDataItem> products) {
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeries) {
    }

    @Override
    public void showPurchasedCourses(List<CourseModel> courses) {
        showFreeCourses(courses);
    }

    @Override
    public void showAllRecords(List<AllRecordModel> records) {
    }

    @Override
    public void showYoutubeClasses(List<AllRecordYoutubeClassModel> classes) {
    }

    @Override
    public void showNoData() {
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProductError() {
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setSwipeRefresh(boolean enabled) {
        loadingView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTestSeriesClicked(TestSeriesModel testSeries) {
    }

    @Override
    public void hideLoader() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void showNoNetwork() {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }
}
