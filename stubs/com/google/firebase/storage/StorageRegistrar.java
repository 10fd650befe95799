// Stands in for Firebase Storage's component registrar (firebase-storage is not served): its factory gives the storage instance.
package com.google.firebase.storage;

public class StorageRegistrar {

    public static FirebaseStorage _lambda$getComponents$0(Object container) {
        return FirebaseStorage.getInstance();
    }
}
