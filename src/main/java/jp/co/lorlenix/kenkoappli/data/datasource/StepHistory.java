/*
 * Holds one day's step record as an immutable value: recording date string, steps, objective value
 * and calorie. Lombok generates getters and equals and hashCode, and toString lists only the four
 * fields marked for inclusion.
 */
package jp.co.lorlenix.kenkoappli.data.datasource;

import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;
import app.common.security.DateUtils;

/*******************************************************************************
 * 属性/メソッド
 *
 * 歩数の推移を管理するオブジェクト
 *******************************************************************************/
@Getter
@EqualsAndHashCode
@ToString(onlyExplicitlyIncluded = true)
public final class StepHistory {
    @ToString.Include
    private final String mRecordingDate;
    @ToString.Include
    private final int mSteps;
    @ToString.Include
    private final int mObjectiveValue;
    @ToString.Include
    private final float mCalorie;

    /**
     * Stores the four values as given, so a null or empty date string is kept unchanged.
     */
    public StepHistory(final String mRecordingDate,
                       final int mSteps,
                       final int mObjectiveValue,
                       final float mCalorie) {
        this.mRecordingDate = mRecordingDate;
        this.mSteps = mSteps;
        this.mObjectiveValue = mObjectiveValue;
        this.mCalorie = mCalorie;
    }

    /**
     * Turns the Date into a string with DateUtils.toDateString and then delegates to the string
     * constructor, so two Dates that format to the same string give equal objects when the other
     * fields match.
     */
    public StepHistory(final Date mRecordingDate,
                       final int mSteps,
                       final int mObjectiveValue,
                       final float mCalorie) {
        this(DateUtils.toDateString(mRecordingDate), mSteps, mObjectiveValue, mCalorie);
    }

}
