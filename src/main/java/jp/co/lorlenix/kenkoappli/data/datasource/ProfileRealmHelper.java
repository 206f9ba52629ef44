/*
 * Stores and reads a single profile record in Realm, reusing the first stored ProfileEntity as the
 * target of every save.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;

public final class ProfileRealmHelper {

    /**
     * プロフィール情報を保存する。<br>
     * 既にデータがある場合は更新し、なければ新規作成する。
     *
     * @param src プロフィール情報
     */
    @SuppressWarnings("ConstantConditions")
    public void saveProfile(ProfileEntity src) {
        try (Realm realm = Realm.getDefaultInstance()) {
            // createObject and the writes inside copyObject must run between beginTransaction and
            // commitTransaction, because Realm rejects changes outside a write transaction.
            realm.beginTransaction();

            ProfileEntity dst = (ProfileEntity) realm.where(ProfileEntity.class).findFirst();
            if (dst == null) {
                dst = realm.createObject(ProfileEntity.class);
            }

            dst.copyObject(src);

            realm.commitTransaction();
        }
    }

    /**
     * プロフィール情報を取得する。<br>
     * 保存されたプロフィール情報が存在しない場合はnullを戻す。
     *
     * @param realm realmオブジェクトインスタンス
     * @return プロフィール情報がある場合：プロフィール情報<br>
     *         プロフィール情報がない場合：null
     */
    public ProfileEntity getProfile(Realm realm) {
        // Queries the caller's Realm, so the returned entity is only usable while that Realm stays
        // open.
        return (ProfileEntity) realm.where(ProfileEntity.class).findFirst();
    }
}
