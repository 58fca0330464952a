// Stand-in for Realm Java: io.realm.RealmQuery, with the members the models call. Conditions are checked, and
// the sort applied, against the in-memory tables of Realm when the query runs.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E> {

    private final Class<E> cls;
    private final List<String> paths = new ArrayList<>();
    private final List<Collection<?>> allowed = new ArrayList<>();
    private final List<String> sortPaths = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();

    RealmQuery(Class<E> cls) {
        this.cls = cls;
    }

    public RealmQuery<E> equalTo(String path, Boolean value) {
        return condition(path, Collections.singletonList(value));
    }

    /** The path may cross links, e.g. "instructor.id". */
    public RealmQuery<E> equalTo(String path, Integer value) {
        return condition(path, Collections.singletonList(value));
    }

    public RealmQuery<E> in(String path, Integer[] values) {
        return condition(path, Arrays.asList(values));
    }

    /** Ascending. */
    public RealmQuery<E> sort(String path) {
        return sort(path, Sort.ASCENDING);
    }

    /** Null values come first in ascending order. A later sort only breaks ties. */
    public RealmQuery<E> sort(String path, Sort order) {
        sortPaths.add(path);
        sortOrders.add(order);
        return this;
    }

    public RealmResults<E> findAll() {
        // Realm Java throws when a query is run off its Realm's thread; this stub instead lets any
        // thread in, one at a time, through Realm.LOCK.
        Realm.LOCK.lock();
        try {
            // Built once from the rows matching now, so unlike Realm's live results it never
            // updates.
            return new RealmResults<>(rows());
        } finally {
            Realm.LOCK.unlock();
        }
    }

    /** A detached copy of the first match, or null. */
    @SuppressWarnings("unchecked")
    public E findFirst() {
        Realm.LOCK.lock();
        try {
            List<Object> rows = rows();
            // Realm Java returns a managed object; here the result comes from Realm.detachAll.
            return rows.isEmpty() ? null : (E) Realm.detachAll(rows.subList(0, 1)).get(0);
        } finally {
            Realm.LOCK.unlock();
        }
    }

    private RealmQuery<E> condition(String path, Collection<?> values) {
        paths.add(path);
        allowed.add(values);
        return this;
    }

    /** The matching stored rows, sorted; the caller holds Realm.LOCK. */
    private List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (Object row : Realm.table(cls)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        Collections.sort(rows, new Comparator<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Object a, Object b) {
                for (int i = 0; i < sortPaths.size(); i++) {
                    Comparable<Object> first = (Comparable<Object>) Realm.value(a, sortPaths.get(i));
                    Object second = Realm.value(b, sortPaths.get(i));
                    int c = first == null ? (second == null ? 0 : -1) : second == null ? 1 : first.compareTo(second);
                    if (c != 0) {
                        return sortOrders.get(i) == Sort.DESCENDING ? -c : c;
                    }
                }
                return 0;
            }
        });
        return rows;
    }

    private boolean matches(Object row) {
        for (int i = 0; i < paths.size(); i++) {
            Object value = Realm.value(row, paths.get(i));
            boolean found = false;
            for (Object candidate : allowed.get(i)) {
                found |= Realm.same(value, candidate);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
