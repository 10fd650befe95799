// Stands in for Firebase Auth's SafeParcelable creator of SessionCredential (R8-renamed): reads the one string field back.
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SessionCredentialCreator implements Parcelable.Creator<SessionCredential> {
    @Override
    public final SessionCredential createFromParcel(Parcel parcel) {
        String sessionInfo = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            if ((char) readHeader != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                sessionInfo = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new SessionCredential(sessionInfo);
    }

    @Override
    public final SessionCredential[] newArray(int i) {
        return new SessionCredential[i];
    }
}
