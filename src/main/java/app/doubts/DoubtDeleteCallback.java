/*
 * Handles a finished doubt deletion. On success it shows a short toast and tells each non-null
 * view that data has loaded; on failure it does nothing.
 */
package app.doubts;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.view.DataView;

public final class DoubtDeleteCallback implements OnCompleteListener {
    public final Context context;
    public final DataView doubtsListener;
    public final app.view.BaseView commentsListener;

    @Override
    public final void onComplete(Task task) {
        Context context = this.context;
        DataView doubtsListener = this.doubtsListener;
        app.view.BaseView commentsListener = this.commentsListener;
        if (task.isSuccessful()) {
            Toast.makeText(context, "Doubt deleted Successfully", Toast.LENGTH_SHORT).show();
            // Either view may be null, and each one is notified on its own, so a caller may pass
            // only one of them.
            if (doubtsListener != null) {
                doubtsListener.onDataLoaded();
            }
            if (commentsListener != null) {
                commentsListener.onDataLoaded();
            }
        }
    }

    /**
     * The context is used only to show the toast.
     */
    public DoubtDeleteCallback(Context context, DataView dataView, app.view.BaseView baseView) {
        this.context = context;
        this.doubtsListener = dataView;
        this.commentsListener = baseView;
    }
}
