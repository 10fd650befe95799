/*
 * Restores a PhoneCredential from a parcel. It takes the object's end from the header and reads
 * tagged fields 1 to 7 into locals until that end, skipping other ids. It then confirms the
 * position with ensureAtEnd and passes everything to the constructor.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String verificationId = null;
        String smsCode = null;
        // Booleans default to false and strings to null when their field is absent from the
        // parcel.
        boolean temporaryProof = false;
        String verificationProof = null;
        boolean autoRetrieval = false;
        String sessionInfo = null;
        String enrollmentId = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Ids mirror PhoneCredential.writeToParcel: 3 and 5 are booleans and the rest are
            // strings.
            switch ((char) readHeader) {
                case 1:
                    verificationId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    smsCode = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    temporaryProof = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 4:
                    verificationProof = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    autoRetrieval = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    sessionInfo = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    enrollmentId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the end announced by the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A parcel whose fields fit none of the constructor's four accepted cases, such as
        // sessionInfo alone, makes the constructor throw IllegalArgumentException.
        return new PhoneCredential(verificationId, smsCode, temporaryProof, verificationProof,
                autoRetrieval, sessionInfo, enrollmentId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneCredential[i];
    }
}
