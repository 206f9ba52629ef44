/*
 * Adds three nullable string columns about health checkups and type to the existing
 * HomeStatusEntity schema.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;

/**
 * ホームステータスのカラム追加マイグレーション
 */
public class HomeStatusHealthTypeMigration extends SchemaMigration {
    /**
     * Sits at index 2, moving version 2 to 3. It uses get, so HomeStatusEntity must already be
     * present in the stored schema before this step runs.
     */
    @Override
    public void migrate(DynamicRealm realm,
                        long oldVersion,
                        long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        schema.get(HomeStatusEntity.class.getSimpleName())
                // カラム新規追加
                .addField("lastMedicalCheckupYear", String.class)
                .addField("healthType", String.class)
                .addField("healthTypeName", String.class)
        ;
    }
}
