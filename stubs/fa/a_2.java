// Stands in for com.google.android.gms.security.ProviderInstaller (R8 short name fa.a); a_3 is its ProviderInstallListener.
package fa;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public final class a_2 {

    public interface a_3 extends ProviderInstaller.ProviderInstallListener {
        void a(int errorCode);

        void b();

        @Override
        default void onProviderInstalled() {
            b();
        }

        @Override
        default void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
            a(errorCode);
        }
    }
}
