package credential;

import parcel.BaseParcelable;

/** Base class of parcelable auth credentials. */
public abstract class AuthCredential extends BaseParcelable {

    /** Creates a copy of this credential object. */
    public abstract AuthCredential copy();
}
