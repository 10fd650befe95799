// Stands in for Firebase Auth's FirebaseUser (firebase-auth is not served): a user signed in from a credential the app handed over.
package com.google.firebase.auth;

import com.google.firebase.FirebaseApp;

public class FirebaseUser {
    final FirebaseApp app;
    final String idToken;

    FirebaseUser(FirebaseApp app, String idToken) {
        this.app = app;
        this.idToken = idToken;
    }

    public FirebaseApp K0() {
        return app;
    }
}
