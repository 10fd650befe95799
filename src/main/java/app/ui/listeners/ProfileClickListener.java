package app.ui.listeners;

import android.view.View;

public final class ProfileClickListener implements View.OnClickListener {
    public final SwitchClickListener dispatcher;

    public ProfileClickListener(Object target, int kind) {
        this.dispatcher = new SwitchClickListener(target, kind);
    }

    @Override
    public final void onClick(View view) {
        this.dispatcher.onClick(view);
    }
}
