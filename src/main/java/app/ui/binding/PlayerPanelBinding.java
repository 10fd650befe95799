package app.ui.binding;

import android.view.View;

public final class PlayerPanelBinding {
    public final View root;

    public PlayerPanelBinding(View root) {
        this.root = root;
    }

    public final View getRoot() {
        return this.root;
    }

    public static PlayerPanelBinding bind(View view) {
        return new PlayerPanelBinding(view);
    }
}
