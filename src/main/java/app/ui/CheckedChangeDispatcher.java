package app.ui;

import android.widget.CompoundButton;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final int action;

    public CheckedChangeDispatcher(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (action) {
            default: {
                DownloadManagerFragment fragment = (DownloadManagerFragment) target;
                fragment.prefs.edit().putBoolean("PDF_DOWNLOAD_WIFI_ONLY", isChecked).apply();
            }
        }
    }
}
