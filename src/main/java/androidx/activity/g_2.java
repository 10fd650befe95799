package androidx.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;

import app.ui.adapter.PdfNotesAdapter;
import app.ui.adapter.PdfProductAdapter;
import app.ui.listeners.CommentSubmitListener;

public final class g_2 implements Runnable {
    public final Object target;
    public final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6: {
                ExoLiveActivity activity = (ExoLiveActivity) target;
                View input = activity.commentDialogBinding.commentInput;
                input.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 11:
                ((StreamingActivity) target).canSendComment = true;
                return;
            case 14:
                ((VideoDownloadActivity) target).canComment = true;
                return;
            case 15:
                ((CommentSubmitListener) target).activity.canSendComment = true;
                return;
            case 17:
                ((PdfNotesAdapter.PdfNotesViewHolder) target).binding.mrpView.setEnabled(true);
                return;
            default:
                ((PdfProductAdapter.ProductRowHolder) target).binding.viewButton.setEnabled(true);
                return;
        }
    }
}
