// Stands in for the edmodo image cropper's CropImage under R8's short name (cropper.d): reads the crop result.
package com.theartofdev.edmodo.cropper;

import android.content.Intent;

public final class d_2 {
    private d_2() {
    }

    public static CropImageView.b_2 a(Intent data) {
        return CropImage.getActivityResult(data);
    }
}
