// Stand-in for Firebase Storage (com.google.firebase:firebase-storage): uploaded bytes kept in this process's memory by path.
package com.google.firebase.storage;

import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private final Map<String, byte[]> files = new HashMap<>();

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    synchronized void put(String path, byte[] bytes) {
        files.put(path, bytes.clone());
    }

    synchronized byte[] read(String path) {
        byte[] bytes = files.get(path);
        return bytes == null ? null : bytes.clone();
    }
}
