// Stands in for Firebase Auth's DefaultOAuthCredential (R8-renamed): a social sign-in provider's tokens, written back by its creator's field ids.
package credential;

import android.os.Parcel;
import android.os.Parcelable;

import model.ContextParams;
import writer.ParcelWriter;

public final class SocialCredential extends AuthCredential {
    public static final Parcelable.Creator<SocialCredential> CREATOR = new SocialCredentialCreator();

    public final String provider;
    public final String idToken;
    public final String accessToken;
    public final ContextParams contextParams;
    public final String tenantId;
    public final String displayName;
    public final String email;

    public SocialCredential(String provider, String idToken, String accessToken, ContextParams contextParams, String tenantId, String displayName, String email) {
        this.provider = provider;
        this.idToken = idToken;
        this.accessToken = accessToken;
        this.contextParams = contextParams;
        this.tenantId = tenantId;
        this.displayName = displayName;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 1, provider);
        ParcelWriter.writeString(dest, 2, idToken);
        ParcelWriter.writeString(dest, 3, accessToken);
        ParcelWriter.writeParcelable(dest, 4, contextParams, flags);
        ParcelWriter.writeString(dest, 5, tenantId);
        ParcelWriter.writeString(dest, 6, displayName);
        ParcelWriter.writeString(dest, 7, email);
        ParcelWriter.endObjectHeader(dest, beginObjectHeader);
    }

    @Override
    public AuthCredential copy() {
        return new SocialCredential(provider, idToken, accessToken, contextParams, tenantId, displayName, email);
    }
}
