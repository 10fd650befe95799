package app.network;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class HttpSource implements DataSource {
    public final HttpDataSource dataSource;

    public HttpSource(HttpDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
        dataSource.addTransferListener(transferListener);
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        return dataSource.open(dataSpec);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return dataSource.read(buffer, offset, length);
    }

    @Override
    public Uri getUri() {
        return dataSource.getUri();
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return dataSource.getResponseHeaders();
    }

    @Override
    public void close() throws IOException {
        dataSource.close();
    }

    public static final class Factory implements DataSource.Factory {
        public final HttpDataSource.Factory factory;

        public Factory(HttpDataSource.Factory factory) {
            this.factory = factory;
        }

        @Override
        public HttpSource createDataSource() {
            return new HttpSource(factory.createDataSource());
        }
    }
}
