/*
 * Represents one day of step history, with step count, daily objective and calorie, built from a
 * stored StepHistoryEntity, a CA007Result or a bare date. Each constructor passes the date to
 * DateUtils.clearTime, so instances are keyed by day: equality uses isSameDay, while ordering and
 * hashing use the Calendar itself. A null step or objective marks the day as incomplete, and
 * isGoalAchieved checks that first.
 */
package app.model;

import java.util.Calendar;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.realm.StepHistoryEntity;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;

/**
 * 歩数カロリー情報を表すモデルクラス
 */
public final class StepCalorieModel implements Comparable<StepCalorieModel> {
    private float calorie;
    private final Calendar date;
    private final Integer step;
    private final Integer objectiveValue;

    public StepCalorieModel(StepHistoryEntity stepHistoryEntity) {
        this.date = DateUtils.toCalendar(stepHistoryEntity.getRecordingDate());
        DateUtils.clearTime(this.date);
        this.step = stepHistoryEntity.getStep();
        this.objectiveValue = stepHistoryEntity.getObjectiveValue();
        this.calorie = stepHistoryEntity.getCalorie();
    }

    /**
     * Equality ignores steps, objective and calorie, so two records for the same day are equal
     * whatever their values.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StepCalorieModel)) {
            return false;
        }
        StepCalorieModel model = (StepCalorieModel)object;
        return DateUtils.isSameDay(this.date, model.date);
    }

    /**
     * Returns false when either value is null or the objective is 0 or less; for example 8000
     * steps against an objective of 8000 gives true.
     */
    public boolean isGoalAchieved() {
        if (isIncomplete()) {
            return false;
        }
        return objectiveValue > 0 && step >= objectiveValue;
    }

    @Override
    public String toString() {
        return "StepCalorieModel{" + DateUtils.formatDate(date) + ", steps=" + step +
                ", obj=" + objectiveValue + ", calorie=" + calorie + '}';
    }

    /**
     * Calorie is not set here and stays 0f until setCalorie is called.
     */
    public StepCalorieModel(CA007Result ca007Result){
        this.date = DateUtils.toCalendar(ca007Result.getRecordingDate());
        DateUtils.clearTime(this.date);
        this.step = ca007Result.getStep();
        this.objectiveValue = ca007Result.getObjectiveValue();
    }

    /**
     * Builds an incomplete placeholder day: both step and objective are null, so isIncomplete
     * returns true.
     */
    public StepCalorieModel(Calendar date) {
        this.date = date;
        DateUtils.clearTime(this.date);
        this.step = null;
        this.objectiveValue = null;
    }

    /**
     * Sorts ascending by the stored Calendar instant.
     */
    @Override
    public int compareTo(StepCalorieModel another) {
        return this.date.compareTo(another.date);
    }

    public float getCalorie() {
        return calorie;
    }

    /**
     * Calendar.SUNDAY is 1, so Sunday maps to 0 and Saturday to 6.
     */
    public int getDayOfWeek() {
        return date.get(Calendar.DAY_OF_WEEK) - 1; // 1-based to 0-based.
    }

    public Integer getObjectiveValue() {
        return objectiveValue;
    }

    public Calendar getDate() {
        // Returns a clone so callers cannot change the date that equals, compareTo and hashCode
        // depend on.
        return (Calendar) date.clone();
    }

    @Override
    public int hashCode() {
        return this.date.hashCode();
    }

    public Integer getStep() {
        return step;
    }

    public boolean isIncomplete() {
        return step == null || objectiveValue == null;
    }

    public boolean isToday() {
        return DateUtils.isToday(this.date);
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }
}
