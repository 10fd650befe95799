// Stands in for Firebase Auth's PhoneMultiFactorInfo (R8-renamed): an enrolled phone factor, written back to a parcel by its creator's field ids.
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import writer.ParcelWriter;

import parcel.BaseParcelable;

public final class PhoneInfo extends BaseParcelable {
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new PhoneInfoCreator();

    public final String sessionInfo;
    public final String enrollmentId;
    public final long enrolledAt;
    public final String displayName;

    public PhoneInfo(String sessionInfo, String enrollmentId, long enrolledAt, String displayName) {
        this.sessionInfo = sessionInfo;
        this.enrollmentId = enrollmentId;
        this.enrolledAt = enrolledAt;
        this.displayName = displayName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, sessionInfo);
        ParcelWriter.writeString(dest, 2, enrollmentId);
        ParcelWriter.writeLong(dest, 3, enrolledAt);
        ParcelWriter.writeString(dest, 4, displayName);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }
}
