/*
 * Adds ten columns to the existing AppTopEntity schema, found by the class's simple name: five
 * strings, two booleans, two ints and one more string.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;

/**
 * アプリホームのカラム追加マイグレーション
 */
public class AppTopColumnsMigration extends SchemaMigration {

    /**
     * Sits at index 1 of MigrationChain, so it moves stored version 1 to 2. It fetches the schema
     * with get, so it relies on InitialSchemaMigration at index 0 having created AppTopEntity. The
     * boolean.class and int.class fields are primitive columns that do not hold null, while the
     * String fields do.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        // カラムを追加
        schema.get(AppTopEntity.class.getSimpleName())
                .addField("columnBody", String.class)
                .addField("lastMedicalCheckupYear", String.class)
                .addField("healthType", String.class)
                .addField("healthTarget", boolean.class)
                .addField("diseaseRiskCheckResult", boolean.class)
                .addField("fourTaskCompletionResults", int.class)
                .addField("threeTaskCompletionResults", int.class)
                .addField("lcRecipeTitle", String.class)
                .addField("lcThumbnail", String.class)
                .addField("lcRecipeContentId", String.class)
        ;
    }
}
