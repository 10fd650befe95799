/*
 * Receives a list of downloads through either callback interface. Entries whose file still exists
 * go into the owner's adapter, and the rest are removed from the download manager and the saved
 * PDF list.
 */
package app.ui;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import downloads.Download;
import timber.log.Timber;
import callbacks.Consumer2;

public final class PdfDownloadCleaner implements Consumer2, oi.m_2 {
    public final DownloadManagerFragment owner;

    public PdfDownloadCleaner(DownloadManagerFragment owner) {
        this.owner = owner;
    }

    /**
     * Second callback entry point; it forwards straight to accept.
     */
    @Override
    public final void a(Object result) {
        accept(result);
    }

    @Override
    public final void accept(Object obj) {
        DownloadManagerFragment fragment = this.owner;
        List<Download> list = (List) obj;
        int i = DownloadManagerFragment.DEFAULT_POSITION;
        Objects.requireNonNull(fragment);
        // Sorting a copy leaves the caller's list untouched, and entries reach the adapter in
        // ascending timestamp order, oldest first.
        ArrayList<Download> downloadList = new ArrayList<>(list);
        Collections.sort(downloadList, Comparator.comparingLong(Download::getTimestamp));
        for (Download download : downloadList) {
            Timber.d(download.toString());
            if (new File(download.getFile()).exists()) {
                fragment.downloadAdapter.addDownload((fi.b_2) download);
            } else {
                // The file is gone, so drop the entry from the saved list as well
                fragment.downloadManager.remove(download.getId());
                fragment.downloadViewModel.deleteFileFromDownloadList(download.getUrl(), "PDF_DOWNLOAD_LIST");
            }
        }
    }
}
