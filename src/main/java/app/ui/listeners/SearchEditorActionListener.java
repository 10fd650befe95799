/*
 * Starts a search when the keyboard's editor action code is 3, on one of three search screens
 * chosen by kind. Kind 0 is InstructorSearchActivity, 1 is SearchActivity, and anything else
 * StoreSearchActivity.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.tornevo.core.activity.InstructorSearchActivity;
import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StoreSearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final PaymentActivity owner;

    public SearchEditorActionListener(PaymentActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returning true tells the TextView the action was consumed; any other action code returns
        // false, so the default editor handling still runs.
        boolean handled = false;
        switch (this.kind) {
            case 0: {
                InstructorSearchActivity activity = (InstructorSearchActivity) this.owner;
                if (i == 3) {
                    activity.performSearch();
                    handled = true;
                }
                return handled;
            }
            case 1: {
                SearchActivity activity = (SearchActivity) this.owner;
                if (i == 3) {
                    activity.performSearch();
                    handled = true;
                }
                return handled;
            }
            default: {
                StoreSearchActivity activity = (StoreSearchActivity) this.owner;
                if (i == 3) {
                    // The store search takes an argument, here 0, which the other two screens'
                    // performSearch does not.
                    activity.performSearch(0);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
