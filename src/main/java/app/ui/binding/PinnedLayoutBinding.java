package app.ui.binding;

import android.view.View;

public final class PinnedLayoutBinding {
    public final View root;

    public PinnedLayoutBinding(View root) {
        this.root = root;
    }

    public final View getRoot() {
        return this.root;
    }

    public static PinnedLayoutBinding bind(View view) {
        return new PinnedLayoutBinding(view);
    }
}
