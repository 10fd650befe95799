// Stands in for Crashlytics' SettingsJsonTransform (imported from package settings).
package settings;

import org.json.JSONException;
import org.json.JSONObject;

import clock.CurrentTimeProvider;

public interface SettingsTransform {
    Settings parse(CurrentTimeProvider currentTimeProvider, JSONObject json) throws JSONException;
}
