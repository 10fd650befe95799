// Stands in for com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager (R8 short name v6.v): opens the event database.
package v6;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class v_2 extends SQLiteOpenHelper {

    public v_2(Context context, String name, int version) {
        super(context, name, null, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
