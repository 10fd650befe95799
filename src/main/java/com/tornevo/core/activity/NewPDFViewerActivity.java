package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.io.IOException;

import app.ui.listeners.ClickRouter;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.PdfLoadCallback;
import app.util.UrlDownloader;
import app.util.SessionManager;
import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import androidx.lifecycle.ViewModelProvider;

public class NewPDFViewerActivity extends PaymentActivity {
    public Binding binding;
    public String url;
    public String title;
    public String saveFlag;
    public boolean downloadRequested;
    public boolean downloadPending;
    public boolean isFullscreen;
    public int storageRequestCode = 101;

    public static final class Binding {
        public final VerticalPdfViewPager pdfViewPager;
        public final ImageView placeholderImage;
        public final ProgressBar progressBar;
        public final ExtendedFloatingActionButton saveFlagFab;
        public final ExtendedFloatingActionButton nameView;
        public final ExtendedFloatingActionButton fullscreenButton;
        public final ExtendedFloatingActionButton actionFab;
        public final ExtendedFloatingActionButton savedModeFab;
        public final TextView title;

        public Binding(NewPDFViewerActivity activity) {
            pdfViewPager = activity.findViewById(R.id.pdf_view_pager);
            placeholderImage = activity.findViewById(R.id.placeholder_image);
            progressBar = activity.findViewById(R.id.progress_bar);
            saveFlagFab = activity.findViewById(R.id.save_flag_fab);
            nameView = saveFlagFab;
            fullscreenButton = activity.findViewById(R.id.fullscreen_button);
            actionFab = activity.findViewById(R.id.action_fab);
            savedModeFab = activity.findViewById(R.id.saved_mode_fab);
            title = activity.findViewById(R.id.title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_new_pdf_viewer);
        binding = new Binding(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        if (saveFlag == null) {
            saveFlag = "";
        }
        binding.title.setText(title);
        binding.saveFlagFab.setVisibility("1".equals(saveFlag) ? View.VISIBLE : View.GONE);
        binding.saveFlagFab.setOnClickListener(new com.amplifyframework.devmenu.ViewClickRouter(this, 17));
        if (url != null) {
            new UrlDownloader(this, new Handler(Looper.getMainLooper()), new PdfLoadCallback(this)).downloadFromUrl(url);
        }
    }

    public void downloadFile() throws IOException {
        new ClickRouter(this, 9).onClick(binding.nameView);
        downloadRequested = false;
    }

    public CourseViewModel getCourseViewModel() {
        return new ViewModelProvider(this).get(CourseViewModel.class);
    }

    public NewDownloadViewModel getNewDownloadViewModel() {
        return new ViewModelProvider(this).get(NewDownloadViewModel.class);
    }

    public SessionManager getAppPrefs() {
        return new SessionManager(this);
    }
}
