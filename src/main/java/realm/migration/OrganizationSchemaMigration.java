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
     * Entry 5. ProfileEntity is fetched with get, and the other four classes are created here, so
     * entry 6 and later steps must use get for them.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        // プロフィール
        schema.get(ProfileEntity.class.getSimpleName())
                .a("insuranceEmployeeNumber", String.class)
                .a("organizationService", boolean.class)
                .c("shortNames", String.class)
                ;

        // 団体サービス
        RealmObjectSchema services = schema.create(OrganizationServiceEntity.class.getSimpleName())
                .a("serviceCd", String.class)
                .a("startDate", Date.class)
                .a("endDate", Date.class)
                ;
        // Both service schemas are created before OrganizationTopEntity because its chain passes
        // them to b. shortNames goes through c on both ProfileEntity and OrganizationTopEntity,
        // and formalNames through c too; every other field uses a.
        RealmObjectSchema optionServices = schema.create(OrganizationOptionServiceEntity.class.getSimpleName())
                .a("serviceCd", String.class)
                .a("serviceUrl", String.class)
                ;

        //=======================================================
        // 団体TOP
        schema.create(OrganizationTopEntity.class.getSimpleName())
                .c("shortNames", String.class)
                .c("formalNames", String.class)
                .a("lastName", String.class)
                .a("firstName", String.class)
                .b("services", services)
                .b("optionServices", optionServices)
                .a("organizationAverageStep", int.class)
                .a("lastMedicalCheckupYear", String.class)
                .a("healthType", String.class)
                .a("healthTypeName", String.class)
                .a("healthTarget", boolean.class)
                .a("diseaseRiskCheckResult", boolean.class)
                .a("notificationCount", int.class)
                .a("convenienceContentsId", String.class)
                .a("convenienceThumbnailImageName", String.class)
                .a("convenienceTitle", String.class)
                .a("convenienceMealType", String.class)
                .a("convenienceMenuSwitchDate", Date.class)
                .a("cacheExpireDate", Date.class)
                ;

        //=======================================================
        schema.create(StretchVideoEntity.class.getSimpleName())
                .a("title", String.class)
                .a("thumbnailUrl", String.class)
                .a("videoPlayUrl", String.class)
                .a("videoSwitchDate", Date.class)
                .a("videoId", int.class)
                .a("cacheExpireDate", Date.class)
                ;

    }
}
