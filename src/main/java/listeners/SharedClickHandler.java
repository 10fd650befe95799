package listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;

import app.ui.VideoDoubtFragment;
import app.util.AppUtils;

public final class SharedClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SharedClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            default:
                VideoDoubtFragment fragment = (VideoDoubtFragment) target;
                if (fragment.isNotPurchased()) {
                    Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                } else if (!AppUtils.hasStoragePermission(fragment.requireActivity())) {
                    fragment.requestStoragePermissions();
                } else {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_PICK);
                    fragment.galleryLauncher.launch(Intent.createChooser(intent, AppUtils.getResourceString(R.string.select_image)));
                }
        }
    }
}
