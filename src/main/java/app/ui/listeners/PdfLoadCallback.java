/*
 * Receives the outcome of a PDF download for NewPDFViewerActivity and sets up the viewer. On
 * success it attaches a pager adapter built from the file path, hides the placeholder and progress
 * bar, and shows or hides floating buttons based on the activity's saveFlag. On failure it only
 * shows an error toast. Both binding and saveFlag must be set on the activity before success
 * arrives, or an uninitialized-property exception is thrown.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.tornevo.core.activity.NewPDFViewerActivity;
import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import app.view.DownloadCallback;

import java.io.File;
import timber.log.Timber;

public final class PdfLoadCallback implements DownloadCallback {
    public final NewPDFViewerActivity activity;

    public PdfLoadCallback(NewPDFViewerActivity newPDFViewerActivity) {
        super();
        this.activity = newPDFViewerActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String str, File file) {
        Timber.d(file.getPath());
        zi.b_2 pdfPagerAdapter = new zi.b_2(this.activity, file.getPath());
        NewPDFViewerActivity.Binding commentItemBinding = this.activity.binding;
        if (commentItemBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((VerticalPdfViewPager) commentItemBinding.pdfViewPager).setAdapter(pdfPagerAdapter);
        ((ImageView) commentItemBinding.placeholderImage).setVisibility(View.GONE);
        ((ProgressBar) commentItemBinding.progressBar).setVisibility(View.GONE);
        // This null check runs after the pager is attached and the spinner hidden, so a missing
        // flag still leaves the PDF on screen before throwing.
        String saveFlag = this.activity.saveFlag;
        if (saveFlag == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("saveFlag");
            throw null;
        }
        // Shown for save flag "1" or "0", hidden for any other value
        if (kotlin.jvm.internal.Intrinsics.areEqual("1", saveFlag) || kotlin.jvm.internal.Intrinsics.areEqual("0", saveFlag)) {
            ((ExtendedFloatingActionButton) commentItemBinding.saveFlagFab).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) commentItemBinding.saveFlagFab).setVisibility(View.GONE);
        }
        ((ExtendedFloatingActionButton) commentItemBinding.actionFab).setVisibility(View.VISIBLE);
        // The saved-mode button shows only for "1". So "1" shows both the save and saved-mode
        // buttons, "0" shows the save button alone, and any other value hides both; the action
        // button is visible in every case.
        if (kotlin.jvm.internal.Intrinsics.areEqual("1", saveFlag)) {
            ((ExtendedFloatingActionButton) commentItemBinding.savedModeFab).setVisibility(View.VISIBLE);
        } else {
            ((ExtendedFloatingActionButton) commentItemBinding.savedModeFab).setVisibility(View.GONE);
        }
    }

    /**
     * Nothing is done when the download starts.
     */
    @Override
    public void onStart() {
    }
}
