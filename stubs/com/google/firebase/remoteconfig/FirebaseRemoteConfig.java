// Stands in for Firebase Remote Config (not served): a fetch reads the values its server holds (the API stand-in's
// "remote_config") and activates them; where the server holds none, the fetch fails. Values not activated are the
// defaults the app sets.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private JsonObject activated = new JsonObject();
    public Supplier<JsonObject> server = () -> null;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        JsonObject fetched = server.get();
        if (fetched == null) {
            return Tasks.forException(new java.io.IOException("Remote Config is not reachable"));
        }
        boolean changed = !fetched.equals(activated);
        activated = fetched.deepCopy();
        return Tasks.forResult(changed);
    }

    public synchronized long getLong(String key) {
        JsonElement fetched = activated.get(key);
        Object value = fetched != null && fetched.isJsonPrimitive() ? fetched.getAsString() : defaults.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            try {
                return Long.parseLong(value.toString().trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }
}
