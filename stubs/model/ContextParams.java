// Stands in for Firebase Auth's zzags (R8-renamed): the request context a social credential carries; holds no fields of its own here.
package model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import writer.ParcelWriter;

import parcel.BaseParcelable;

public final class ContextParams extends BaseParcelable {
    public static final Parcelable.Creator<ContextParams> CREATOR = new Parcelable.Creator<ContextParams>() {
        @Override
        public ContextParams createFromParcel(Parcel parcel) {
            int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < validateObjectHeader) {
                SafeParcelReader.skipUnknownField(parcel, parcel.readInt());
            }
            SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
            return new ContextParams();
        }

        @Override
        public ContextParams[] newArray(int i) {
            return new ContextParams[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.endObjectHeader(dest, ParcelWriter.beginObjectHeader(dest, 20293));
    }
}
