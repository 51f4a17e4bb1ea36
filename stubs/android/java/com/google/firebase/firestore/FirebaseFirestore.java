// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore): one store of documents kept in this process's memory, with snapshot listeners on the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * Keeps every document in one in-memory map for this process, so data lasts only as long as the
 * process does, whereas Firestore writes to its backend and a local cache.
 */
public class FirebaseFirestore {

    private static FirebaseFirestore instance;

    /** Document path ("chatChannels/abc") to its fields; numbers are kept as Long or Double. */
    private final Map<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Listening> listenings = new ArrayList<>();
    private Handler mainHandler;

    /**
     * Creates the store on first use; Firestore's getInstance throws IllegalStateException when no
     * default FirebaseApp has been initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /**
     * Accepts any path, whereas Firestore throws IllegalArgumentException unless a collection path
     * has an odd number of segments and a document path, below, an even number.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, normalize(collectionPath));
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, normalize(documentPath));
    }

    // ---- store ----

    synchronized DocumentSnapshot snapshot(DocumentReference reference) {
        Map<String, Object> data = documents.get(reference.getPath());
        return new DocumentSnapshot(reference, data == null ? null : copyMap(data));
    }

    synchronized List<DocumentSnapshot> collectionSnapshots(String collectionPath) {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            if (collectionPath.equals(parentOf(entry.getKey()))) {
                result.add(new DocumentSnapshot(new DocumentReference(this, entry.getKey()), copyMap(entry.getValue())));
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    synchronized void set(String documentPath, Object data) {
        documents.put(documentPath, (Map<String, Object>) encode(data));
        changed(documentPath);
    }

    /** Sets one field, a dotted path walking into nested maps; false when the document does not exist. */
    @SuppressWarnings("unchecked")
    synchronized boolean update(String documentPath, String fieldPath, Object value) {
        Map<String, Object> fields = documents.get(documentPath);
        if (fields == null) {
            return false;
        }
        String[] names = fieldPath.split("\\.");
        for (int i = 0; i < names.length - 1; i++) {
            Object nested = fields.get(names[i]);
            if (!(nested instanceof Map)) {
                nested = new LinkedHashMap<String, Object>();
                fields.put(names[i], nested);
            }
            fields = (Map<String, Object>) nested;
        }
        fields.put(names[names.length - 1], encode(value));
        changed(documentPath);
        return true;
    }

    // ---- listeners ----

    /**
     * Registers a listener on the documents that {@code concerns} accepts; {@code event} takes a
     * snapshot when called and returns its delivery, which runs on the main thread, now and after
     * every change.
     */
    synchronized ListenerRegistration listen(Predicate<String> concerns, Supplier<Runnable> event) {
        Listening listening = new Listening(concerns, event);
        listenings.add(listening);
        post(listening, event.get());
        return () -> {
            synchronized (FirebaseFirestore.this) {
                listenings.remove(listening);
                listening.active = false;
            }
        };
    }

    private void changed(String documentPath) {
        for (Listening listening : new ArrayList<>(listenings)) {
            if (listening.concerns.test(documentPath)) {
                post(listening, listening.event.get());
            }
        }
    }

    private void post(Listening listening, Runnable delivery) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(() -> {
            if (listening.active) {
                delivery.run();
            }
        });
    }

    private static final class Listening {
        final Predicate<String> concerns;
        final Supplier<Runnable> event;
        volatile boolean active = true;

        Listening(Predicate<String> concerns, Supplier<Runnable> event) {
            this.concerns = concerns;
            this.event = event;
        }
    }

    // ---- paths ----

    static String normalize(String path) {
        StringBuilder result = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                if (result.length() > 0) {
                    result.append('/');
                }
                result.append(segment);
            }
        }
        return result.toString();
    }

    static String parentOf(String path) {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? "" : path.substring(0, slash);
    }

    static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    // ---- values: written as Firestore keeps them, read back into classes ----

    /** Whole numbers become Long, objects maps of their getters' values. */
    static Object encode(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put(String.valueOf(entry.getKey()), encode(entry.getValue()));
            }
            return result;
        }
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object element : (Collection<?>) value) {
                result.add(encode(element));
            }
            return result;
        }
        // Only public get-prefixed getters are read here; Firestore's mapper also reads
        // is-prefixed boolean getters and public fields, and honours annotations such as @Exclude.
        Map<String, Object> result = new LinkedHashMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            if (Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 0 || name.equals("getClass")) {
                continue;
            }
            if (!name.startsWith("get") || name.length() <= 3) {
                continue;
            }
            String property = name.substring(3);
            try {
                result.put(Character.toLowerCase(property.charAt(0)) + property.substring(1), encode(method.invoke(value)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not read " + name + " of " + value.getClass(), e);
            }
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<?>) value) {
                result.add(copy(element));
            }
            return result;
        }
        return value;
    }

    private static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            result.put(entry.getKey(), copy(entry.getValue()));
        }
        return result;
    }

    /** Builds an object with its no-argument constructor and fills it through its setters. */
    static <T> T decode(Map<String, Object> fields, Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                setProperty(object, entry.getKey(), entry.getValue());
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not deserialize " + type, e);
        }
    }

    private static void setProperty(Object object, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : object.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                // The stored value is passed as is, so a Long cannot fill an int setter;
                // Firestore's mapper converts numbers to the setter's type and also fills public
                // fields.
                method.invoke(object, value);
                return;
            }
        }
    }
}
