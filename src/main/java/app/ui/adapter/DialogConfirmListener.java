/*
 * Dialog button handler that passes the stored folder item's model to its DownloadAdapter's
 * listener through onDialogConfirmed.
 */
package app.ui.adapter;

import android.content.DialogInterface;

public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final DownloadAdapter owner;
    public final DownloadAdapter.FolderItem holder;

    public DialogConfirmListener(DownloadAdapter owner, DownloadAdapter.FolderItem folderItem) {
        this.owner = owner;
        this.holder = folderItem;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DownloadAdapter owner = this.owner;
        DownloadAdapter.FolderItem holder = this.holder;
        // Neither dialog nor which is read, so any button wired to this listener confirms.
        owner.listener.onDialogConfirmed(holder.model);
    }
}
