// Stands in for datatransport's Encoding, imported from a made-up package: hands on to Encoding.of(name).
package transport;

import com.google.android.datatransport.Encoding;

public final class EventFormat {
    public final Encoding encoding;

    private EventFormat(Encoding encoding) {
        this.encoding = encoding;
    }

    public static EventFormat of(String name) {
        return new EventFormat(Encoding.of(name));
    }

    public String getName() {
        return encoding.getName();
    }
}
