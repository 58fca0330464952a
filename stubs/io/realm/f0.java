// Stand-in for Realm Java: io.realm.RealmResults (shrunk to f0), the result of a query: a list of detached copies
// that remembers the stored rows it was made from.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class f0<E> extends ArrayList<E> {

    private final List<Object> rows;

    @SuppressWarnings("unchecked")
    f0(List<Object> rows) {
        this.rows = rows;
        for (Object copy : u.detachAll(rows)) {
            add((E) copy);
        }
    }

    /** deleteAllFromRealm(): deletes these rows from the store; the results are empty afterwards. */
    public boolean b() {
        u.delete(rows);
        clear();
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
