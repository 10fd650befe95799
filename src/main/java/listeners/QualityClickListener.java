package listeners;

import android.view.View;

import app.ui.listeners.CourseItemClickListener;

public final class QualityClickListener implements View.OnClickListener {
    public final CourseItemClickListener listener;

    public QualityClickListener(Object target, int position, int kind) {
        this.listener = new CourseItemClickListener(target, position, kind);
    }

    @Override
    public final void onClick(View v) {
        listener.onClick(v);
    }
}
