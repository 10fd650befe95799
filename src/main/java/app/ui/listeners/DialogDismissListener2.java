/*
 * Runs one of three dismiss reactions on an untyped target chosen by type, casting target to the
 * host class that type expects. A mismatched target and type therefore fails with a
 * ClassCastException when the dialog is dismissed. Type 0 restores the live chat room. Type 1 and
 * every other value pass their host's prefs and the key SELECTED_DISCOUNT_MODEL to k_2.f, on an
 * activity and a fragment respectively.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;

import app.ui.BaseFragment;
import app.ui.FolderCourseDetailFragment;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    public DialogDismissListener2(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0: {
                break;
            }
            case 1: {
                FolderNewCourseDetailActivity paymentHost = (FolderNewCourseDetailActivity) this.target;
                androidx.activity.k_2.f(paymentHost.prefs, "SELECTED_DISCOUNT_MODEL");
                return;
            }
            default: {
                BaseFragment baseFragment = (FolderCourseDetailFragment) this.target;
                androidx.activity.k_2.f(baseFragment.prefs, "SELECTED_DISCOUNT_MODEL");
                return;
            }
        }
        ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
        // Scrolls to the last index, size minus one: with 5 messages that is position 4, and with
        // none it is -1.
        exoLiveActivity.binding.chatRoom.chatList.scrollToPosition(exoLiveActivity.chatMessages.size() - 1);
        exoLiveActivity.binding.chatRoom.bottomLayout.setVisibility(View.VISIBLE);
        ((InputMethodManager) exoLiveActivity.getSystemService("input_method")).toggleSoftInput(1, 0);
    }
}
