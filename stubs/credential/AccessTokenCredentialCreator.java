// Stands in for Firebase Auth's SafeParcelable creator of AccessTokenCredential (R8-renamed): reads the one string field back.
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AccessTokenCredentialCreator implements Parcelable.Creator<AccessTokenCredential> {
    @Override
    public final AccessTokenCredential createFromParcel(Parcel parcel) {
        String token = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            if ((char) readHeader != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                token = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AccessTokenCredential(token);
    }

    @Override
    public final AccessTokenCredential[] newArray(int i) {
        return new AccessTokenCredential[i];
    }
}
