package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.viewmodel.StudyMaterialViewModel;

import java.util.List;

import app.ui.adapter.PdfProductAdapter;
import app.ui.listeners.PaymentActivity;
import app.view.StudyView;

public class TableActivity extends PaymentActivity implements StudyView {
    public static final String PDF_TYPE = "9";

    public StudyMaterialViewModel viewModel;
    public RecyclerView pdfList;
    public View loadingView;
    public View noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_table);
        viewModel = new ViewModelProvider(this).get(StudyMaterialViewModel.class);
        pdfList = findViewById(R.id.pdf_list);
        loadingView = findViewById(R.id.loading_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        TextView title = findViewById(R.id.title);
        String heading = getIntent().getStringExtra("title");
        if (heading != null) {
            title.setText(heading);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        pdfList.setLayoutManager(new LinearLayoutManager(this));
        loadingView.setVisibility(View.VISIBLE);
        viewModel.getPDF(PDF_TYPE, this);
    }

    @Override
    public void showStudyItems(List<StudyModel> items) {
        loadingView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        pdfList.setAdapter(new PdfProductAdapter(this, items, false));
    }

    @Override
    public void onStudyEmpty() {
        loadingView.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetwork() {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(String error) {
        loadingView.setVisibility(View.GONE);
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }
}
