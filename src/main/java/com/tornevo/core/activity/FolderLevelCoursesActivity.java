package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderLevelCourseResponseModel;
import com.tornevo.core.model.ParentFolderLevelCourseResponseModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayDeque;
import java.util.List;

import api.ApiClient;
import app.config.AppConfig;
import app.ui.adapter.FolderCourseAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.view.MessageView;
import kl.b_2;
import kl.d_2;
import kl.x_2;

// Folder tree of courses: get/folder_courses lists one level, a folder opens the next one and back goes up again
public class FolderLevelCoursesActivity extends PaymentActivity implements FolderCourseAdapter.FolderActionListener, MessageView {
    public static final String ROOT_FOLDER_ID = "-1";

    public FolderCourseViewModel folderCourseViewModel;
    public FolderCourseAdapter adapter;
    public RecyclerView courseList;
    public View noDataLayout;
    public String currentFolderId = ROOT_FOLDER_ID;
    public final ArrayDeque<String> parentFolderIds = new ArrayDeque<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_level_courses);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        noDataLayout = findViewById(R.id.no_data_layout);
        courseList = findViewById(R.id.course_list);
        courseList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FolderCourseAdapter(this, this);
        courseList.setAdapter(adapter);
        loadFolder(currentFolderId);
    }

    public void loadFolder(String folderId) {
        ApiClient.getInstance().getApi().getFolderCourses(folderId).I(new d_2<FolderLevelCourseResponseModel>() {
            @Override
            public void onResponse(b_2<FolderLevelCourseResponseModel> c, x_2<FolderLevelCourseResponseModel> r) {
                showItems(r.a() && r.b != null ? r.b.getData() : null);
            }

            @Override
            public void onFailure(b_2<FolderLevelCourseResponseModel> c, Throwable t) {
                showError(t.getMessage());
            }
        });
    }

    public void loadParentFolder(String folderId) {
        ApiClient.getInstance().getApi().getParentFolderCourses(folderId).I(new d_2<ParentFolderLevelCourseResponseModel>() {
            @Override
            public void onResponse(b_2<ParentFolderLevelCourseResponseModel> c, x_2<ParentFolderLevelCourseResponseModel> r) {
                showItems(r.a() && r.b != null ? r.b.getData() : null);
            }

            @Override
            public void onFailure(b_2<ParentFolderLevelCourseResponseModel> c, Throwable t) {
                showError(t.getMessage());
            }
        });
    }

    public void showItems(List<CourseModel> items) {
        adapter.items.clear();
        if (items != null) {
            adapter.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
        noDataLayout.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFolderClick(CourseModel folder) {
        parentFolderIds.push(currentFolderId);
        currentFolderId = folder.getId();
        loadFolder(currentFolderId);
    }

    @Override
    public void onCourseClick(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, AppConfig.isNewUi() ? FolderCourseExploreActivity.class : FolderCourseDetailActivity.class));
    }

    @Override
    public void onCourseDetailsClick(CourseModel course) {
        folderCourseViewModel.setSelectedCourse(course);
        startActivity(new Intent(this, FolderCourseTabContentsActivity.class));
    }

    @Override
    public void onBackPressed() {
        if (parentFolderIds.isEmpty()) {
            super.onBackPressed();
            return;
        }
        String folderId = currentFolderId;
        currentFolderId = parentFolderIds.pop();
        loadParentFolder(folderId);
    }

    @Override
    public void showDetails(String driveId, String phone, String email) {
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        noDataLayout.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
        Toast.makeText(this, AppUtils.isBlank(error) ? getResources().getString(R.string.server_error) : error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNoNetwork() {
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }
}
