package app.ui.adapter;

import android.view.View;

public final class ItemClickDispatcher implements View.OnClickListener {
    public final ClickDispatcher2 dispatcher;

    public ItemClickDispatcher(Object target, int kind) {
        this.dispatcher = new ClickDispatcher2(target, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
