package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import app.ui.VideoDoubtFragment;

public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Object target;

    public PermissionCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        switch (kind) {
            case 25: {
                VideoDoubtFragment fragment = (VideoDoubtFragment) target;
                if (granted) {
                    Uri source = Uri.fromFile(new File(fragment.filePath));
                    com.theartofdev.edmodo.cropper.e options = new com.theartofdev.edmodo.cropper.e();
                    options.D = true;
                    options.z = CropImageView.d_2.ON;
                    options.a();
                    Intent intent = new Intent();
                    intent.setClass(fragment.requireContext(), CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", source);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    fragment.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default:
                VideoDoubtFragment fragment = (VideoDoubtFragment) target;
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
