package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.PopUpModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.CurrentAffairsFragment;
import app.ui.listeners.PaymentActivity;
import app.util.SessionManager;

public class CurrentAffairsActivity extends PaymentActivity {

    public List<PopUpModel> popUpModels = new ArrayList<>();
    public HashMap<Integer, String> titles = new HashMap<>();
    public HashMap<Integer, String> imageLinks = new HashMap<>();
    public HashMap<Integer, String> typeFlags = new HashMap<>();
    public HashMap<Integer, String> urls = new HashMap<>();
    public HashMap<Integer, String> itemIds = new HashMap<>();
    public int index = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_affairs);
        setTitle(getIntent().getStringExtra("title"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new CurrentAffairsFragment()).commit();
        }
    }

    public void handleSessionTimeout() {
        SessionManager.getInstance().markLoggedOut();
        Intent intent = new Intent(this, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
