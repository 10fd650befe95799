/*
 * Reads an IdTokenCredential back from a parcel by scanning tagged fields up to the end given by
 * the header and keeping field 1 as the token.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class IdTokenCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String token = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Any id other than 1 is skipped by its size, so unrecognized fields are passed over
            // instead of misread.
            if ((char) readHeader != 1) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                token = SafeParcelReader.createString(parcel, readHeader);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // If field 1 never appears, the token stays null and the constructor's null check throws.
        return new IdTokenCredential(token);
    }

    @Override
    public final Object[] newArray(int i) {
        return new IdTokenCredential[i];
    }
}
