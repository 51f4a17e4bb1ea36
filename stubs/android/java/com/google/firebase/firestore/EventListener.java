// Stand-in for Cloud Firestore's EventListener (com.google.firebase:firebase-firestore): receives each snapshot, or an error.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

public interface EventListener<T> {
    void onEvent(@Nullable T value, @Nullable FirebaseFirestoreException error);
}
