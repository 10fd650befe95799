package app.ui;

import callbacks.Consumer2;
import app.download.DownloadRequest;

public final class NoOpResultCallback implements Consumer2<DownloadRequest> {
    public static final NoOpResultCallback INSTANCE = new NoOpResultCallback();

    @Override
    public final void accept(DownloadRequest result) {}
}
