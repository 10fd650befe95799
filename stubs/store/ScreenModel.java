// Stands in for transport-runtime's SQLiteEventStore, imported from a made-up package: its proto encoding, the metadata
// entries it reads back, and its producer callbacks.
package store;

import com.google.android.datatransport.Encoding;

public final class ScreenModel {
    public static final Encoding FORMAT = Encoding.of("proto");

    private ScreenModel() {
    }

    public interface DataProvider {
        Object getData();
    }

    public interface Action {
        Object getDatabase();
    }

    public static final class Entry {
        public final String key;
        public final String value;

        public Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
