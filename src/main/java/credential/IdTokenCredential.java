/*
 * Wraps one non-null ID token as a parcelable AuthCredential; the token goes out as field 1,
 * IdTokenCredentialCreator reads it back, and copy makes a new instance with the same string.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import writer.ParcelWriter;

public final class IdTokenCredential extends AuthCredential {
    public final String idToken;

    public static final Parcelable.Creator<IdTokenCredential> CREATOR =
            new IdTokenCredentialCreator();

    public IdTokenCredential(String idToken) {
        Preconditions.checkNotNull(idToken);
        this.idToken = idToken;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The header tag is the same value the other credentials use; endObjectHeader needs the
        // position returned here.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, this.idToken);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }

    @Override
    public AuthCredential copy() {
        return new IdTokenCredential(idToken);
    }
}
