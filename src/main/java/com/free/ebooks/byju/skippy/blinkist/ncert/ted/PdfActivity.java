/*
 * Displays a PDF bundled in the app's assets, chosen by a filename extra on the launching intent,
 * in a vertically scrolling viewer.
 */
package com.free.ebooks.byju.skippy.blinkist.ncert.ted;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

public class PdfActivity extends AppCompatActivity {
    public static final String TAG = "PdfViewerActivity";
    public PDFView pdfView;

    public ProgressDialog progressDialog;

    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory() + "";
    public static final int BUFFER_SIZE = 4 * 1024;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        // FLAG_SECURE keeps the window out of screenshots and non-secure displays while the
        // document is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        pdfView = findViewById(R.id.pdf_view);

        String filename = getIntent().getStringExtra("filename");

        // The extra is given without an extension, so "abc" opens the asset abc.pdf, and a missing
        // extra yields null.pdf. Pages fit the view width and scroll vertically, starting from the
        // first page.
        pdfView.fromAsset(filename + ".pdf")
                .enableSwipe(true)
                .swipeHorizontal(false)
                .enableDoubletap(true)
                .defaultPage(0)
                .enableAnnotationRendering(false)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true)
                .spacing(0)
                .pageFitPolicy(FitPolicy.WIDTH)
                .load();


    }



}
