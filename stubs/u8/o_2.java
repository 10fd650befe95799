// Stands in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (R8 short name u8.o).
package u8;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

public class o_2 implements DataSource.Factory {
    public final DefaultDataSourceFactory factory;

    public o_2(Context context, String userAgent, TransferListener listener) {
        this.factory = new DefaultDataSourceFactory(context, userAgent, listener);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
