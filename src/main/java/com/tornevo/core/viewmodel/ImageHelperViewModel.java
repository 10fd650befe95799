package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.UploadImageActivity;
import com.tornevo.core.model.InstantDoubtsResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import api.ApiClient;
import app.util.SessionManager;
import kl.b_2;
import kl.d_2;
import kl.x_2;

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
        reference.putBytes(bytes).continueWithTask(upload -> reference.getDownloadUrl()).addOnSuccessListener(uri -> {
            if (activity instanceof FolderCourseChatActivity) {
                ((FolderCourseChatActivity) activity).sendMessage("", uri.toString());
            } else if (activity instanceof UploadImageActivity) {
                ApiClient.getInstance().getApi().askDoubtnut(uri.toString()).I(new d_2<InstantDoubtsResponse>() {
                    @Override
                    public void onResponse(b_2<InstantDoubtsResponse> c, x_2<InstantDoubtsResponse> r) {
                        Toast.makeText(activity, r.b == null ? String.valueOf(r.a.z) : r.b.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFailure(b_2<InstantDoubtsResponse> c, Throwable t) {
                        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }).addOnFailureListener(e -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
    }
}
