/*
 * Builds a SocialCredential from its parcel form. After the header yields the object's end
 * position, it reads tagged fields until that end: six strings and, at id 4, a nested
 * ContextParams object. Ids it does not know are skipped, and all collected values are passed to
 * the SocialCredential constructor in id order.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import model.ContextParams;

public final class SocialCredentialCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String provider = null;
        String idToken = null;
        String accessToken = null;
        // Stays null unless field 4 is present, so the constructor may receive no context
        // parameters.
        ContextParams contextParams = null;
        String tenantId = null;
        String displayName = null;
        String email = null;
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = parcel.readInt();
            switch ((char) readHeader) {
                case 1:
                    provider = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    idToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    accessToken = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 4:
                    // The nested object is decoded with ContextParams.CREATOR, so that creator,
                    // not this loop, reads its inner field layout.
                    contextParams = SafeParcelReader.createParcelable(parcel, readHeader, ContextParams.CREATOR);
                    break;
                case 5:
                    tenantId = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 6:
                    displayName = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 7:
                    email = SafeParcelReader.createString(parcel, readHeader);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // This method applies no check of its own; fields absent from the parcel arrive as null.
        return new SocialCredential(provider, idToken, accessToken, contextParams, tenantId, displayName, email);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SocialCredential[i];
    }
}
