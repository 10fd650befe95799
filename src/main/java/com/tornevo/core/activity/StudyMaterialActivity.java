package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.CategorizedBookFragment;
import app.ui.EbookFragment;
import app.ui.OnlyBooksFragment;
import app.ui.StudyMaterialFragment;
import app.util.AppUtils;

public class StudyMaterialActivity extends StudyPaymentActivity {
    public StudyMaterialActivity context;
    public Binding binding;
    public String title;
    public boolean isBook;
    public boolean categorizedBook;
    public boolean onlyBook;
    public boolean isEBook;

    public static final class Binding {
        public final View loadingView;
        public final EditText inputText;
        public final TextView title;

        public Binding(StudyMaterialActivity activity) {
            loadingView = activity.findViewById(R.id.loading_view);
            inputText = activity.findViewById(R.id.input_text);
            title = activity.findViewById(R.id.title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_material);
        context = this;
        binding = new Binding(this);
        title = getIntent().getStringExtra("title");
        isBook = getIntent().getBooleanExtra("isBook", false);
        categorizedBook = getIntent().getBooleanExtra("categorizedBook", false);
        onlyBook = getIntent().getBooleanExtra("onlyBook", false);
        isEBook = getIntent().getBooleanExtra("isEBook", false);
        binding.title.setText(AppUtils.isBlank(title) ? "" : title);
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.search).setOnClickListener(v -> startActivity(new Intent(this, StoreSearchActivity.class)));
        Fragment fragment;
        if (categorizedBook) {
            fragment = new CategorizedBookFragment();
        } else if (onlyBook) {
            fragment = new OnlyBooksFragment();
        } else if (isEBook) {
            fragment = new EbookFragment();
        } else {
            fragment = new StudyMaterialFragment();
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        }
    }
}
