/*
 * Holds a single non-null access token as an AuthCredential that can be written to a Parcel and
 * duplicated; CREATOR supplies the reader for the parcel form.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import writer.ParcelWriter;

public final class AccessTokenCredential extends AuthCredential {

    public final String token;

    public static final Parcelable.Creator<AccessTokenCredential> CREATOR =
            new AccessTokenCredentialCreator();

    public AccessTokenCredential(String accessToken) {
        Preconditions.checkNotNull(accessToken);
        this.token = accessToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The token goes out as field 1, and the position returned here must be handed back to
        // endObjectHeader to close the object.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, token);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }

    @Override
    public AuthCredential copy() {
        return new AccessTokenCredential(token);
    }
}
