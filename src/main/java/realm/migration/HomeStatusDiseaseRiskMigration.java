/*
 * Adds one boxed Boolean column, diseaseRiskCheckResult, to the existing HomeStatusEntity schema.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;

/**
 * ホームステータスのカラム追加マイグレーション
 */
public class HomeStatusDiseaseRiskMigration extends SchemaMigration {
    /**
     * Sits at index 4, moving version 4 to 5. Boolean.class makes the column nullable, unlike the
     * primitive boolean column of the same name on AppTopEntity.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        schema.get(HomeStatusEntity.class.getSimpleName())
                // カラム新規追加
                .addField("diseaseRiskCheckResult", Boolean.class)
        ;
    }
}
