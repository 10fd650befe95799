/*
 * Holder that exposes a UserAccount through getUser.
 */
package credential;

import parcel.Holder;

public interface HasUser extends Holder {
    UserAccount getUser();
}
