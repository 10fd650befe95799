/*
 * Phone credential holding seven values, of which the constructor accepts only certain
 * combinations. writeToParcel emits fields 1 to 7, which PhoneCredentialCreator matches by id.
 * copy goes through clone, which calls the constructor, so every copy is checked again.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import writer.ParcelWriter;

public final class PhoneCredential extends AuthCredential implements Cloneable {

    public String verificationId;

    public String smsCode;
    public boolean temporaryProof;
    public String verificationProof;
    public boolean autoRetrieval;
    public String sessionInfo;
    public String enrollmentId;

    public static final Parcelable.Creator<PhoneCredential> CREATOR = new PhoneCredentialCreator();

    public PhoneCredential(String verificationId, String smsCode, boolean temporaryProof,
                                String verificationProof, boolean autoRetrieval,
                                String sessionInfo, String enrollmentId) {

        // Passes when any one of four cases holds: temporaryProof with a verificationProof but no
        // enrollmentId; temporaryProof with an enrollmentId but no verificationProof;
        // verificationId with smsCode; or verificationProof with sessionInfo. For example,
        // verificationId "v" with smsCode "123" passes by the third case. temporaryProof true with
        // both proof and enrollmentId set fails the first two cases and passes only if sessionInfo
        // is also set.
        Preconditions.checkArgument(
                (temporaryProof && !TextUtils.isEmpty(verificationProof)
                        && TextUtils.isEmpty(enrollmentId))
                        || (temporaryProof && TextUtils.isEmpty(verificationProof)
                        && !TextUtils.isEmpty(enrollmentId))
                        || (!TextUtils.isEmpty(verificationId) && !TextUtils.isEmpty(smsCode))
                        || (!TextUtils.isEmpty(verificationProof)
                        && !TextUtils.isEmpty(sessionInfo)),
                "Cannot create PhoneAuthCredential without either verificationProof, "
                        + "sessionInfo, temporary proof, or enrollment ID.");

        this.verificationId = verificationId;
        this.smsCode = smsCode;
        this.temporaryProof = temporaryProof;
        this.verificationProof = verificationProof;
        this.autoRetrieval = autoRetrieval;
        this.sessionInfo = sessionInfo;
        this.enrollmentId = enrollmentId;
    }

    @Override
    public final Object clone() {
        // Builds through the constructor instead of copying fields directly, so the argument check
        // runs again on the current public field values.
        return new PhoneCredential(verificationId, smsCode, temporaryProof, verificationProof,
                autoRetrieval, sessionInfo, enrollmentId);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, verificationId);
        ParcelWriter.writeString(dest, 2, smsCode);
        ParcelWriter.writeBoolean(dest, 3, temporaryProof);
        ParcelWriter.writeString(dest, 4, verificationProof);
        ParcelWriter.writeBoolean(dest, 5, autoRetrieval);
        ParcelWriter.writeString(dest, 6, sessionInfo);
        ParcelWriter.writeString(dest, 7, enrollmentId);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }

    @Override
    public final AuthCredential copy() {
        // clone always returns a PhoneCredential, so this cast cannot fail.
        return (PhoneCredential) this.clone();
    }
}
