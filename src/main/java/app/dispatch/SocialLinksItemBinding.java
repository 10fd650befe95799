package app.dispatch;

import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class SocialLinksItemBinding extends ClickTarget {

    public final Object root;
    public final Object iconView;

    public SocialLinksItemBinding(RelativeLayout root, ImageView iconView, int kind) {
        super(root, iconView, kind);
        this.root = root;
        this.iconView = iconView;
    }

    public RelativeLayout getRoot() {
        return (RelativeLayout) root;
    }
}
