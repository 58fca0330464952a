// Stand-in for Realm Java: io.realm.RealmQuery, with the shrunk member names the models call. Conditions are
// checked, and the sort applied, against the in-memory tables of u when the query runs.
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
    private final List<i0> sortOrders = new ArrayList<>();

    RealmQuery(Class<E> cls) {
        this.cls = cls;
    }

    /** equalTo(String, Boolean) */
    public RealmQuery<E> f(String path, Boolean value) {
        return in(path, Collections.singletonList(value));
    }

    /** equalTo(String, Integer); the path may cross links, e.g. "instructor.id". */
    public RealmQuery<E> g(String path, Integer value) {
        return in(path, Collections.singletonList(value));
    }

    /** in(String, Integer[]) */
    public RealmQuery<E> n(String path, Integer[] values) {
        return in(path, Arrays.asList(values));
    }

    /** sort(String): ascending. */
    public RealmQuery<E> r(String path) {
        return s(path, i0.ASCENDING);
    }

    /** sort(String, Sort); null values come first in ascending order. A later sort only breaks ties. */
    public RealmQuery<E> s(String path, i0 order) {
        sortPaths.add(path);
        sortOrders.add(order);
        return this;
    }

    /** findAll() */
    public f0<E> j() {
        u.LOCK.lock();
        try {
            return new f0<>(rows());
        } finally {
            u.LOCK.unlock();
        }
    }

    /** findFirst(): a detached copy of the first match, or null. */
    @SuppressWarnings("unchecked")
    public E k() {
        u.LOCK.lock();
        try {
            List<Object> rows = rows();
            return rows.isEmpty() ? null : (E) u.detachAll(rows.subList(0, 1)).get(0);
        } finally {
            u.LOCK.unlock();
        }
    }

    private RealmQuery<E> in(String path, Collection<?> values) {
        paths.add(path);
        allowed.add(values);
        return this;
    }

    /** The matching stored rows, sorted; the caller holds u.LOCK. */
    private List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (Object row : u.table(cls)) {
            if (matches(row)) {
                rows.add(row);
            }
        }
        Collections.sort(rows, new Comparator<Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Object a, Object b) {
                for (int i = 0; i < sortPaths.size(); i++) {
                    Comparable<Object> first = (Comparable<Object>) u.value(a, sortPaths.get(i));
                    Object second = u.value(b, sortPaths.get(i));
                    int c = first == null ? (second == null ? 0 : -1) : second == null ? 1 : first.compareTo(second);
                    if (c != 0) {
                        return sortOrders.get(i) == i0.DESCENDING ? -c : c;
                    }
                }
                return 0;
            }
        });
        return rows;
    }

    private boolean matches(Object row) {
        for (int i = 0; i < paths.size(); i++) {
            Object value = u.value(row, paths.get(i));
            boolean found = false;
            for (Object candidate : allowed.get(i)) {
                found |= u.same(value, candidate);
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
