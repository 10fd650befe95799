package app.dispatch;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class TagBinding {

    public final Object root;
    public final Object labelView;
    public final int kind;

    public TagBinding(CardView root, TextView labelView, int kind) {
        this.root = root;
        this.labelView = labelView;
        this.kind = kind;
    }

    public CardView getRoot() {
        return (CardView) root;
    }
}
