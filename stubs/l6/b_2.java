// Stands in for com.google.android.datatransport.Encoding (R8 short name l6.b).
package l6;

import com.google.android.datatransport.Encoding;

public final class b_2 {
    public final Encoding encoding;

    public b_2(String name) {
        this.encoding = Encoding.of(name);
    }

    @Override
    public String toString() {
        return encoding.toString();
    }
}
