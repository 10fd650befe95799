package app.ui.listeners;

import android.view.View;

public final class ModelClickListener implements View.OnClickListener {
    public final ViewClickDispatcher dispatcher;

    public ModelClickListener(Object target, Object model, int kind) {
        this.dispatcher = new ViewClickDispatcher(target, model, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
