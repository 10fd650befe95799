package app.ui.listeners;

import android.view.View;

public final class GridClickDispatcher implements View.OnClickListener {
    public final CourseItemClickListener dispatcher;

    public GridClickDispatcher(Object target, int position, int kind) {
        this.dispatcher = new CourseItemClickListener(target, position, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
