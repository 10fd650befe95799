/*
 * Carries one non-null sessionInfo string as an AuthCredential. It is written as field 1, and copy
 * makes a new instance holding the current value of the public field.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import writer.ParcelWriter;

public final class SessionCredential extends AuthCredential {

    public String sessionInfo;

    public static final Parcelable.Creator<SessionCredential> CREATOR =
            new SessionCredentialCreator();

    public SessionCredential(String sessionInfo) {
        // Only null is refused; an empty string "" is accepted.
        Preconditions.checkNotNull(sessionInfo);
        this.sessionInfo = sessionInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, sessionInfo);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }

    @Override
    public AuthCredential copy() {
        return new SessionCredential(sessionInfo);
    }
}
