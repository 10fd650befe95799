package app.ui.binding;

import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class DeveloperOptionBinding {
    public final CardView rootView;
    public final TextView titleText;

    public DeveloperOptionBinding(CardView rootView, TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    public final CardView getRoot() {
        return this.rootView;
    }
}
