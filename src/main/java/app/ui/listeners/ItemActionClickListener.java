package app.ui.listeners;

import android.view.View;

public final class ItemActionClickListener implements View.OnClickListener {
    public final ClickDispatcher3 dispatcher;

    public ItemActionClickListener(Object target, Object item, int kind) {
        this.dispatcher = new ClickDispatcher3(target, item, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
