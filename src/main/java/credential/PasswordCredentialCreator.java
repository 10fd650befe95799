/*
 * Restores a PasswordCredential from a parcel. The header gives the end position, and tagged
 * fields are read until then, with ids 1 and 2 taken as email and password. The collected pair
 * then goes to the constructor.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PasswordCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String email = null;
        String password = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Other ids are skipped by their recorded size, which leaves the read position at the
            // next header.
            switch ((char) readHeader) {
                case 1:
                    email = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A parcel lacking either field leaves it null, which the constructor's null check
        // rejects.
        return new PasswordCredential(email, password);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PasswordCredential[i];
    }
}
