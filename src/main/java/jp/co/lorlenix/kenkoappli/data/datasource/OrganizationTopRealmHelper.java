/*
 * Treats the first stored OrganizationTopEntity in the default Realm as the single organization
 * top record: saving overwrites that entity or creates one if none exists, reading wraps it in a
 * new model, and clearing deletes every entity of the type. Each public method opens its own
 * default Realm instance and closes it before returning.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.OrganizationTopEntity;
import app.model.OrganizationTopModel;

/**
 * TOP情報(realm)の操作を提供する static クラス.
 */
public final class OrganizationTopRealmHelper {

    /**
     * 判定処理をおこない、realmObject をデータベースに挿入します。
     *
     * @param realm realm_instance.
     * @param model TOP表示情報
     */
    @SuppressWarnings("ConstantConditions")
    private static void upsertOrganizationTop(
            final OrganizationTopModel model,
            final Realm realm
    ) {
        // Only the first entity is reused, so a later save overwrites its contents instead of
        // adding another row.
        OrganizationTopEntity entity = (OrganizationTopEntity) realm.where(OrganizationTopEntity.class).findFirst();
        OrganizationTopEntity realmObject =
                (entity == null) ? realm.createObject(OrganizationTopEntity.class) : entity;
        realmObject.saveOrgTopModel(realm, model);
    }

    /**
     * TOP表示情報をデータベースに挿入します。
     *
     * @param model TOP表示情報.
     */
    public static void saveOrganizationTop(final OrganizationTopModel model) {
        // try-with-resources closes the Realm even when the transaction throws; executeTransaction
        // commits when the lambda returns normally and cancels the write if it throws.
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(
                r -> upsertOrganizationTop(model, r)
            );
        }
    }

    /**
     * TOP表示情報を取得します。
     *
     * @return TOP表示情報。存在しない場合はnull
     */
    public static OrganizationTopModel getOrganizationTop() {
        try (Realm realm = Realm.getDefaultInstance()) {
            OrganizationTopEntity entity = (OrganizationTopEntity) realm.where(OrganizationTopEntity.class).findFirst();
            // An empty table yields null, so callers must handle a missing record.
            return (entity == null) ? null : new OrganizationTopModel(entity);
        }
    }

    /**
     * TOP表示情報を削除します。
     */
    public static void clearOrganizationTop() {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(r ->
                deleteAllOrganizationTop(r)
            );
        }
    }

    /**
     * TOP表示情報をすべて削除します。
     *
     * @param realm realm_instance.
     */
    private static void deleteAllOrganizationTop(final Realm realm) {
        // Removes every matching entity, not only the first one that save and get work with.
        realm.where(OrganizationTopEntity.class).findAll().deleteAllFromRealm();
    }
}
