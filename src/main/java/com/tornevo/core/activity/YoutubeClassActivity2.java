package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.YoutubeClassExamListModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import app.ui.listeners.ExamListCallback;
import app.ui.listeners.PaymentActivity;

public class YoutubeClassActivity2 extends PaymentActivity {
    public RecyclerView examRecyclerView;
    public List<YoutubeClassExamListModel> examList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_class2);
        examRecyclerView = findViewById(R.id.exam_recycler_view);
        examRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        TextView title = findViewById(R.id.title);
        String heading = getIntent().getStringExtra("title");
        if (heading != null) {
            title.setText(heading);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        ApiClient.getInstance().getApi().getExams().I(new ExamListCallback(this, new HashMap<>()));
    }
}
