/*
 * Abstract parcelable user model. Subclasses supply the uid, profile values, tokens, provider
 * lists, metadata and multi-factor data. They must also implement getProviderId from ProviderInfo.
 */
package credential;

import java.util.List;

import auth.AuthTokenData;
import multifactor.MultiFactorInfo;
import model.UserMetadata;

import parcel.BaseParcelable;

public abstract class UserAccount extends BaseParcelable implements ProviderInfo {
    public abstract UserAccount copy();

    public abstract List<? extends ProviderInfo> getProviders();

    public abstract void setEnrolledFactors(List<JsonCredential> enrolledFactors);

    public abstract List<String> getSignInProviders();

    public abstract String getDisplayName();

    public abstract String getEmailAddress();

    public abstract AuthTokenData getAuthData();

    public abstract String getRefreshToken();

    /**
     * Returns a UserAccount, so callers should keep the returned value rather than rely on this
     * instance.
     */
    public abstract UserAccount withProviderData(List<? extends ProviderInfo> providers);

    public abstract void setMetadata(UserMetadata metadata);

    public abstract boolean isAnonymous();

    public abstract UserMetadata getAccountMetadata();

    public abstract String getAccessToken();

    public abstract String getTenantId();

    public abstract String getIdToken();

    public abstract MultiFactorInfo getMultiFactor();

    public abstract String getUid();
}
