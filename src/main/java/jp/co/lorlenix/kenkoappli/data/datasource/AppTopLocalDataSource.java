/*
 * Keeps a single AppTopEntity row in Realm up to date from a CA102 response. getAppTop reads that
 * row through a Realm the caller owns. saveAppTop opens its own default Realm, reuses the row or
 * creates it, and writes every field in one transaction. Text content fields missing from the
 * response fall back to the HomeTopModel values. Nullable numbers and most nullable flags keep
 * their stored values when absent, while the remaining fields are overwritten exactly as received,
 * including null.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import jp.co.lorlenix.kenkoappli.data.entity.realm.AppTopEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA102ResultServiceAvailabilities;
import app.model.HomeTopModel;

/**
 * アプリTopテーブル
 */
public final class AppTopLocalDataSource {

    /**
     * 取得
     * @param realm Realm
     * @return AppTopEntity
     */
    public AppTopEntity getAppTop(Realm realm) {
        // Returns null until saveAppTop has created the row. The returned object belongs to the
        // caller's Realm, so it is usable only on that thread and only while that Realm stays
        // open.
        return realm.where(AppTopEntity.class).findFirst();
    }

    /**
     * 保存（レスポンスに無い項目は model の値で補う）
     * @param result CA102Result
     * @param model  HomeTopModel
     */
    public void saveAppTop(CA102Result result, HomeTopModel model) {
        // The default Realm opened here is closed by try-with-resources after the commit. Callers
        // therefore need no Realm or open transaction of their own.
        try (Realm realm = Realm.getDefaultInstance()) {
            // The transaction starts before the lookup so that the query, the possible
            // createObject and all setters run in one write. Realm rejects createObject outside a
            // write transaction.
            realm.beginTransaction();
            // Only the first row is looked up and updated, so repeated saves keep one row instead
            // of adding rows.
            AppTopEntity entity = realm.where(AppTopEntity.class).findFirst();
            if (entity == null) {
                entity = realm.createObject(AppTopEntity.class);
            }
            // Written with no fallback, so a null path in the response clears the stored one.
            entity.setOkusuriRootPath(result.getOkusuriRootPath());

            // Fallback rule used for every column, Tanita, Finc and LC text field. If the response
            // title is null and the model title is "A", "A" is stored. If the model is also null,
            // null is stored and the old value is lost, because the stored row is never consulted.
            String columnTitle = result.getColumnTitle();
            if (columnTitle == null && model != null) {
                columnTitle = model.getColumnTitle();
            }
            String columnImageUrl = result.getColumnImageUrl();
            if (columnImageUrl == null && model != null) {
                columnImageUrl = model.getColumnImage();
            }
            String columnContentId = result.getColumnContentId();
            if (columnContentId == null && model != null) {
                columnContentId = model.getColumnContentId();
            }
            // The three column values are resolved first and then written together.
            entity.setColumnTitle(columnTitle);
            entity.setColumnImage(columnImageUrl);
            entity.setColumnContentId(columnContentId);

            // Tanita recipe title, image and content id follow the same response-then-model
            // fallback as the column fields.
            String tanitaRecipeTitle = result.getTanitaRecipeTitle();
            if (tanitaRecipeTitle == null && model != null) {
                tanitaRecipeTitle = model.getTanitaRecipeTitle();
            }
            String tanitaRecipeImageUrl = result.getTanitaRecipeImage();
            if (tanitaRecipeImageUrl == null && model != null) {
                tanitaRecipeImageUrl = model.getTanitaRecipeImage();
            }
            String tanitaRecipeContentId = result.getTanitaRecipeContentId();
            if (tanitaRecipeContentId == null && model != null) {
                tanitaRecipeContentId = model.getTanitaRecipeContentId();
            }
            entity.setTanitaRecipeTitle(tanitaRecipeTitle);
            entity.setTanitaRecipeImageUrl(tanitaRecipeImageUrl);
            entity.setTanitaRecipeContentId(tanitaRecipeContentId);

            // Finc recipe title, thumbnail and content id use the same fallback.
            String fincRecipeTitle = result.getFincRecipeTitle();
            if (fincRecipeTitle == null && model != null) {
                fincRecipeTitle = model.getFincRecipeTitle();
            }
            String fincThumbnailUrl = result.getFincThumbnail();
            if (fincThumbnailUrl == null && model != null) {
                fincThumbnailUrl = model.getFincThumbnail();
            }
            String fincRecipeContentId = result.getFincRecipeContentId();
            if (fincRecipeContentId == null && model != null) {
                fincRecipeContentId = model.getFincRecipeContentId();
            }
            entity.setFincRecipeTitle(fincRecipeTitle);
            entity.setFincThumbnailUrl(fincThumbnailUrl);
            entity.setFincRecipeContentId(fincRecipeContentId);

            // Written directly, so nulls from the response replace stored values.
            entity.setRebornMagicTaskName(result.getRebornMagicTaskName());
            entity.setRebornMagicTaskExpireDate(result.getRebornMagicTaskExpireDate());

            // The step and calorie counts are only written when present. With a stored value of
            // 5000, a null from the response keeps 5000, while 0 from the response overwrites it
            // with 0.
            Integer actualSteps = result.getActualSteps();
            if (actualSteps != null) {
                entity.setActualSteps(actualSteps);
            }
            Integer usedCalories = result.getUsedCalories();
            if (usedCalories != null) {
                entity.setUsedCalories(usedCalories);
            }
            Integer objectiveSteps = result.getObjectiveSteps();
            if (objectiveSteps != null) {
                entity.setObjectiveSteps(objectiveSteps);
            }

            // The next medication fields have no fallback and may be set to null.
            entity.setNextMedicationDate(result.getNextMedicationDate());
            entity.setNextMedicationDescription(result.getNextMedicationDescription());

            // Each completion flag is updated only when the response carries it; null leaves the
            // previous flag in place.
            Boolean loginCompletionFlag = result.getLoginCompletionFlag();
            if (loginCompletionFlag != null) {
                entity.setLoginCompletionFlag(loginCompletionFlag);
            }
            Boolean biorhythmCompletionFlag = result.getBiorhythmCompletionFlag();
            if (biorhythmCompletionFlag != null) {
                entity.setBiorhythmCompletionFlag(biorhythmCompletionFlag);
            }
            Boolean learnCompletionFlag = result.getLearnCompletionFlag();
            if (learnCompletionFlag != null) {
                entity.setLearnCompletionFlag(learnCompletionFlag);
            }
            Boolean eatCompletionFlag = result.getEatCompletionFlag();
            if (eatCompletionFlag != null) {
                entity.setEatCompletionFlag(eatCompletionFlag);
            }
            Boolean stepAchievementFlag = result.getStepAchievementFlag();
            if (stepAchievementFlag != null) {
                entity.setStepAchievementFlag(stepAchievementFlag);
            }

            // Written directly with no null check.
            entity.setCharacterMessage(result.getCharacterMessage());

            Boolean forgetTakeMedicineStateFlag = result.getForgetTakeMedicineStateFlag();
            if (forgetTakeMedicineStateFlag != null) {
                entity.setForgetTakeMedicineStateFlag(forgetTakeMedicineStateFlag);
            }

            // When the availability object is absent, the whole block is skipped and all three
            // stored availability flags stay unchanged.
            CA102ResultServiceAvailabilities serviceAvailabilities = result.getServiceAvailabilities();
            if (serviceAvailabilities != null) {
                Boolean cmsAvailableFlag = serviceAvailabilities.getCmsAvailableFlag();
                if (cmsAvailableFlag != null) {
                    entity.setCmsAvailableFlag(cmsAvailableFlag);
                }
                Boolean rebornMagicAvailableFlag = serviceAvailabilities.getRebornMagicAvailableFlag();
                if (rebornMagicAvailableFlag != null) {
                    entity.setRebornMagicAvailableFlag(rebornMagicAvailableFlag);
                }
                Boolean okusuriAvailableFlag = serviceAvailabilities.getOkusuriAvailableFlag();
                if (okusuriAvailableFlag != null) {
                    entity.setOkusuriAvailableFlag(okusuriAvailableFlag);
                }
            }

            // The column body uses the model fallback like the other column fields, but it is
            // resolved here rather than with them.
            String columnBody = result.getColumnBody();
            if (columnBody == null && model != null) {
                columnBody = model.getColumnBody();
            }
            entity.setColumnBody(columnBody);

            entity.setLastMedicalCheckupYear(result.getLastMedicalCheckupYear());
            entity.setHealthType(result.getHealthType());

            // Unlike the other flags, a missing health target is not skipped. It is stored as
            // false, so a previously stored true is reset.
            Boolean healthTarget = result.getHealthTarget();
            if (healthTarget == null) {
                entity.setHealthTarget(false);
            } else {
                entity.setHealthTarget(healthTarget);
            }

            // These results and the checkup and health-type fields above are copied as returned,
            // with no fallback.
            entity.setDiseaseRiskCheckResult(result.isDiseaseRiskCheckResult());
            entity.setFourTaskCompletionResults(result.getFourTaskCompletionResults());
            entity.setThreeTaskCompletionResults(result.getThreeTaskCompletionResults());

            // The LC recipe title, thumbnail and content id use the same response-then-model
            // fallback.
            String lcRecipeTitle = result.getLcRecipeTitle();
            if (lcRecipeTitle == null && model != null) {
                lcRecipeTitle = model.getLcRecipeTitle();
            }
            String lcThumbnail = result.getLcThumbnail();
            if (lcThumbnail == null && model != null) {
                lcThumbnail = model.getLcThumbnail();
            }
            String lcRecipeContentId = result.getLcRecipeContentId();
            if (lcRecipeContentId == null && model != null) {
                lcRecipeContentId = model.getLcRecipeContentId();
            }
            entity.setLcRecipeTitle(lcRecipeTitle);
            entity.setLcThumbnail(lcThumbnail);
            entity.setLcRecipeContentId(lcRecipeContentId);

            entity.setCourseType(result.getCourseType());
            // The commit publishes all the field writes together. Readers of getAppTop see either
            // the previous row or the fully updated one.
            realm.commitTransaction();
        }
    }

}
