package app.dispatch;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.activity.LivePlayer1Activity;

import app.ui.adapter.CaAdapter;
import app.ui.adapter.StudyMaterialAdapter2;

public final class DelayedAction implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7: {
                LivePlayer1Activity activity = (LivePlayer1Activity) target;
                EditText commentInput = (EditText) activity.commentDialogView.commentInput;
                commentInput.requestFocus();
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(commentInput, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 13:
                ((CaAdapter.CaViewHolder) target).itemLayout.setEnabled(true);
                return;
            default:
                ((TextView) ((StudyMaterialAdapter2.ItemViewHolder) target).binding.openButton).setEnabled(true);
        }
    }
}
