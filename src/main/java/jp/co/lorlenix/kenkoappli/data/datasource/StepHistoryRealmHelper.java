/*
 * Stores daily step records in Realm, keyed by their recording date string, and looks them up by
 * that string, by a Calendar or by a Date. The Calendar and Date lookups format their argument
 * with DateUtils and then run the same equality query. Every method works on a Realm supplied by
 * the caller and opens no transaction itself.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.Calendar;
import java.util.Date;

import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import app.common.security.DateUtils;

public final class StepHistoryRealmHelper {

    /**
     * 日毎の歩数情報を保存する。<br>
     * 既にデータがある場合は更新し、なければ新規作成する。
     *
     * @param realm realmオブジェクトインスタンス
     * @param src   歩数情報
     */
    public void saveStepHistory(Realm realm, StepHistory src) {
        String recordingDate = src.getRecordingDate();
        int step = src.getSteps();
        int objectiveValue = src.getObjectiveValue();
        float calorie = src.getCalorie();

        // An existing row for the date is updated in place; otherwise a new one is created with
        // recordingDate as its primary key value, so the caller must already be inside a write
        // transaction.
        StepHistoryEntity dst = findByRecordingDate(realm, recordingDate);
        if (dst == null) {
            dst = realm.createObject(StepHistoryEntity.class, recordingDate);
        }

        // Only steps, objective value and calorie are written; the date of an existing row is
        // never changed.
        dst.setStep(step);
        dst.setObjectiveValue(objectiveValue);
        dst.setCalorie(calorie);
    }

    /**
     * 歩数情報を記録日で取得する。<br>
     *
     * @param realm realmオブジェクトインスタンス
     * @param calendar 記録日
     * @return 歩数履歴情報がある場合：歩数履歴情報<br>
     *         歩数履歴情報がない場合：null
     */
    public StepHistoryEntity findByCalendar(Realm realm, Calendar calendar) {
        // Finds a row only if DateUtils formats the calendar to exactly the string stored in
        // recordingDate.
        return findByRecordingDate(realm, DateUtils.formatCalendar(calendar));
    }

    /**
     * 歩数情報を記録日で取得する。<br>
     *
     * @param realm   realmオブジェクトインスタンス
     * @param date 記録日
     * @return 歩数履歴情報がある場合：歩数履歴情報<br>
     *         歩数履歴情報がない場合：null
     */
    public StepHistoryEntity findByDate(Realm realm, Date date) {
        return findByRecordingDate(realm, DateUtils.formatDate(date));
    }

    /**
     * 歩数情報を記録日で取得する。<br>
     *
     * @param realm   realmオブジェクトインスタンス
     * @param recordingDate 記録日
     * @return 歩数履歴情報がある場合：歩数履歴情報<br>
     *         歩数履歴情報がない場合：null
     */
    public StepHistoryEntity findByRecordingDate(
        Realm realm,
        String recordingDate
    ) {
        RealmQuery query = realm.where(StepHistoryEntity.class);
        // Exact string match on the field "recordingDate"; a date string in any other format finds
        // nothing, and findFirst returns null.
        query.equalTo("recordingDate", recordingDate);
        return (StepHistoryEntity) query.findFirst();
    }

}
