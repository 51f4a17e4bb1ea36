// Stand-in for Firebase Storage's StorageReference (com.google.firebase:firebase-storage): a path in the in-memory bucket.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.FileNotFoundException;

public class StorageReference {

    private final FirebaseStorage storage;
    /** Segments joined by '/', without a leading one; empty for the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        StringBuilder result = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return new StorageReference(storage, result.toString());
    }

    /** The full path, starting with '/'. */
    public String getPath() {
        return "/" + path;
    }

    public UploadTask putBytes(byte[] bytes) {
        storage.put(path, bytes);
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    }

    /** The bytes stored at this path; fails when nothing was uploaded there. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = storage.read(path);
        return bytes == null ? Tasks.forException(new FileNotFoundException(getPath())) : Tasks.forResult(bytes);
    }

    @Override
    public String toString() {
        return "gs://local" + getPath();
    }
}
