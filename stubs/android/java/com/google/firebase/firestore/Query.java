// Stand-in for Cloud Firestore's Query (com.google.firebase:firebase-firestore): the documents of one collection, ordered and limited in memory.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore firestore;
    private final String path;
    private final List<Map.Entry<String, Direction>> orders;
    private final long limit;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, Collections.emptyList(), -1);
    }

    private Query(FirebaseFirestore firestore, String path, List<Map.Entry<String, Direction>> orders, long limit) {
        this.firestore = firestore;
        this.path = path;
        this.orders = orders;
        this.limit = limit;
    }

    String getPath() {
        return path;
    }

    public Query orderBy(String field, Direction direction) {
        List<Map.Entry<String, Direction>> more = new ArrayList<>(orders);
        more.add(new AbstractMap.SimpleImmutableEntry<>(field, direction));
        return new Query(firestore, path, more, limit);
    }

    /**
     * Any value is taken, with -1 meaning no limit, whereas Firestore throws
     * IllegalArgumentException for a limit that is not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, orders, limit);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(documentPath -> path.equals(FirebaseFirestore.parentOf(documentPath)), () -> {
            QuerySnapshot snapshot = new QuerySnapshot(run());
            return () -> listener.onEvent(snapshot, null);
        });
    }

    /** The collection's documents that have every ordered field (a timestamp), in that order (then by id), up to the limit. */
    private List<DocumentSnapshot> run() {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (DocumentSnapshot document : firestore.collectionSnapshots(path)) {
            boolean hasFields = true;
            for (Map.Entry<String, Direction> order : orders) {
                hasFields &= document.get(order.getKey()) != null;
            }
            if (hasFields) {
                result.add(document);
            }
        }
        Comparator<DocumentSnapshot> comparator = (a, b) -> 0;
        for (Map.Entry<String, Direction> order : orders) {
            // Every ordered value is cast to Timestamp, so only timestamp fields can be ordered;
            // Firestore orders any field by its type order.
            Comparator<DocumentSnapshot> byField = Comparator.comparing(d -> (Timestamp) d.get(order.getKey()));
            comparator = comparator.thenComparing(order.getValue() == Direction.DESCENDING ? byField.reversed() : byField);
        }
        result.sort(comparator.thenComparing(DocumentSnapshot::getId));
        if (limit >= 0 && result.size() > limit) {
            return new ArrayList<>(result.subList(0, (int) limit));
        }
        return result;
    }
}
