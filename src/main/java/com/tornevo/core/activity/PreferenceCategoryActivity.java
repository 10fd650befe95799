package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class PreferenceCategoryActivity extends PaymentActivity {
    public SessionManager loginManager;
    public LinearLayout categoryLayout;
    public View loadingView;
    public List<AppCategoryDataModel> categories = new ArrayList<>();
    public List<CheckBox> checkBoxes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preference_category);
        loginManager = SessionManager.getInstance();
        categoryLayout = findViewById(R.id.category_layout);
        loadingView = findViewById(R.id.loading_view);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.save).setOnClickListener(v -> save());
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().getAppCategories(-1, loginManager.getUserId()).I(new d_2<AppCategoryResponseModel>() {
            @Override
            public void onResponse(b_2<AppCategoryResponseModel> c, x_2<AppCategoryResponseModel> r) {
                loadingView.setVisibility(View.GONE);
                if (r.a() && r.b != null && r.b.getData() != null) {
                    showCategories(r.b.getData());
                } else if (r.a.z == 401) {
                    handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<AppCategoryResponseModel> c, Throwable t) {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(PreferenceCategoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showCategories(List<AppCategoryDataModel> list) {
        categories = list;
        categoryLayout.removeAllViews();
        checkBoxes.clear();
        List<Integer> selected = AppUtils.parseIdList(loginManager.getAppCategory());
        for (AppCategoryDataModel category : list) {
            CheckBox checkBox = new CheckBox(this);
            checkBox.setText(category.getName());
            checkBox.setChecked(selected.contains(Integer.parseInt(category.getId())));
            categoryLayout.addView(checkBox);
            checkBoxes.add(checkBox);
        }
    }

    public void save() {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < categories.size(); i++) {
            if (checkBoxes.get(i).isChecked()) {
                ids.append(ids.length() == 0 ? "" : ",").append(categories.get(i).getId());
            }
        }
        if (ids.length() == 0) {
            Toast.makeText(this, "Select a category", Toast.LENGTH_SHORT).show();
            return;
        }
        String appCategory = ids.toString();
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getInstance().getApi().updateUserAppCategory(loginManager.getUserId(), appCategory).I(new d_2<AppCategoryPostResponseModel>() {
            @Override
            public void onResponse(b_2<AppCategoryPostResponseModel> c, x_2<AppCategoryPostResponseModel> r) {
                loadingView.setVisibility(View.GONE);
                if (r.a() && r.b != null) {
                    loginManager.editor.putString("app_category", appCategory).commit();
                    Toast.makeText(PreferenceCategoryActivity.this, r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    finish();
                } else if (r.a.z == 401) {
                    handleSessionTimeout();
                }
            }

            @Override
            public void onFailure(b_2<AppCategoryPostResponseModel> c, Throwable t) {
                loadingView.setVisibility(View.GONE);
                Toast.makeText(PreferenceCategoryActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
