/*
 * Sits at index 5 of MigrationChain, moving version 5 to 6. It extends ProfileEntity with a
 * string, a boolean and a list of strings. It also creates four new schemas: two service schemas,
 * OrganizationTopEntity, and StretchVideoEntity. The two service schemas are kept in local
 * variables so OrganizationTopEntity can hold lists of them as linked objects rather than plain
 * values.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationOptionServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationServiceEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StretchVideoEntity;

/**
 * 団体関連エンティティのマイグレーション
 */
public final class OrganizationSchemaMigration extends SchemaMigration {

    /**
     * ProfileEntity is fetched with get, so it must already exist from earlier steps. The other
     * four schemas are made with create, so this step expects their names to be absent.
     * OrganizationTopTypeCodeMigration at index 6 later fetches OrganizationTopEntity with get, so
     * it depends on this step running first. Date and String fields are nullable columns, while
     * the int and boolean fields are primitive and do not hold null. Both OrganizationTopEntity
     * and StretchVideoEntity receive their own separate cacheExpireDate column.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        // プロフィール
        schema.get(ProfileEntity.class.getSimpleName())
                .addField("insuranceEmployeeNumber", String.class)
                .addField("organizationService", boolean.class)
                .addRealmListField("shortNames", String.class)
                ;

        // 団体サービス
        RealmObjectSchema services = schema.create(OrganizationServiceEntity.class.getSimpleName())
                .addField("serviceCd", String.class)
                .addField("startDate", Date.class)
                .addField("endDate", Date.class)
                ;
        // Both service schemas are created before OrganizationTopEntity because its chain passes
        // them to addRealmListField. shortNames goes through addRealmListField(String, Class) on both ProfileEntity and OrganizationTopEntity,
        // and formalNames too; every other field uses addField.
        RealmObjectSchema optionServices = schema.create(OrganizationOptionServiceEntity.class.getSimpleName())
                .addField("serviceCd", String.class)
                .addField("serviceUrl", String.class)
                ;

        //=======================================================
        // 団体TOP
        schema.create(OrganizationTopEntity.class.getSimpleName())
                .addRealmListField("shortNames", String.class)
                .addRealmListField("formalNames", String.class)
                .addField("lastName", String.class)
                .addField("firstName", String.class)
                .addRealmListField("services", services)
                .addRealmListField("optionServices", optionServices)
                .addField("organizationAverageStep", int.class)
                .addField("lastMedicalCheckupYear", String.class)
                .addField("healthType", String.class)
                .addField("healthTypeName", String.class)
                .addField("healthTarget", boolean.class)
                .addField("diseaseRiskCheckResult", boolean.class)
                .addField("notificationCount", int.class)
                .addField("convenienceContentsId", String.class)
                .addField("convenienceThumbnailImageName", String.class)
                .addField("convenienceTitle", String.class)
                .addField("convenienceMealType", String.class)
                .addField("convenienceMenuSwitchDate", Date.class)
                .addField("cacheExpireDate", Date.class)
                ;

        //=======================================================
        schema.create(StretchVideoEntity.class.getSimpleName())
                .addField("title", String.class)
                .addField("thumbnailUrl", String.class)
                .addField("videoPlayUrl", String.class)
                .addField("videoSwitchDate", Date.class)
                .addField("videoId", int.class)
                .addField("cacheExpireDate", Date.class)
                ;

    }
}
