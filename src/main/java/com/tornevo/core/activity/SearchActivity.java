package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SearchRequestModel;
import com.tornevo.core.model.SearchResponseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import api.ApiClient;
import app.ui.adapter.SearchCourseAdapter;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SearchEditorActionListener;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

import java.util.List;

public class SearchActivity extends PaymentActivity {
    public FrameLayout back;
    public EditText searchText;
    public FrameLayout search;
    public RecyclerView freeRecordList;
    public RecyclerView paidRecordList;
    public ImageView noDataImage;
    public TextView noDataText;
    public LinearLayout noDataLayout;
    public RecyclerView courseList;
    public RecyclerView testSeriesList;
    public LinearLayout testSeriesLayout;
    public LinearLayout courseLayout;
    public LinearLayout storeLayout;
    public RecyclerView storeList;
    public RecyclerView folderCourseList;
    public LinearLayout folderCourseLayout;
    public SharedPreferences sharedPreferences;
    public CourseViewModel courseViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        new SearchActivity_ViewBinding(this, getWindow().getDecorView());
        sharedPreferences = AppUtils.getAppPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        searchText.setOnEditorActionListener(new SearchEditorActionListener(this, 1));
        courseList.setLayoutManager(new LinearLayoutManager(this));
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.search) {
            performSearch();
        }
    }

    public void performSearch() {
        String query = searchText.getText().toString().trim();
        if (query.isEmpty()) {
            Toast.makeText(this, "Enter something to search", Toast.LENGTH_SHORT).show();
            return;
        }
        AppUtils.hideKeyboard(this);
        ApiClient.getInstance().getApi().searchPost(new SearchRequestModel(query, "", "", "", "", 0, "")).I(new d_2<SearchResponseModel>() {
            @Override
            public void onResponse(b_2<SearchResponseModel> c, x_2<SearchResponseModel> r) {
                List<CourseModel> courses = r.a() && r.b != null ? r.b.getData() : null;
                boolean empty = courses == null || courses.isEmpty();
                noDataLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
                courseLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    courseList.setAdapter(new SearchCourseAdapter(SearchActivity.this, courses));
                }
            }

            @Override
            public void onFailure(b_2<SearchResponseModel> c, Throwable t) {
                noDataLayout.setVisibility(View.VISIBLE);
                noDataText.setText(t.getMessage());
            }
        });
    }
}
