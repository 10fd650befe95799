package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.InstructorSearchResponseModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.adapter.InstructorAdapter;
import app.ui.binding.AllCourseBinding;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;

public class InstructorSearchActivity extends PaymentActivity {

    public AllCourseBinding binding;
    public CourseViewModel courseViewModel;
    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AllCourseBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        sharedPreferences = AppUtils.getAppPreferences(this);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    public void performSearch() {
        EditText searchInput = binding.root.findViewById(R.id.search_text);
        String term = searchInput == null ? "" : searchInput.getText().toString().trim();
        if (term.isEmpty()) {
            return;
        }
        ApiClient.getInstance().getApi().searchTeachers(term).enqueue(new Callback<InstructorSearchResponseModel>() {
            @Override
            public void onResponse(Call<InstructorSearchResponseModel> call, Response<InstructorSearchResponseModel> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    binding.noCourseLayout.setVisibility(View.GONE);
                    InstructorAdapter adapter = new InstructorAdapter(InstructorSearchActivity.this, false);
                    adapter.addInstructors(response.body().getData());
                    ((RecyclerView) binding.courseList).setLayoutManager(new LinearLayoutManager(InstructorSearchActivity.this));
                    ((RecyclerView) binding.courseList).setAdapter(adapter);
                } else {
                    binding.noCourseLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<InstructorSearchResponseModel> call, Throwable t) {
                Toast.makeText(InstructorSearchActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
