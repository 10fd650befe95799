// Stands in for Crashlytics' Settings (imported from package settings): when they expire and the JSON they came from.
package settings;

import org.json.JSONObject;

public class Settings {
    public final long expiresAtMillis;
    public final int cacheDuration;
    public final JSONObject json;

    public Settings(long expiresAtMillis, int cacheDuration, JSONObject json) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDuration = cacheDuration;
        this.json = json;
    }
}
