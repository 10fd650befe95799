package app.ui.binding;

import android.widget.Button;

public final class SingleQualityButtonBinding {
    public final Button rootView;
    public final Button qualityButton;

    public SingleQualityButtonBinding(Button rootView, Button qualityButton) {
        this.rootView = rootView;
        this.qualityButton = qualityButton;
    }

    public Button getRoot() {
        return rootView;
    }
}
