package realm.migration;

import io.realm.DynamicRealm;

/**
 * マイグレーション定義基底クラス
 */
public abstract class SchemaMigration {

    /**
     * マイグレーション処理
     * @param realm 対象のRealm
     * @param oldVersion 移行前のスキーマバージョン
     * @param newVersion 移行後のスキーマバージョン
     */
    public abstract void migrate(DynamicRealm realm,
                                 long oldVersion,
                                 long newVersion);
}
