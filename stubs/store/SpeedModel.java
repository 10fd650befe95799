// Stands in for transport-runtime's SchemaManager (package-private there), imported from a made-up package: the event store's SQLite helper.
package store;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class SpeedModel extends SQLiteOpenHelper {
    public SpeedModel(Context context, String name, int version) {
        super(context, name, null, version);
    }
}
