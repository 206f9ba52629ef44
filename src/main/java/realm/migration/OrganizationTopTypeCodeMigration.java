/*
 * Adds a string column, fileName, and a primitive int column, typeCode, to the existing
 * OrganizationTopEntity schema.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;

/**
 * 団体TOPのカラム追加マイグレーション
 */
public final class OrganizationTopTypeCodeMigration extends SchemaMigration {

    /**
     * Sits at index 6, moving version 6 to 7. It uses get, so it relies on
     * OrganizationSchemaMigration at index 5 having created OrganizationTopEntity.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        schema.get(OrganizationTopEntity.class.getSimpleName())
                .addField("fileName", String.class)
                .addField("typeCode", int.class)
                ;
    }
}
