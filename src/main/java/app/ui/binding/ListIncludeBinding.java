package app.ui.binding;

import android.view.View;

public final class ListIncludeBinding {
    public final View root;

    public ListIncludeBinding(View root) {
        this.root = root;
    }

    public final View getRoot() {
        return this.root;
    }

    public static ListIncludeBinding bind(View view) {
        return new ListIncludeBinding(view);
    }
}
