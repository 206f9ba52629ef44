/*
 * Adds one boxed Boolean column, healthTarget, to the existing HomeStatusEntity schema.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;

/**
 * ホームステータスのカラム追加マイグレーション
 */
public final class HomeStatusHealthTargetMigration extends SchemaMigration{

    /**
     * Sits at index 3, moving version 3 to 4. Boolean.class lets the column hold null, whereas
     * AppTopEntity's healthTarget uses primitive boolean.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        schema.get(HomeStatusEntity.class.getSimpleName())
                // カラム新規追加
                .addField("healthTarget", Boolean.class)
        ;
    }

}
