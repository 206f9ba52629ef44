/*
 * Keeps a single stretch-video record in the default Realm. Each public method opens the default
 * instance in try-with-resources so it is closed on return; save and clear run their writes inside
 * executeTransaction, which Realm requires for changes to managed objects.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;

import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;

import app.model.StretchVideoInfo;

/*******************************************************************************
 * クラス名
 *
 *  StretchVideoLocalSource
 *
 * 処理概要
 *  ストレッチ動画情報をRealmで扱う
 *******************************************************************************/
public final class StretchVideoLocalSource {

    /**
     * Removes every StretchVideoEntity row, and it must run inside a transaction, which
     * clearVideoInfo supplies.
     */
    private static void deleteAll(Realm realm) {
        realm.where(StretchVideoEntity.class)
                .findAll()
                .deleteAllFromRealm();
    }

    /**
     * Updates the first stored entity if one exists and otherwise creates one, so repeated saves
     * reuse that first entity; it must run inside a transaction.
     */
    private static void writeVideoInfo(StretchVideoInfo info, Realm realm) {
        var entity = realm.where(StretchVideoEntity.class).findFirst();
        if (entity == null) {
            realm.createObject(StretchVideoEntity.class).setVideoInfo(info);
        } else {
            entity.setVideoInfo(info);
        }
    }

    public static StretchVideoInfo getVideoInfo() {
        // The StretchVideoInfo is built from the entity before the Realm closes at the end of this
        // block.
        try (var realm = Realm.getDefaultInstance()) {
            var entity = realm.where(StretchVideoEntity.class).findFirst();
            // Returns null when nothing has been saved or after clearVideoInfo, so callers must
            // handle a null result.
            if (entity == null) {
                return null;
            } else {
                return new StretchVideoInfo(entity);
            }
        }
    }

    public static void saveVideoInfo(StretchVideoInfo info) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // If writeVideoInfo throws, executeTransaction cancels the transaction and no change
            // is kept.
            realm.executeTransaction(transactionRealm -> writeVideoInfo(info, transactionRealm));
        }
    }

    public static void clearVideoInfo() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(StretchVideoLocalSource::deleteAll);
        }
    }
}
