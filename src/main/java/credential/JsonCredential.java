package credential;

import org.json.JSONObject;

import parcel.BaseParcelable;

/** Base class of JSON-based credentials. */
public abstract class JsonCredential extends BaseParcelable {
    /**
     * Subclasses supply their JSON form. This type is not an AuthCredential.
     */
    public abstract JSONObject toJson();
}
