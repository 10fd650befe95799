// Stands in for Firebase Remote Config's RemoteConfigComponent (R8 short name oe.f): c() gives the default remote config.
package oe;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class f_2 {
    private a_2 remoteConfig;

    public synchronized a_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new a_2(FirebaseRemoteConfig.getInstance());
        }
        return remoteConfig;
    }
}
