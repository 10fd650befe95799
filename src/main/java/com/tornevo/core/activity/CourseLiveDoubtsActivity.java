package com.tornevo.core.activity;

import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.viewmodel.CourseLiveDoubtsViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import app.ui.listeners.PaymentActivity;
import app.util.AppUtils;
import app.util.SessionManager;
import json.JsonHelper;

public class CourseLiveDoubtsActivity extends PaymentActivity {

    public CourseLiveDoubtsViewModel viewModel;
    public FirebaseViewModel firebaseViewModel;
    public SessionManager loginManager;
    public EditText doubtText;
    public String courseId;
    public String liveId;
    public String doubtMessage;
    public String imageBase64;
    public String firebaseNode;
    public boolean skipFirebase;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_live_doubts);
        viewModel = new ViewModelProvider(this).get(CourseLiveDoubtsViewModel.class);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        loginManager = SessionManager.getInstance();
        SharedPreferences prefs = AppUtils.getAppPreferences(this);
        // the course's live tab saves the tapped class, the doubt tabs the picked image
        LiveVideoModel live = new JsonHelper().fromJson(prefs.getString("SELECTED_LIVE_VIDEO", "{}"), LiveVideoModel.class);
        courseId = live.getCourseId();
        liveId = live.getId();
        imageBase64 = prefs.getString("SAVED_IMAGE_BASE64", "");
        if (!AppUtils.isBlank(imageBase64)) {
            byte[] image = Base64.decode(imageBase64, Base64.DEFAULT);
            ((ImageView) findViewById(R.id.preview_image)).setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        }
        doubtText = findViewById(R.id.doubt_text);
        ViewClickRouter submit = new ViewClickRouter(this, 8);
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            doubtMessage = doubtText.getText().toString().trim();
            submit.onClick(v);
        });
    }
}
