/*
 * Receives a list of downloads. Those whose file is still on disk go into the fragment's adapter,
 * and the rest are removed both from the fetch instance and from the view model's stored list.
 */
package app.ui;

import java.util.Comparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;

public final class DownloadCleanupConsumer implements oi.m_2 {
    private final VideoDownloadFragment fragment;

    public DownloadCleanupConsumer(VideoDownloadFragment videoDownloadFragment) {
        this.fragment = videoDownloadFragment;
    }

    // Sorts the downloads, shows those whose file still exists and drops the others from the download list
    @Override
    public final void a(Object object) {
        VideoDownloadFragment fragment = this.fragment;
        List downloads = (List) object;
        // The list is copied first so that sorting leaves the received list untouched; the copy is
        // sorted in ascending order of each download's H0.
        ArrayList sorted = new ArrayList<>(downloads);
        Collections.sort(sorted, Comparator.comparingLong(fi.b_2::H0));
        for (fi.b_2 download : (ArrayList<fi.b_2>) sorted) {
            Timber.d(download.toString());
            if (new File(download.getFile()).exists()) {
                fragment.adapter.addDownload(download);
                continue;
            }
            // A missing file is removed by ID from fetch and by URL from the list kept under
            // VIDEO_DOWNLOAD_LIST.
            fragment.fetch.remove(download.getId());
            fragment.viewModel.deleteFileFromDownloadList(download.getUrl(), "VIDEO_DOWNLOAD_LIST");
        }
    }
}
