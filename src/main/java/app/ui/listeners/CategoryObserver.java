package app.ui.listeners;

import androidx.lifecycle.Observer;

public final class CategoryObserver implements Observer {
    public final LiveChatObserver dispatcher;

    public CategoryObserver(Object target, int kind) {
        this.dispatcher = new LiveChatObserver(target, kind);
    }

    @Override
    public final void onChanged(Object value) {
        this.dispatcher.onChanged(value);
    }
}
