package app.ui.listeners;

import android.view.View;

public final class ItemActionListener implements View.OnClickListener {
    public final ListItemClickListener dispatcher;

    public ItemActionListener(Object target, int position, int kind) {
        this.dispatcher = new ListItemClickListener(target, position, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
