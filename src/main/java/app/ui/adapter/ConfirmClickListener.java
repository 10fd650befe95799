/*
 * Dialog button handler that passes the payload of one DownloadAdapter2 item wrapper to that
 * adapter's listener via onItemConfirmed, whichever button or dialog fired it.
 */
package app.ui.adapter;

import android.content.DialogInterface;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final DownloadAdapter2 adapter;
    public final DownloadAdapter2._ItemWrapper item;

   public ConfirmClickListener(DownloadAdapter2 downloadAdapter2, DownloadAdapter2._ItemWrapper itemWrapper) {
        this.adapter = downloadAdapter2;
        this.item = itemWrapper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        this.adapter.listener.onItemConfirmed(this.item.payload);
    }
}
