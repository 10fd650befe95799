package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.amplifyframework.devmenu.a_2;

import java.io.File;
import java.io.IOException;

import app.ui.listeners.PaymentActivity;
import app.ui.listeners.PdfDownloadCallback;
import app.ui.listeners.PdfViewerClickListener;
import app.util.EncryptionHelper;
import app.util.UrlDownloader;
import androidx.lifecycle.ViewModelProvider;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import app.util.SessionManager;

public class PdfViewerActivity extends PaymentActivity {
    public static final int DEFAULT_INDEX = 0;

    public Binding binding;
    public String url;
    public String title;
    public String saveFlag;
    public String pdfPassword;
    public File pdfFile;
    public EncryptionHelper encryptionHelper;
    public boolean isDecrypted;
    public boolean downloadRequested;
    public boolean isFullScreen;
    public boolean downloadPending;

    public static final class Binding {
        public final RelativeLayout rootLayout;
        public final PDFView pdfView;
        public final View downloadFab;
        public final View shareFab;
        public final View pageFab;
        public final View fullScreenButton;
        public final View downloadButton;
        public final View primaryFab;
        public final View secondaryFab;
        public final View progressBar;
        public final View errorLayout;
        public final TextView errorText;
        public final TextView title;

        public Binding(PdfViewerActivity activity) {
            rootLayout = activity.findViewById(R.id.root_layout);
            pdfView = activity.findViewById(R.id.pdf_view);
            downloadFab = activity.findViewById(R.id.download_fab);
            shareFab = activity.findViewById(R.id.share_fab);
            pageFab = activity.findViewById(R.id.page_fab);
            fullScreenButton = activity.findViewById(R.id.full_screen_button);
            downloadButton = activity.findViewById(R.id.download_button);
            primaryFab = activity.findViewById(R.id.primary_fab);
            secondaryFab = activity.findViewById(R.id.secondary_fab);
            progressBar = activity.findViewById(R.id.progress_bar);
            errorLayout = activity.findViewById(R.id.error_layout);
            errorText = activity.findViewById(R.id.error_text);
            title = activity.findViewById(R.id.title);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        binding = new Binding(this);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        saveFlag = getIntent().getStringExtra("save_flag");
        pdfPassword = getIntent().getStringExtra("key");
        if (title != null) {
            binding.title.setText(title);
        }
        binding.pageFab.setOnClickListener(new PdfViewerClickListener(this, 0));
        binding.downloadFab.setOnClickListener(new PdfViewerClickListener(this, 1));
        binding.downloadButton.setOnClickListener(new a_2(this, 22));
        binding.downloadButton.setVisibility("1".equals(saveFlag) ? View.VISIBLE : View.GONE);
        binding.downloadFab.setVisibility("1".equals(saveFlag) || "3".equals(saveFlag) ? View.VISIBLE : View.GONE);
        if (url == null || url.isEmpty()) {
            binding.progressBar.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
            binding.errorText.setVisibility(View.VISIBLE);
            return;
        }
        new UrlDownloader(this, new Handler(Looper.getMainLooper()), new PdfDownloadCallback(this)).downloadFromUrl(url);
    }

    public static void openPdf(PdfViewerActivity activity, File file) {
        activity.binding.pdfView.fromFile(file).load();
        activity.binding.progressBar.setVisibility(View.GONE);
    }

    public String getPdfUrl() {
        return url;
    }

    public void downloadPdf() throws IOException {
        new a_2(this, 22).onClick(binding.downloadButton);
    }

    public String getPdfName() {
        return title;
    }

    public String getPdfId() {
        return saveFlag;
    }

    public String getEncryptionKey() {
        return pdfPassword;
    }

    public CourseViewModel getCourseDropdown() {
        return new ViewModelProvider(this).get(CourseViewModel.class);
    }

    public NewDownloadViewModel getDownloadManager() {
        return new ViewModelProvider(this).get(NewDownloadViewModel.class);
    }

    public SessionManager getSessionManager() {
        return new SessionManager(this);
    }
}
