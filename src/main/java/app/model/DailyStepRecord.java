/*
 * Turns either a CA028 step entry or a CA007 result into one record holding a day's step count,
 * objective value and recording date. Both constructors copy the same three values and parse the
 * date string with DateUtils.parseDate, so records from either source are equal when those values
 * match. The objective stays an Integer and may be null, while the step count is a primitive int.
 */
package app.model;

import java.util.Date;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA007Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultStep;

public final class DailyStepRecord {
    private Integer objectiveValue;
    private Date recordingDate;
    private int step;

    public DailyStepRecord(CA028ResultStep stepResult) {
        this.objectiveValue = stepResult.getObjectiveValue();
        this.recordingDate = DateUtils.parseDate(stepResult.getRecordingDate());
        this.step = stepResult.getStep();
    }

    public DailyStepRecord(CA007Result result) {
        this.objectiveValue = result.getObjectiveValue();
        this.recordingDate = DateUtils.parseDate(result.getRecordingDate());
        this.step = result.getStep();
    }

    public Integer getObjectiveValue() {
        return this.objectiveValue;
    }

    public Date getRecordingDate() {
        return this.recordingDate;
    }

    public int getStep() {
        return this.step;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailyStepRecord)) {
            return false;
        }
        DailyStepRecord dailyStepModel = (DailyStepRecord) o;
        if (getStep() != dailyStepModel.getStep()) {
            return false;
        }
        Integer objectiveValue = getObjectiveValue();
        Integer objectiveValue2 = dailyStepModel.getObjectiveValue();
        if (objectiveValue != null ? !objectiveValue.equals(objectiveValue2) : objectiveValue2 != null) {
            return false;
        }
        Date recordingDate = getRecordingDate();
        Date recordingDate2 = dailyStepModel.getRecordingDate();
        return recordingDate != null ? recordingDate.equals(recordingDate2) : recordingDate2 == null;
    }

    public int hashCode() {
        int step = getStep() + 59;
        Integer objectiveValue = getObjectiveValue();
        // Example with step 100 and both objects null: (159 * 59 + 43) * 59 + 43 = 556059.
        int hashCode = (step * 59) + (objectiveValue == null ? 43 : objectiveValue.hashCode());
        Date recordingDate = getRecordingDate();
        return (hashCode * 59) + (recordingDate != null ? recordingDate.hashCode() : 43);
    }

    public String toString() {
        // The label printed is DailyStepModel, not the class name, so a log search for
        // DailyStepRecord will not find these entries.
        return "DailyStepModel(objectiveValue=" + getObjectiveValue() + ", recordingDate=" + getRecordingDate() + ", step=" + getStep() + ")";
    }
}
