// Stands in for Crashlytics' SettingsV3JsonTransform (imported from package settings): reads cache_duration from the JSON.
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import clock.CurrentTimeProvider;

public class SettingsV3Transform implements SettingsTransform {

    @Override
    public Settings parse(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException {
        int cacheDuration = json.optInt("cache_duration", 3600);
        long expiresAt = json.has("expires_at")
                ? json.getLong("expires_at")
                : currentTimeProvider.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new Settings(expiresAt, cacheDuration, json);
    }
}
