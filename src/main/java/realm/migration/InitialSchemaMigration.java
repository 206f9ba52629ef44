package realm.migration;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.HomeStatusEntity;
import jp.co.lorlenix.kenkoappli.data.entity.realm.ProfileEntity;

/**
 * 初回マイグレーション
 */
public class InitialSchemaMigration extends SchemaMigration {

    /**
     * Entry 0. ProfileEntity and HomeStatusEntity are fetched with get, so they must already
     * exist. AppTopEntity is made with create, and later steps fetch it with get, so they depend
     * on this step. The chain runs left to right: height, weight and objectiveWeight pass through
     * o before a takes those names with Float.class, and trackingDeviceId passes only through o.
     * Schema names come from getSimpleName(), so renaming an entity class changes the name used
     * here.
     */
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // スキーマ
        RealmSchema schema = realm.getSchema();

        //=======================================================
        // プロフィール
        schema.get(ProfileEntity.class.getSimpleName())
                // 既存カラムを削除
                .o("height")
                .o("weight")
                .o("objectiveWeight")
                .o("trackingDeviceId")
                // 全カラムNULL許容
                .a("genderCode", Integer.class)
                .a("height", Float.class)
                .a("weight", Float.class)
                .a("objectiveWeight", Float.class)
                .a("serviceType", String.class)
                .a("applicationUsageStartDate", Date.class)
                ;

        //=======================================================
        // アプリホーム
        schema.create(AppTopEntity.class.getSimpleName())
                .a("okusuriRootPath", String.class)
                .a("columnImage", String.class)
                .a("columnTitle", String.class)
                .a("columnContentId", String.class)
                .a("tanitaRecipeTitle", String.class)
                .a("tanitaRecipeImageUrl", String.class)
                .a("tanitaRecipeContentId", String.class)
                .a("fincRecipeTitle", String.class)
                .a("fincThumbnailUrl", String.class)
                .a("fincRecipeContentId", String.class)
                .a("rebornMagicTaskName", String.class)
                .a("rebornMagicTaskExpireDate", String.class)
                .a("actualSteps", int.class)
                .a("usedCalories", int.class)
                .a("objectiveSteps", int.class)
                .a("nextMedicationDate", String.class)
                .a("nextMedicationDescription", String.class)
                .a("characterMessage", String.class)
                .a("forgetTakeMedicineStateFlag", boolean.class)
                .a("loginCompletionFlag", boolean.class)
                .a("biorhythmCompletionFlag", boolean.class)
                .a("learnCompletionFlag", boolean.class)
                .a("eatCompletionFlag", boolean.class)
                .a("stepAchievementFlag", boolean.class)
                .a("cmsAvailableFlag", boolean.class)
                .a("rebornMagicAvailableFlag", boolean.class)
                .a("okusuriAvailableFlag", boolean.class)
        ;

        //=======================================================
        // ホームステータス
        schema.get(HomeStatusEntity.class.getSimpleName())
                // カラム新規追加
                .a("friendInvitationNum", Integer.class)
                ;
    }
}
