/*
 * Rebuilds an EmailCredential from its parcel form. It reads the object header to learn where the
 * object ends, then reads tagged fields until that end, keeping the last value seen for each id.
 * Finally it hands the collected values to the constructor.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String email = null;
        String password = null;
        String emailLink = null;
        String tenantId = null;
        boolean emailLinkSignIn = false;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id; the
            // full header is still passed on so the reader can find the field's size.
            switch ((char) readHeader) {
                case 1:
                    email = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    password = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    emailLink = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    tenantId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 5:
                    emailLinkSignIn = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Fields absent from the parcel stay null or false, so a missing email, or a missing
        // password together with a missing link, makes the constructor throw.
        return new EmailCredential(email, password, emailLink, tenantId, emailLinkSignIn);
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmailCredential[i];
    }
}
