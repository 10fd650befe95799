/*
 * Callback with two no-argument methods, onError and onSuccess.
 */
package app.util;

public interface ResultCallback {
    void onError();

    void onSuccess();
}
