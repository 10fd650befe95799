package app.ui.binding;

import android.view.View;

public final class PlayerIncludeBinding {
    public final View root;

    public PlayerIncludeBinding(View root) {
        this.root = root;
    }

    public final View getRoot() {
        return this.root;
    }

    public static PlayerIncludeBinding bind(View view) {
        return new PlayerIncludeBinding(view);
    }
}
