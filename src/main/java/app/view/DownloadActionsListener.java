package app.view;

import com.tornevo.core.model.NewDownloadModel;

public interface DownloadActionsListener {
    void deleteDownload(fi.b_2 download);
    default void onDownloadEncrypted(fi.b_2 download) {}
    default NewDownloadModel getDownloadModelByUrl(String url) {
        return null;
    }
}
