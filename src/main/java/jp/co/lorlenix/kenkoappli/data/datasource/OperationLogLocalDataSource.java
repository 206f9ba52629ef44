/*
 * Stores operation log entities in Realm. saveOperationLogs appends copies in its own transaction
 * on the default Realm. getOperationLogs and clearOperationLogs work on a Realm the caller
 * provides.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OperationLogEntity;

/**
 * 操作ログDBテーブル
 */
public final class OperationLogLocalDataSource {

    /**
     * 削除
     * @param realm Realm
     */
    public void clearOperationLogs(Realm realm) {
        // Deletes every stored log. deleteAllFromRealm needs a write transaction open on the
        // caller's Realm.
        realm.where(OperationLogEntity.class).findAll().deleteAllFromRealm();
    }

    /**
     * 取得
     * @param realm Realm
     * @return RealmResults<OperationLogEntity>
     */
    public RealmResults<OperationLogEntity> getOperationLogs(Realm realm) {
        // All logs are returned as Realm results bound to the caller's Realm.
        return realm.where(OperationLogEntity.class).findAll();
    }

    /**
     * 新規保存
     * @param list List<OperationLogEntity>
     */
    public void saveOperationLogs(List<OperationLogEntity> list) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.beginTransaction();
            // Each list element is copied into Realm. An empty list commits an empty transaction.
            for (OperationLogEntity entity : list) {
                realm.copyToRealm(entity);
            }
            realm.commitTransaction();
        }
    }

}
