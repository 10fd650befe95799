package listeners;

import android.view.View;

import app.ui.listeners.ItemClickListener;

public final class HolderClickListener implements View.OnClickListener {
    public final ItemClickListener listener;

    public HolderClickListener(Object holder, Object item, int kind) {
        this.listener = new ItemClickListener(holder, item, kind);
    }

    @Override
    public final void onClick(View v) {
        listener.onClick(v);
    }
}
