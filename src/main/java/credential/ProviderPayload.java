/*
 * Mutable pair of a key and a value map, stored by reference without copying.
 */
package credential;

import java.util.Map;

public final class ProviderPayload {
    public String key;
    public Map<String, Object> values;

    public ProviderPayload(String key, Map<String, Object> values) {
        this.key = key;
        this.values = values;
    }
}
