/*
 * Rebuilds a PhoneInfo from a parcel by reading tagged fields up to the end given by the header.
 * Ids 1, 2 and 4 are strings, id 3 is a long, and other ids are skipped.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String sessionInfo = null;
        String enrollmentId = null;
        String displayName = null;
        // Stays 0 when field 3 is missing, just as the three strings stay null.
        long enrolledAt = 0;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 1:
                    sessionInfo = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    enrollmentId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    enrolledAt = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 4:
                    displayName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow field-id order 1, 2, 3, 4, so enrolledAt comes before displayName. No
        // check happens in this method, so missing strings reach PhoneInfo as null.
        return new PhoneInfo(sessionInfo, enrollmentId, enrolledAt, displayName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneInfo[i];
    }
}
