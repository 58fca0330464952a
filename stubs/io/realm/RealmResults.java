// Stand-in for Realm Java: io.realm.RealmResults, the result of a query: a list of detached copies
// that remembers the stored rows it was made from.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends ArrayList<E> {

    private final List<Object> rows;

    @SuppressWarnings("unchecked")
    RealmResults(List<Object> rows) {
        this.rows = rows;
        for (Object copy : Realm.detachAll(rows)) {
            add((E) copy);
        }
    }

    /** Deletes these rows from the store; the results are empty afterwards. */
    public boolean deleteAllFromRealm() {
        Realm.delete(rows);
        clear();
        boolean deleted = !rows.isEmpty();
        rows.clear();
        return deleted;
    }
}
