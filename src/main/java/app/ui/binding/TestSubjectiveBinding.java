package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class TestSubjectiveBinding {

    public final LinearLayout root;

    public final Object actionButton;

    // Identifies which layout this binding was created for
    public final int kind;

    public TestSubjectiveBinding(LinearLayout root, TextView actionButton, int kind) {
        this.kind = kind;
        this.root = root;
        this.actionButton = actionButton;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
