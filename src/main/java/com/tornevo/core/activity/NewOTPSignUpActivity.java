package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.amplifyframework.devmenu.ViewClickRouter;
import com.facebook.login.widget.LoginButton;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.textfield.TextInputEditText;
import com.tornevo.core.viewmodel.AuthenticationViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.config.AppConfig;
import app.ui.binding.CourseDetailBinding;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SignUpCountrySpinnerAdapter;
import app.util.SessionManager;

public class NewOTPSignUpActivity extends PaymentActivity {
    public CourseDetailBinding binding;
    public AuthenticationViewModel viewModel;
    public SessionManager loginManager;
    public String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_otp_sign_up);
        binding = new CourseDetailBinding((RelativeLayout) findViewById(R.id.root_layout),
                (LinearLayout) findViewById(R.id.header_layout),
                (TextView) findViewById(R.id.title_text),
                (EditText) findViewById(R.id.name_edit),
                (LinearLayout) findViewById(R.id.content_layout),
                (EditText) findViewById(R.id.email_edit),
                (LinearLayout) findViewById(R.id.footer_layout),
                (LinearLayout) findViewById(R.id.button_row),
                (LoginButton) findViewById(R.id.login_button),
                (LinearLayout) findViewById(R.id.section_layout),
                (ImageView) findViewById(R.id.avatar_image),
                (EditText) findViewById(R.id.phone_edit),
                (LinearLayout) findViewById(R.id.scroll_container),
                (EditText) findViewById(R.id.address_edit),
                (LinearLayout) findViewById(R.id.description_text),
                (TextView) findViewById(R.id.subtitle_text),
                (EditText) findViewById(R.id.notes_edit),
                (LinearLayout) findViewById(R.id.video_container),
                (EditText) findViewById(R.id.search_edit),
                (TextView) findViewById(R.id.detail_text),
                (TextInputEditText) findViewById(R.id.text_input),
                (LinearLayout) findViewById(R.id.list_layout),
                (LinearLayout) findViewById(R.id.button_container),
                (ProgressBar) findViewById(R.id.progress_bar),
                (Button) findViewById(R.id.action_button),
                (LinearLayout) findViewById(R.id.bottom_layout),
                (Spinner) findViewById(R.id.spinner_view),
                (TextView) findViewById(R.id.date_text),
                (TextView) findViewById(R.id.price_text));
        viewModel = new ViewModelProvider(this).get(AuthenticationViewModel.class);
        loginManager = SessionManager.getInstance();
        phone = getIntent().getStringExtra("phone");
        ((Spinner) binding.spinnerView).setAdapter(new SignUpCountrySpinnerAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.states)))));
        binding.spinnerView.setVisibility(AppConfig.isStateEnabled() ? View.VISIBLE : View.GONE);
        binding.nameEdit.setVisibility(AppConfig.isDistrictRequired() ? View.VISIBLE : View.GONE);
        binding.actionButton.setOnClickListener(new ViewClickRouter(this, 16));
    }
}
