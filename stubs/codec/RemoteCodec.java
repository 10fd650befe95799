// Stands in for Play services' parcel codec that writes a Parcelable into a binder call (imported from package codec).
package codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteCodec {

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, 0);
        }
    }
}
