// Stands in for the edmodo image cropper's CropImageOptions under R8's short name (cropper.e).
package com.theartofdev.edmodo.cropper;

public class e extends CropImageOptions {
    public CropImageView.d_2 z;

    public void a() {
        if (z == null) {
            throw new IllegalArgumentException("Cannot set guidelines to null");
        }
        guidelines = CropImageView.Guidelines.valueOf(z.name());
        validate();
    }
}
