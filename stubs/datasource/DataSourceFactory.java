// Stands in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory, imported under a made-up package: hands on to the served factory.
package datasource;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class DataSourceFactory implements DataSource.Factory {
    public final DefaultDataSourceFactory factory;

    public DataSourceFactory(Context context, String userAgent, TransferListener listener) {
        this.factory = new DefaultDataSourceFactory(context, userAgent, listener);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
