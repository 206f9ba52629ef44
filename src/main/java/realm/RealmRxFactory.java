/*
 * Contract for wrapping Realm inserts in RxJava streams. Typed RealmModel objects go with a Realm
 * and DynamicRealmObjects with a DynamicRealm, and each method returns either a Flowable or an
 * Observable.
 */
package realm;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmModel;

/**
 * Interface for creating RxJava base frontend for Realm.
 */
public interface RealmRxFactory {
    <E extends RealmModel> Flowable<E> insertFlowable(Realm realm, E object);
    /**
     * Unlike insertDynamicFlowable, this emits plain Object items rather than DynamicRealmObject.
     */
    Observable<Object> insertDynamicObservable(DynamicRealm realm, DynamicRealmObject dynamicObject);
    <E extends RealmModel> Observable<Object> insertOrUpdateObservable(Realm realm, E object);
    Flowable<DynamicRealmObject> insertDynamicFlowable(DynamicRealm realm, DynamicRealmObject dynamicObject);
}
