// Stand-in for Cloud Firestore's DocumentSnapshot (com.google.firebase:firebase-firestore): a copy of one document's fields as they were when it was taken.
package com.google.firebase.firestore;

import androidx.annotation.Nullable;

import java.util.Map;

public class DocumentSnapshot {

    private final DocumentReference reference;
    private final Map<String, Object> fields;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> fields) {
        this.reference = reference;
        this.fields = fields;
    }

    public String getId() {
        return reference.getId();
    }

    public boolean exists() {
        return fields != null;
    }

    /** The value at a field path ("unreadMessages.uid" walks into a map); whole numbers come back as Long. */
    @Nullable
    public Object get(String field) {
        Object value = fields;
        for (String name : field.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(name);
        }
        return FirebaseFirestore.copy(value);
    }

    @Nullable
    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : FirebaseFirestore.decode(fields, valueType);
    }
}
