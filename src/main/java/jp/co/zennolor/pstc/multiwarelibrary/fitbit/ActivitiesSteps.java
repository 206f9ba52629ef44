package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the "activities-steps" list: the date and that day's total steps.
 */
class ActivitiesSteps {

    @SerializedName("dateTime")
    private String dateTime;

    /**
     * Fitbit sends the total as a string, for example "8421".
     */
    @SerializedName("value")
    private String value;

    /**
     * @return The dateTime (yyyy-MM-dd)
     */
    public String getDateTime() {
        // null when the entry lacks dateTime.
        return dateTime;
    }

    /**
     * @return The value
     */
    public String getValue() {
        // Text, so callers must parse it; null when the entry has no value.
        return value;
    }
}
