package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PhoneCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String verificationId = null;
        String smsCode = null;
        boolean temporaryProof = false;
        String verificationProof = null;
        boolean autoRetrieval = false;
        String sessionInfo = null;
        String enrollmentId = null;
        int validateObjectHeader = SafeParcelReader.q(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 1:
                    verificationId = SafeParcelReader.d(parcel, readHeader);
                    break;
                case 2:
                    smsCode = SafeParcelReader.d(parcel, readHeader);
                    break;
                case 3:
                    temporaryProof = SafeParcelReader.i(parcel, readHeader);
                    break;
                case 4:
                    verificationProof = SafeParcelReader.d(parcel, readHeader);
                    break;
                case 5:
                    autoRetrieval = SafeParcelReader.i(parcel, readHeader);
                    break;
                case 6:
                    sessionInfo = SafeParcelReader.d(parcel, readHeader);
                    break;
                case 7:
                    enrollmentId = SafeParcelReader.d(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.p(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.h(parcel, validateObjectHeader);
        return new PhoneCredential(verificationId, smsCode, temporaryProof, verificationProof,
                autoRetrieval, sessionInfo, enrollmentId);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PhoneCredential[i];
    }
}
