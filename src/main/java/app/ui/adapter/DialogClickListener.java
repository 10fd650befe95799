package app.ui.adapter;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.ui.VideoPlayerFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final VideoPlayerFragment fragment;
    public final int kind;

    public DialogClickListener(BottomSheetDialog dialog, VideoPlayerFragment fragment, int kind) {
        this.dialog = dialog;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        fragment.selectedFlag = 1;
        fragment.showPaymentSheet();
    }
}
