package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

public final class UploadOrTutorialClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int type;

    public UploadOrTutorialClickListener(HelpFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            if (Build.VERSION.SDK_INT >= 33 || ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                fragment.showImageChooser();
            } else {
                fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 10011);
            }
        } else {
            AppUtils.openUrl(fragment.requireContext(), "");
        }
    }
}
