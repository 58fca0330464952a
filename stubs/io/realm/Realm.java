// Stand-in for Realm Java: io.realm.Realm, with the members the models call.
// The database is an in-memory store for the whole process, one table per model class, read and written by
// reflection on the model's fields, so it works for any RealmObject subclass. Every object handed out is a
// detached copy.
package io.realm;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public class Realm {

    /** Held by every store operation, and by a write transaction from beginTransaction() to commitTransaction(),
     *  so other threads see only committed data and write transactions run one at a time. */
    static final ReentrantLock LOCK = new ReentrantLock();
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private int transactions;

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> cls) {
        return new RealmQuery<>(cls);
    }

    public void beginTransaction() {
        LOCK.lock();
        transactions++;
    }

    public void commitTransaction() {
        if (transactions > 0) {
            transactions--;
            LOCK.unlock();
        }
    }

    /** Ends a transaction left open: the store keeps no undo, so its writes stay. */
    public void close() {
        while (transactions > 0) {
            commitTransaction();
        }
    }

    /** A detached deep copy; null gives null. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyFromRealm(E object) {
        if (object == null) {
            return null;
        }
        LOCK.lock();
        try {
            return (E) detach(object, new IdentityHashMap<Object, Object>());
        } finally {
            LOCK.unlock();
        }
    }

    /** Detached deep copies, in order. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        return (List<E>) detachAll(objects);
    }

    /** Stores the object and, like Realm, the objects it links to, each replacing the row of its class with the
     *  same id. Returns a detached copy of what is stored. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return copyToRealmOrUpdate(Collections.singletonList(object)).get(0);
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<Object> rows = new ArrayList<>();
        LOCK.lock();
        try {
            Map<Object, Object> done = new IdentityHashMap<>();
            for (E object : objects) {
                rows.add(store(object, done));
            }
            return (List<E>) detachAll(rows);
        } finally {
            LOCK.unlock();
        }
    }

    static List<?> detachAll(Iterable<?> objects) {
        List<Object> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        LOCK.lock();
        try {
            for (Object object : objects) {
                copies.add(detach(object, done));
            }
        } finally {
            LOCK.unlock();
        }
        return copies;
    }

    static List<Object> table(Class<?> cls) {
        List<Object> table = TABLES.get(cls);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(cls, table);
        }
        return table;
    }

    /** The stored fields: for a model with generated accessors, those that have a realmGet$ (the others are
     *  not stored); for a plain RealmObject subclass, every instance field. */
    static List<Field> fields(Class<?> cls) {
        List<Field> fields = FIELDS.get(cls);
        if (fields == null) {
            Set<String> accessors = new HashSet<>();
            for (Method method : cls.getMethods()) {
                if (method.getName().startsWith("realmGet$")) {
                    accessors.add(method.getName().substring("realmGet$".length()));
                }
            }
            fields = new ArrayList<>();
            for (Class<?> c = cls; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()
                            && (accessors.isEmpty() || accessors.contains(field.getName()))) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            FIELDS.put(cls, fields);
        }
        return fields;
    }

    static Field field(Class<?> cls, String name) {
        for (Field field : fields(cls)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + cls.getSimpleName());
    }

    /** The value at a field path such as "instructor.id"; null when a link on the way is null. */
    static Object value(Object row, String path) {
        for (String name : path.split("\\.")) {
            if (row == null) {
                return null;
            }
            row = get(row, field(row.getClass(), name));
        }
        return row;
    }

    static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return a == null ? b == null : a.equals(b);
    }

    /** Removes the rows from their tables and the links that point at them. */
    static void delete(List<Object> rows) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        gone.addAll(rows);
        LOCK.lock();
        try {
            for (List<Object> table : TABLES.values()) {
                removeAll(table, gone);
                for (Object row : table) {
                    for (Field field : fields(row.getClass())) {
                        Object value = get(row, field);
                        if (value instanceof RealmObject && gone.contains(value)) {
                            set(row, field, null);
                        } else if (value instanceof Collection) {
                            removeAll((Collection<?>) value, gone);
                        }
                    }
                }
            }
        } finally {
            LOCK.unlock();
        }
    }

    private static void removeAll(Collection<?> collection, Set<Object> gone) {
        for (Iterator<?> it = collection.iterator(); it.hasNext(); ) {
            if (gone.contains(it.next())) {
                it.remove();
            }
        }
    }

    /** Upserts one object into its table (by its id field, when it has one) and returns the stored row. */
    private static Object store(Object object, Map<Object, Object> done) {
        Object row = done.get(object);
        if (row != null) {
            return row;
        }
        List<Object> table = table(object.getClass());
        Field id = null;
        for (Field field : fields(object.getClass())) {
            if (field.getName().equals("id")) {
                id = field;
            }
        }
        if (id != null) {
            for (Object stored : table) {
                if (same(get(stored, id), get(object, id))) {
                    row = stored;
                    break;
                }
            }
        }
        if (row == null) {
            row = create(object.getClass());
            table.add(row);
        }
        done.put(object, row);
        copyFields(object, row, done, true);
        return row;
    }

    /** A deep copy that shares nothing mutable with the original (stored rows included). */
    static Object detach(Object object, Map<Object, Object> done) {
        Object copy = done.get(object);
        if (copy == null) {
            copy = create(object.getClass());
            done.put(object, copy);
            copyFields(object, copy, done, false);
        }
        return copy;
    }

    private static void copyFields(Object from, Object to, Map<Object, Object> done, boolean toStore) {
        for (Field field : fields(from.getClass())) {
            set(to, field, copy(get(from, field), field.getType(), done, toStore));
        }
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value, Class<?> type, Map<Object, Object> done, boolean toStore) {
        if (value instanceof RealmObject) {
            return toStore ? store(value, done) : detach(value, done);
        }
        if (value instanceof Date) {
            return ((Date) value).clone();
        }
        if (value instanceof Collection) {
            Collection<Object> copy = type.isAssignableFrom(RealmList.class)
                    ? new RealmList<Object>() : (Collection<Object>) create(value.getClass());
            for (Object element : (Collection<?>) value) {
                copy.add(copy(element, Object.class, done, toStore));
            }
            return copy;
        }
        if (value != null && value.getClass().isArray()) {
            int length = Array.getLength(value);
            Object copy = Array.newInstance(value.getClass().getComponentType(), length);
            for (int i = 0; i < length; i++) {
                Array.set(copy, i, copy(Array.get(value, i), Object.class, done, toStore));
            }
            return copy;
        }
        return value;
    }

    private static Object create(Class<?> cls) {
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls.getName() + " needs a no-argument constructor", e);
        }
    }

    private static Object get(Object object, Field field) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object object, Field field, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
