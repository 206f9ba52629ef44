/*
 * Adds four nullable string columns for link data to the existing AppTopEntity schema.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;

/**
 * アプリホームのリンク関連カラム追加マイグレーション
 */
public class AppTopLinkMigration extends SchemaMigration {

    /**
     * Sits last in MigrationChain's array, at index 7, so it moves stored version 7 to 8. It uses
     * get, so AppTopEntity must already exist from index 0.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        // スキーマ変更
        schema.get(AppTopEntity.class.getSimpleName())
                .addField("actionType", String.class)
                .addField("internalLink", String.class)
                .addField("externalLink", String.class)
                .addField("courseType", String.class);
    }
}
