package listeners;

import androidx.lifecycle.Observer;

import app.ui.listeners.LiveChatObserver;

public final class GDCoursesObserver implements Observer {
    public final LiveChatObserver observer;

    public GDCoursesObserver(Object target, int kind) {
        this.observer = new LiveChatObserver(target, kind);
    }

    @Override
    public final void onChanged(Object obj) {
        observer.onChanged(obj);
    }
}
