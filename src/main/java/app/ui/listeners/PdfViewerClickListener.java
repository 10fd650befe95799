/*
 * Handles two buttons of PdfViewerActivity, chosen by kind. Kind 0 opens NewPDFViewerActivity with
 * the current url, title and save flag as extras. Any other kind marks a download as requested and
 * then either offers the PDF URL to a browser chooser or starts a download.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.tornevo.core.activity.PdfViewerActivity;

import java.io.IOException;
import java.util.Objects;

public final class PdfViewerClickListener implements View.OnClickListener {
    public final int kind;
    public final PdfViewerActivity activity;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                PdfViewerActivity pdfViewerActivity = activity;
                int i = PdfViewerActivity.DEFAULT_INDEX;
                Objects.requireNonNull(pdfViewerActivity);
                Intent intent = new Intent(pdfViewerActivity, NewPDFViewerActivity.class);
                intent.putExtra("url", pdfViewerActivity.url);
                intent.putExtra("title", pdfViewerActivity.title);
                intent.putExtra("save_flag", pdfViewerActivity.saveFlag);
                pdfViewerActivity.startActivity(intent);
                return;
            default:
                final PdfViewerActivity baseActivity = activity;
                // Set before the branch, so it stays true even when neither the chooser nor the
                // download runs.
                baseActivity.downloadRequested = true;
                try {
                    // Only save flag "3" sends the URL to an external viewer; null or any other
                    // value downloads.
                    if ("3".equals(baseActivity.saveFlag)) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(baseActivity.getPdfUrl()));
                        Intent createChooser = Intent.createChooser(viewIntent, "Choose Your Browser");
                        // The chooser starts only if some installed app resolves the VIEW intent,
                        // and otherwise the click has no visible effect.
                        if (viewIntent.resolveActivity(baseActivity.getPackageManager()) != null) {
                            baseActivity.startActivity(createChooser);
                        }
                    } else {
                        Toast.makeText(baseActivity, "Downloading File", Toast.LENGTH_LONG).show();
                        baseActivity.downloadPdf();
                    }
                } catch (IOException e) {
                    // An IOException from this block is only printed, and the user sees no
                    // message.
                    e.printStackTrace();
                }
        }
    }

    public PdfViewerClickListener(PdfViewerActivity pdfViewerActivity, int i) {
        this.kind = i;
        this.activity = pdfViewerActivity;
    }
}
