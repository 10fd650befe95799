package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioResponseModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import api.ApiClient;
import app.ui.adapter.AudioAdapter;
import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import callbacks.AudioPlayerListener;
import kl.b_2;
import kl.d_2;
import kl.x_2;

public class AudioActivity extends PaymentActivity implements AudioPlayerListener {
    public RecyclerView audioList;
    public View noDataLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        audioList = findViewById(R.id.recycler_view);
        noDataLayout = findViewById(R.id.no_data_layout);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            ((TextView) findViewById(R.id.title)).setText(title);
        }
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        audioList.setLayoutManager(new LinearLayoutManager(this));
        fetchAudioClasses();
    }

    public void fetchAudioClasses() {
        ApiClient.getInstance().getApi().getAudioClasses(0).I(new d_2<AudioResponseModel>() {
            @Override
            public void onResponse(b_2<AudioResponseModel> call, x_2<AudioResponseModel> response) {
                if (response.a() && response.b != null && !AppUtils.isListEmpty(response.b.getData())) {
                    noDataLayout.setVisibility(View.GONE);
                    audioList.setAdapter(new AudioAdapter(AudioActivity.this, response.b.getData()));
                } else if (response.a.z == 401) {
                    handleSessionTimeout();
                } else {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(b_2<AudioResponseModel> call, Throwable t) {
                Toast.makeText(AudioActivity.this, getResources().getString(R.string.server_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onAudioSelected(AllRecordModel record) {
        // StreamingActivity plays the selected record's current url
        record.setCurrentUrl(record.getDownloadLink());
        new ViewModelProvider(this).get(VideoRecordViewModel.class).setSelectedRecordVideo(record);
    }
}
