// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm.internal;

import io.realm.RealmModel;
import io.realm.RealmObject;

public class Util {

    /**
     * Returns the model class behind a generated proxy class, or the class itself.
     */
    @SuppressWarnings("unchecked")
    public static Class<? extends RealmModel> getOriginalModelClass(Class<? extends RealmModel> clazz) {
        Class<?> superclass = clazz.getSuperclass();
        if (superclass != null && !superclass.equals(Object.class) && !superclass.equals(RealmObject.class)
                && RealmObjectProxy.class.isAssignableFrom(clazz)) {
            return (Class<? extends RealmModel>) superclass;
        }
        return clazz;
    }
}
