package app.ui;

import android.widget.CompoundButton;

public final class WifiOnlyToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final VideoDownloadFragment fragment;

    public WifiOnlyToggleListener(VideoDownloadFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.prefs.edit().putBoolean("VIDEO_DOWNLOAD_WIFI_ONLY", isChecked).apply();
    }
}
