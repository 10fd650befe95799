// Stands in for the injected preferences helper of a Dagger-built screen, imported from a made-up package: the app's SharedPreferences.
package prefs;

import android.content.SharedPreferences;

public class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
