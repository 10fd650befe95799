package app.ui.binding;

import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public final class SliderItemBinding {
    public final Object root;
    public final Object container;
    public final Object image;

    public SliderItemBinding(CardView root, ImageView image) {
        this.root = root;
        this.container = root;
        this.image = image;
    }
}
