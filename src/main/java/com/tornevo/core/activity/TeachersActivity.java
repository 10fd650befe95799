package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.InstructorResponseModel;

import api.ApiClient;
import app.ui.adapter.ActionClickListener3;
import app.ui.adapter.InstructorAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import kl.b_2;
import kl.d_2;
import kl.x_2;

// The home TEACHERS tile: the teachers list; a teacher opens their details page (ActionClickListener3, case 5)
public class TeachersActivity extends PaymentActivity {
    public String title;
    public RecyclerView teacherList;
    public InstructorAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teachers);
        title = getIntent().getStringExtra("title");
        TextView titleView = findViewById(R.id.title);
        if (title != null) {
            titleView.setText(title);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        teacherList = findViewById(R.id.recycler_view);
        teacherList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InstructorAdapter(this, false);
        teacherList.setAdapter(adapter);
        teacherList.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                int position = teacherList.getChildAdapterPosition(view);
                if (position != RecyclerView.NO_POSITION) {
                    view.findViewById(R.id.main_layout).setOnClickListener(new ActionClickListener3(adapter, adapter.instructors.get(position), 5));
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        fetchTeachers();
    }

    public void fetchTeachers() {
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        ApiClient.getInstance().getApi().getTeachers("0").I(new d_2<InstructorResponseModel>() {
            @Override
            public void onResponse(b_2<InstructorResponseModel> call, x_2<InstructorResponseModel> response) {
                if (response.a() && response.b != null && !AppUtils.isListEmpty(response.b.getData())) {
                    adapter.addInstructors(response.b.getData());
                } else if (response.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    Toast.makeText(TeachersActivity.this, getResources().getString(R.string.no_data_available), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(b_2<InstructorResponseModel> call, Throwable t) {
                Toast.makeText(TeachersActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
