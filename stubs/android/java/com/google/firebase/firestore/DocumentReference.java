// Stand-in for Cloud Firestore's DocumentReference (com.google.firebase:firebase-firestore): one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return FirebaseFirestore.lastSegment(path);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + FirebaseFirestore.normalize(collectionPath));
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.snapshot(this));
    }

    /** Replaces the whole document with the fields of {@code data} (a map or an object). */
    public Task<Void> set(Object data) {
        firestore.set(path, data);
        return Tasks.forResult(null);
    }

    /** Sets one field; {@code field} may be a dotted path into nested maps. Fails when the document does not exist. */
    public Task<Void> update(String field, Object value) {
        if (!firestore.update(path, field, value)) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
        }
        return Tasks.forResult(null);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path::equals, () -> {
            DocumentSnapshot snapshot = firestore.snapshot(this);
            return () -> listener.onEvent(snapshot, null);
        });
    }
}
