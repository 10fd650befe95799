/*
 * Email credential whose constructor requires a non-null email and a non-empty password or email
 * link; tenant id and the sign-in flag are optional. writeToParcel emits fields 1 to 5, which
 * EmailCredentialCreator reads back by the same ids, and copy rebuilds through the constructor so
 * the checks run again.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import writer.ParcelWriter;

public final class EmailCredential extends AuthCredential {

    public String email;

    public String password;
    public final String emailLink;

    public String tenantId;
    public boolean emailLinkSignIn;

    public static final Parcelable.Creator<EmailCredential> CREATOR =
            new EmailCredentialCreator();

    public EmailCredential(String email, String password, String emailLink,
                                String tenantId, boolean emailLinkSignIn) {
        Preconditions.checkNotNull(email);
        this.email = email;
        // TextUtils.isEmpty treats null and "" alike, so password "" with emailLink null throws,
        // while password null with a non-empty link passes.
        if (TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(emailLink)) {
                throw new IllegalArgumentException(
                        "Cannot create an EmailAuthCredential without a password or emailLink.");
            }
        }
        this.password = password;
        this.emailLink = emailLink;
        this.tenantId = tenantId;
        this.emailLinkSignIn = emailLinkSignIn;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        // These ids must match the cases in EmailCredentialCreator; a renumbered field would be
        // skipped there as unknown.
        ParcelWriter.writeString(dest, 1, email);
        ParcelWriter.writeString(dest, 2, password);
        ParcelWriter.writeString(dest, 3, emailLink);
        ParcelWriter.writeString(dest, 4, tenantId);
        ParcelWriter.writeBoolean(dest, 5, emailLinkSignIn);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }

    @Override
    public AuthCredential copy() {
        return new EmailCredential(email, password, emailLink, tenantId, emailLinkSignIn);
    }
}
