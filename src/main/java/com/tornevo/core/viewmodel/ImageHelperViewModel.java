package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.tornevo.core.activity.FolderCourseChatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.util.SessionManager;

public class ImageHelperViewModel extends AndroidViewModel {
    public ImageHelperViewModel(@NonNull Application application) {
        super(application);
    }

    public void uploadImage(Activity activity, InputStream inputStream, String extension) {
        byte[] bytes;
        try (InputStream in = inputStream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (IOException e) {
            Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show();
            return;
        }
        StorageReference reference = FirebaseStorage.getInstance().getReference().child("chat_images")
                .child(SessionManager.getInstance().getUserId() + "_" + System.currentTimeMillis() + extension);
        reference.putBytes(bytes).addOnSuccessListener(result -> {
            if (activity instanceof FolderCourseChatActivity) {
                ((FolderCourseChatActivity) activity).sendMessage("", result.getPath());
            }
        }).addOnFailureListener(e -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
