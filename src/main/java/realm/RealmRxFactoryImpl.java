/*
 * Builds the RealmRxFactory streams with Flowable.create and Observable.create, reading each
 * realm's configuration when the method is called rather than on subscription. The Flowables share
 * one backpressure strategy. The class also holds three per-thread reference-count caches keyed by
 * object identity, one each for results, lists and single models.
 */
package realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.RealmResults;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Default implementation of RealmRxFactory.
 *
 */
public class RealmRxFactoryImpl implements RealmRxFactory {

    /**
     * With LATEST, a subscriber that falls behind receives only the newest pending item, and older
     * ones are dropped.
     */
    private static final BackpressureStrategy STRATEGY = BackpressureStrategy.LATEST;
    /**
     * Each thread gets its own cache, created by initialValue on its first get(), so counts from
     * different threads never mix. Realm objects are bound to the thread that opened them.
     */
    private ThreadLocal<RefCountCache<RealmResults>> insertCaches =
            new ThreadLocal<RefCountCache<RealmResults>>() {
                @Override
                protected RefCountCache<RealmResults> initialValue() {
                    return new RefCountCache<>();
                }
            };
    /**
     * The same per-thread pattern, for RealmList instances.
     */
    private ThreadLocal<RefCountCache<RealmList>> updateCaches =
            new ThreadLocal<RefCountCache<RealmList>>() {
                @Override
                protected RefCountCache<RealmList> initialValue() {
                    return new RefCountCache<>();
                }
            };
    /**
     * The same per-thread pattern, for single RealmModel objects.
     */
    private ThreadLocal<RefCountCache<RealmModel>> deleteCaches =
            new ThreadLocal<RefCountCache<RealmModel>>() {
                @Override
                protected RefCountCache<RealmModel> initialValue() {
                    return new RefCountCache<>();
                }
            };

    @Override
    public <E extends RealmModel> Flowable<E> insertFlowable(
            final Realm realm,
            final E object) {
        // Taken on the calling thread when the stream is built, before any subscriber exists.
        final RealmConfiguration schema = realm.getConfiguration();

        // The on-subscribe body runs once for each subscriber, and the returned Flowable uses the
        // shared LATEST strategy.
        return Flowable.create(new FlowableOnSubscribe<E>() {
            @Override
            public void subscribe(FlowableEmitter<E> e) {

            }
        }, STRATEGY);
    }

    @Override
    public <E extends RealmModel> Observable<Object> insertOrUpdateObservable(
            final Realm realm,
            final E object) {
        final RealmConfiguration schema = realm.getConfiguration();

        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {

            }
        });
    }

    @Override
    public Observable<Object> insertDynamicObservable(final DynamicRealm dynamicRealm,
                                                      final DynamicRealmObject dynamicObject) {
        final RealmConfiguration schema = dynamicRealm.getConfiguration();

        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) {

            }
        });
    }

    @Override
    public Flowable<DynamicRealmObject> insertDynamicFlowable(final DynamicRealm dynamicRealm,
                                                              final DynamicRealmObject dynamicObject) {
        final RealmConfiguration schema = dynamicRealm.getConfiguration();

        return Flowable.create(new FlowableOnSubscribe<DynamicRealmObject>() {
            @Override
            public void subscribe(FlowableEmitter<DynamicRealmObject> e) {

            }
        }, STRATEGY);
    }

    /**
     * Every instance equals every other instance of this class.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof RealmRxFactoryImpl;
    }

    /**
     * Because all instances are equal, the constant 37 keeps equal objects hashing alike.
     */
    @Override
    public int hashCode() {
        return 37;
    }

    /**
     * Keeps a reference count per object, compared by identity.
     */
    private static class RefCountCache<K> {
        /**
         * IdentityHashMap compares keys with ==, so two distinct objects that are equal() still
         * get separate counts.
         */
        private final Map<K, Integer> refCounts = new IdentityHashMap<>();
    }
}
