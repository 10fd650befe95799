package com.tornevo.core.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import com.free.ebooks.byju.skippy.blinkist.ncert.ted.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.theartofdev.edmodo.cropper.CropImage;
import com.tornevo.core.viewmodel.ImageHelperViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.callbacks.AllCoursesRefreshListener;
import app.dispatch.ActionRouter;
import app.ui.listeners.PaymentActivity;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.UploadImageResultCallback;

public class UploadImageActivity extends PaymentActivity {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_STATE = 0;
    public static final int defaultFlag = 0;
    public static final int MAX_SIZE = 1280;

    public ImageHelperViewModel viewModel;
    public ActivityResultLauncher<String> cameraPermission;
    public ActivityResultLauncher<String> storagePermission;
    public ActivityResultLauncher<Uri> takePicture;
    public ActivityResultLauncher<Intent> galleryLauncher;
    public BottomSheetDialog bottomSheet;
    public ImageView previewImage;
    public String takePhotoPath;
    public int imageQuality = 80;
    public Uri imageUri;
    public InputStream inputStream;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_image);
        viewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        previewImage = findViewById(R.id.preview_image);
        cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AllCoursesRefreshListener(this, 6));
        storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new UploadImageResultCallback(this, 0));
        ActionRouter photoTaken = new ActionRouter(this, 6);
        takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), success -> {
            photoTaken.onActivityResult(success);
        });
        galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new UploadImageResultCallback(this, 1));
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.camera).setOnClickListener(new SwitchClickListener(this, 1));
        findViewById(R.id.gallery).setOnClickListener(v -> pickImage());
        findViewById(R.id.upload).setOnClickListener(v -> upload());
    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        galleryLauncher.launch(Intent.createChooser(intent, getResources().getString(R.string.select_image)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 203 || resultCode != RESULT_OK) {
            return;
        }
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        if (result == null) {
            return;
        }
        try {
            imageUri = result.getUri();
            inputStream = getContentResolver().openInputStream(imageUri);
            previewImage.setImageBitmap(BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri)));
        } catch (IOException e) {
            Toast.makeText(this, "Failed to get the photo", Toast.LENGTH_SHORT).show();
        }
    }

    public void upload() {
        if (inputStream == null || imageUri == null) {
            Toast.makeText(this, getResources().getString(R.string.select_image), Toast.LENGTH_SHORT).show();
            return;
        }
        String type = getContentResolver().getType(imageUri);
        String extension = type != null && type.contains("/") ? "." + type.substring(type.indexOf('/') + 1) : ".png";
        viewModel.uploadImage(this, inputStream, extension);
    }

    public Bitmap resizeBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= MAX_SIZE && height <= MAX_SIZE) {
            return bitmap;
        }
        float scale = Math.min((float) MAX_SIZE / width, (float) MAX_SIZE / height);
        return Bitmap.createScaledBitmap(bitmap, Math.round(width * scale), Math.round(height * scale), true);
    }

    public static sj.f_2 compressBitmap(UploadImageActivity activity, Bitmap bitmap, int quality) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
        byte[] bytes = stream.toByteArray();
        return new sj.f_2(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), bytes.length);
    }

    public Uri getImageUri(Bitmap bitmap) {
        String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "upload_" + System.currentTimeMillis(), null);
        return Uri.parse(path);
    }

    public Uri saveBitmap(Bitmap bitmap) throws IOException {
        File file = new File(getCacheDir(), "upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, out);
        }
        return Uri.fromFile(file);
    }
}
