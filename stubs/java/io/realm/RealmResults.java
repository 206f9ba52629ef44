// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * The objects a query found.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> rows) {
        this.realm = realm;
        this.rows = rows;
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return rows.get(location);
    }

    @Override
    public int size() {
        realm.checkIfValid();
        return rows.size();
    }

    /**
     * Deletes every object of these results from the Realm (inside a write transaction).
     *
     * @return true if objects were deleted, false if the results were empty.
     */
    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        if (rows.isEmpty()) {
            return false;
        }
        realm.checkIfInTransaction();
        realm.store.removeAll(rows);
        rows.clear();
        modCount++;
        return true;
    }
}
