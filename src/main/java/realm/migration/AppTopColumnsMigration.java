package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;

/**
 * アプリホームのカラム追加マイグレーション
 */
public class AppTopColumnsMigration extends SchemaMigration {

    /**
     * Entry 1 fetches the AppTopEntity schema that entry 0 creates. healthTarget and
     * diseaseRiskCheckResult get boolean.class here, while the HomeStatusEntity steps pass
     * Boolean.class for those names.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        // カラムを追加
        schema.get(AppTopEntity.class.getSimpleName())
                .a("columnBody", String.class)
                .a("lastMedicalCheckupYear", String.class)
                .a("healthType", String.class)
                .a("healthTarget", boolean.class)
                .a("diseaseRiskCheckResult", boolean.class)
                .a("fourTaskCompletionResults", int.class)
                .a("threeTaskCompletionResults", int.class)
                .a("lcRecipeTitle", String.class)
                .a("lcThumbnail", String.class)
                .a("lcRecipeContentId", String.class)
        ;
    }
}
