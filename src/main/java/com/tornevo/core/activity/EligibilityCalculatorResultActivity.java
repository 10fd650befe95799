package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.EligibilityCalculatorModel;
import com.tornevo.core.model.EligibilityListModel;
import com.tornevo.core.model.SearchResponseModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.adapter.EligibilityAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

// The calculator's answers (calculator_model) go to get/eligible_items; the courses it returns are listed, each opening its course page
public class EligibilityCalculatorResultActivity extends PaymentActivity {

    public RecyclerView eligibilityListRecycler;
    public LinearLayout noDataLayout;
    public EligibilityCalculatorModel calculatorModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator_result);
        new EligibilityCalculatorResultActivity_ViewBinding(this, getWindow().getDecorView());
        eligibilityListRecycler.setLayoutManager(new LinearLayoutManager(this));
        calculatorModel = (EligibilityCalculatorModel) getIntent().getSerializableExtra("calculator_model");
        fetchEligibleItems();
    }

    public void fetchEligibleItems() {
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgressDialog();
        ApiClient.getInstance().getApi().getEligibleItems(calculatorModel).I(new d_2<SearchResponseModel>() {
            @Override
            public void onResponse(b_2<SearchResponseModel> call, x_2<SearchResponseModel> response) {
                dismissProgressDialog();
                if (response.a() && response.b != null && !AppUtils.isListEmpty(response.b.getData())) {
                    showItems(response.b.getData());
                } else if (response.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    showNoData();
                }
            }

            @Override
            public void onFailure(b_2<SearchResponseModel> call, Throwable t) {
                dismissProgressDialog();
                showNoData();
                Toast.makeText(EligibilityCalculatorResultActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // each eligible course becomes a row of type 1 (a course: the row opens SliderCourseActivity with its id)
    public void showItems(List<CourseModel> courses) {
        List<EligibilityListModel> items = new ArrayList<>();
        Gson gson = new Gson();
        for (CourseModel course : courses) {
            JsonObject row = new JsonObject();
            row.addProperty("title", course.getCourseName());
            row.addProperty("id", course.getId());
            row.addProperty("type", 1);
            items.add(gson.fromJson(row, EligibilityListModel.class));
        }
        noDataLayout.setVisibility(View.GONE);
        eligibilityListRecycler.setVisibility(View.VISIBLE);
        eligibilityListRecycler.setAdapter(new EligibilityAdapter(this, items));
    }

    public void showNoData() {
        eligibilityListRecycler.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }
}
