package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

public class DynamicLinksViewModel extends AndroidViewModel {

    public DynamicLinksViewModel(@NonNull Application application) {
        super(application);
    }

    public void generateDynamicLink(String title, String description, String imageUrl, String path) {
        Uri.Builder builder = Uri.parse("https://play.google.com/store/apps/details").buildUpon()
                .appendQueryParameter("id", getApplication().getPackageName());
        if (path != null) {
            builder.appendQueryParameter("link", path);
        }
        String link = builder.build().toString();
        StringBuilder text = new StringBuilder();
        if (title != null) {
            text.append(title).append("\n");
        }
        if (description != null) {
            text.append(description).append("\n");
        }
        text.append(link);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(chooser);
    }
}
