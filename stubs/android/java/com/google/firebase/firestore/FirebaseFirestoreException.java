// Stand-in for Cloud Firestore's FirebaseFirestoreException (com.google.firebase:firebase-firestore): a failed Firestore operation.
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
