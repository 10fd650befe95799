/*
 * Email-and-password credential whose constructor rejects a null email or password. It writes both
 * values as fields 1 and 2, which PasswordCredentialCreator reads back. copy builds a new instance
 * from the current field values.
 */
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import writer.ParcelWriter;

public final class PasswordCredential extends AuthCredential {
    public String email;
    public String password;


    public static final Parcelable.Creator<PasswordCredential> CREATOR =
            new PasswordCredentialCreator();

    public PasswordCredential(String email, String password) {
        Preconditions.checkNotNull(email);
        this.email = email;

        // Only null is rejected here: an empty password such as "" passes, unlike the
        // TextUtils.isEmpty check in EmailCredential.
        Preconditions.checkNotNull(password);
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, email);
        ParcelWriter.writeString(dest, 2, password);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }

    @Override
    public AuthCredential copy() {
        return new PasswordCredential(email, password);
    }
}
