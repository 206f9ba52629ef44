/*
 * Brings a Realm from its stored schema version up to the requested one by running steps from a
 * fixed array in array order. The array's length is reported as the current schema version.
 */
package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import app.common.security.Logger;

/**
 * マイグレーションクラス
 */
public final class MigrationChain implements RealmMigration {

    /**
     * マイグレーション定義一覧
     * （添字 i の定義がバージョン i から i+1 への移行を行う）
     */
    private static final SchemaMigration[] migrations;

    /*
        static initializer
    */
    static {
        //NOTE: マイグレーション定義追加時は、ここに追加する
        migrations = new SchemaMigration[]{
            new InitialSchemaMigration(),
            new AppTopColumnsMigration(),
            new HomeStatusHealthTypeMigration(),
            new HomeStatusHealthTargetMigration(),
            new HomeStatusDiseaseRiskMigration(),
            new OrganizationSchemaMigration(),
            new OrganizationTopTypeCodeMigration(),
            new AppTopLinkMigration(),
        };
    }

    /* ===================================
        Method : RealmMigration
    =================================== */

    @Override
    public void migrate(DynamicRealm realm,
                        long oldVersion,
                        long newVersion) {

        Logger.debug("●", "migrate : " + oldVersion + " , newVersion : " + newVersion);

        // The loop below would also run zero times here; returning early simply skips it after the
        // version pair is logged.
        if (oldVersion == newVersion){
            return;
        }

        //マイグレーション処理
        for (int i = (int)oldVersion; i < newVersion; i++) {
            // For example, oldVersion 2 and newVersion 8 run indices 2 through 7, that is
            // HomeStatusHealthTypeMigration through AppTopLinkMigration. Because array position
            // decides which step each stored version receives, new steps must be appended at the
            // end.
            SchemaMigration migration = migrations[i];
            // Each step is passed the overall oldVersion and newVersion of the whole run, not its
            // own index i.
            migration.migrate(realm, oldVersion, newVersion);
        }
    }

    /**
     * スキーマのバージョンを取得
     * @return スキーマバージョン
     */
    public static long getSchemaVersion() {

        // With eight entries this returns 8. Appending one step raises it to 9.
        return migrations.length;
    }
}
