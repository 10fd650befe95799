package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.util.AppUtils;

public final class CameraOrWhatsappClickListener implements View.OnClickListener {
    public final HelpFragment fragment;
    public final int type;

    public CameraOrWhatsappClickListener(HelpFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        if (type == 0) {
            AppUtils.openUrl(fragment.requireContext(), "");
        } else {
            fragment.dialog.dismiss();
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                fragment.openCamera();
            } else {
                fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 10012);
            }
        }
    }
}
