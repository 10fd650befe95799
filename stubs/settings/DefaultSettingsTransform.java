// Stands in for Crashlytics' DefaultSettingsJsonTransform (imported from package settings): default settings for an hour.
package settings;

import org.json.JSONObject;

import clock.CurrentTimeProvider;

public class DefaultSettingsTransform implements SettingsTransform {

    @Override
    public Settings parse(CurrentTimeProvider currentTimeProvider, JSONObject json) {
        return new Settings(currentTimeProvider.getCurrentTimeMillis() + 3600 * 1000L, 3600, new JSONObject());
    }
}
