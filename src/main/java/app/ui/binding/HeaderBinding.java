package app.ui.binding;

import android.view.View;

public final class HeaderBinding {
    public final View root;

    public HeaderBinding(View root) {
        this.root = root;
    }

    public final View getRoot() {
        return this.root;
    }

    public static HeaderBinding bind(View view) {
        return new HeaderBinding(view);
    }
}
