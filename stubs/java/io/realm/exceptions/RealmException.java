// Stand-in for Realm (io.realm): an in-memory store with only the members the app calls.
package io.realm.exceptions;

/**
 * General Realm failure.
 */
public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
