// Stands in for Crashlytics' KeysMap (R8 short name wc.b): custom keys, at most 64, values cut to 1024 characters.
package wc;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public final Map<String, String> keys = new HashMap<>();

    public synchronized void c(Map<String, String> values) {
        for (Map.Entry<String, String> entry : values.entrySet()) {
            if (entry.getKey() == null) {
                continue;
            }
            String key = entry.getKey().trim();
            if (!keys.containsKey(key) && keys.size() >= 64) {
                continue;
            }
            String value = entry.getValue() == null ? "" : entry.getValue().trim();
            keys.put(key, value.length() > 1024 ? value.substring(0, 1024) : value);
        }
    }
}
