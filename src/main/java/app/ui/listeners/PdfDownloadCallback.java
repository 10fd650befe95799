/*
 * Download callback for the PDF viewer. On success it stores the downloaded file on the activity
 * and opens it, first passing the file through EncryptionHelper when the activity has a password.
 * The activity's isDecrypted flag records whether that step finished without an exception, and the
 * PDF is opened either way. A failure only shows a toast, and onStart does nothing.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.tornevo.core.activity.PdfViewerActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import java.io.File;
import java.util.Objects;

import app.view.DownloadCallback;
import app.util.AppUtils;
import app.util.EncryptionHelper;
import timber.log.Timber;

public final class PdfDownloadCallback implements DownloadCallback {

    public final PdfViewerActivity activity;

    public PdfDownloadCallback(PdfViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String url, File file) {
        Timber.d(file.getPath());
        // Stored before branching, because openPdf and the helper both read the file from this
        // activity field.
        this.activity.pdfFile = file;
        if (AppUtils.isBlank(this.activity.pdfPassword)) {
            PdfViewerActivity pdfViewerActivity = this.activity;
            PdfViewerActivity.openPdf(pdfViewerActivity, pdfViewerActivity.pdfFile);
        } else {
            PdfViewerActivity pdfViewerActivity2 = this.activity;
            // A helper instance is fetched and kept on the activity only in the password branch.
            pdfViewerActivity2.encryptionHelper = EncryptionHelper.getInstance();
            PdfViewerActivity pdfViewerActivity3 = this.activity;
            EncryptionHelper helper = pdfViewerActivity3.encryptionHelper;
            Objects.requireNonNull(helper);
            boolean decrypted = false;
            try {
                String password = pdfViewerActivity3.pdfPassword;
                if (AppUtils.isBlank(password)) {
                    password = "abcdefg";
                }
                helper.scrambleFileHeader(pdfViewerActivity3.pdfFile, password);
                // Reached only when the helper call returns normally; any exception is logged and
                // leaves the flag false.
                decrypted = true;
            } catch (Exception e) {
                Timber.d(e.getMessage());
                e.printStackTrace();
            }
            pdfViewerActivity3.isDecrypted = decrypted;
            PdfViewerActivity pdfViewerActivity4 = this.activity;
            PdfViewerActivity.openPdf(pdfViewerActivity4, pdfViewerActivity4.pdfFile);
        }
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onFailure(Exception exception) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
