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
     * removeField before addField takes those names with Float.class, and trackingDeviceId passes only through removeField.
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
                .removeField("height")
                .removeField("weight")
                .removeField("objectiveWeight")
                .removeField("trackingDeviceId")
                // 全カラムNULL許容
                .addField("genderCode", Integer.class)
                .addField("height", Float.class)
                .addField("weight", Float.class)
                .addField("objectiveWeight", Float.class)
                .addField("serviceType", String.class)
                .addField("applicationUsageStartDate", Date.class)
                ;

        //=======================================================
        // アプリホーム
        schema.create(AppTopEntity.class.getSimpleName())
                .addField("okusuriRootPath", String.class)
                .addField("columnImage", String.class)
                .addField("columnTitle", String.class)
                .addField("columnContentId", String.class)
                .addField("tanitaRecipeTitle", String.class)
                .addField("tanitaRecipeImageUrl", String.class)
                .addField("tanitaRecipeContentId", String.class)
                .addField("fincRecipeTitle", String.class)
                .addField("fincThumbnailUrl", String.class)
                .addField("fincRecipeContentId", String.class)
                .addField("rebornMagicTaskName", String.class)
                .addField("rebornMagicTaskExpireDate", String.class)
                .addField("actualSteps", int.class)
                .addField("usedCalories", int.class)
                .addField("objectiveSteps", int.class)
                .addField("nextMedicationDate", String.class)
                .addField("nextMedicationDescription", String.class)
                .addField("characterMessage", String.class)
                .addField("forgetTakeMedicineStateFlag", boolean.class)
                .addField("loginCompletionFlag", boolean.class)
                .addField("biorhythmCompletionFlag", boolean.class)
                .addField("learnCompletionFlag", boolean.class)
                .addField("eatCompletionFlag", boolean.class)
                .addField("stepAchievementFlag", boolean.class)
                .addField("cmsAvailableFlag", boolean.class)
                .addField("rebornMagicAvailableFlag", boolean.class)
                .addField("okusuriAvailableFlag", boolean.class)
        ;

        //=======================================================
        // ホームステータス
        schema.get(HomeStatusEntity.class.getSimpleName())
                // カラム新規追加
                .addField("friendInvitationNum", Integer.class)
                ;
    }
}
