// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * A query on the objects of one class; conditions compare the objects' fields (read by reflection).
 */
public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        realm.checkIfValid();
        // Only a field declared on the class or its superclasses is found, so a dotted path
        // through a link throws here, unlike Realm.
        final Field field = RealmStore.field(clazz, fieldName);
        if (field == null) {
            throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.",
                    fieldName, clazz.getSimpleName()));
        }
        if (field.getType() != String.class) {
            throw new IllegalArgumentException(String.format("Field '%s': type mismatch. Was STRING, expected %s.",
                    fieldName, field.getType().getSimpleName()));
        }
        conditions.add(object -> Objects.equals(RealmStore.get(field, object), value));
        return this;
    }

    /**
     * @return the first object that meets every condition, or null.
     */
    public E findFirst() {
        realm.checkIfValid();
        for (E object : realm.store.rows(clazz)) {
            if (matches(object)) {
                return object;
            }
        }
        return null;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (E object : realm.store.rows(clazz)) {
            if (matches(object)) {
                found.add(object);
            }
        }
        // A fixed list of the matches at this moment, unlike Realm, whose results update live as
        // the data changes.
        return new RealmResults<>(realm, found);
    }

    private boolean matches(Object object) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(object)) {
                return false;
            }
        }
        return true;
    }
}
