/*
 * Holds one recording date and calorie value, built from either a CA029Result or a
 * CA028ResultCalorie. Both constructors parse the date string with DateUtils.parseDate and copy
 * the calorie, so instances from either source compare equal when date and calorie match.
 */
package app.model;

import java.util.Date;

import app.common.security.DateUtils;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA028ResultCalorie;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA029Result;

public final class CalorieModel {
    private Date recordingDate;
    private float calorie;

    public CalorieModel(final CA029Result result) {
        recordingDate = DateUtils.parseDate(result.getRecordingDate());
        calorie = result.getCalorie();
    }

    public CalorieModel(final CA028ResultCalorie calorieResult) {
        recordingDate = DateUtils.parseDate(calorieResult.getRecordingDate());
        calorie = calorieResult.getCalorie();
    }

    public float getCalorie() {
        return calorie;
    }

    public Date getRecordingDate() {
        return recordingDate;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The class is final, so this instanceof check keeps equals symmetric.
        if (!(o instanceof CalorieModel)) return false;
        final CalorieModel other = (CalorieModel) o;
        // Float.compare, like floatToIntBits in hashCode, treats NaN as equal to NaN and 0.0f as
        // unequal to -0.0f, which keeps equals and hashCode consistent.
        if (Float.compare(this.getCalorie(), other.getCalorie()) != 0) return false;
        final Object this$recordingDate = this.getRecordingDate();
        final Object other$recordingDate = other.getRecordingDate();
        if (this$recordingDate == null ? other$recordingDate != null : !this$recordingDate.equals(other$recordingDate))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + Float.floatToIntBits(this.getCalorie());
        final Object $recordingDate = this.getRecordingDate();
        // Example: calorie 0.0f (bits 0) and a null date give (1*59+0)*59+43 = 3524.
        result = result * PRIME + ($recordingDate == null ? 43 : $recordingDate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "CalorieModel(recordingDate=" + this.getRecordingDate() + ", calorie=" + this.getCalorie() + ")";
    }
}
