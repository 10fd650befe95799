// Stands in for Firebase Auth's AuthCredential (firebase-auth is not served): the proof the app's own sign-in flow hands over.
package com.google.firebase.auth;

public class AuthCredential {
    final String idToken;
    final String accessToken;

    AuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }
}
