/*
 * Gson model of a steps response from the Fitbit step endpoints. The JSON keys contain hyphens, so
 * SerializedName maps them to the Java field names.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class FitbitResponse {

    /**
     * Per-entry intraday dataset. It may be null, and StepsCallback checks for that before summing
     * hours.
     */
    @SerializedName("activities-steps-intraday")
    private ActivitiesStepsIntraday activitiesStepsIntraday;

    /**
     * Daily totals, which StepsCallback reads as date and value pairs.
     */
    @SerializedName("activities-steps")
    private List<ActivitiesSteps> activitiesSteps;

    /**
     * @return The activitiesSteps
     */
    public List<ActivitiesSteps> getActivitiesSteps() {
        return activitiesSteps;
    }

    /**
     * @return The activitiesStepsIntraday
     */
    public ActivitiesStepsIntraday getActivitiesStepsIntraday() {
        return activitiesStepsIntraday;
    }

    /**
     * @param activitiesSteps The activities-steps
     */
    public void setActivitiesSteps(List<ActivitiesSteps> activitiesSteps) {
        this.activitiesSteps = activitiesSteps;
    }

    /**
     * @param activitiesStepsIntraday The activities-steps-intraday
     */
    public void setActivitiesStepsIntraday(ActivitiesStepsIntraday activitiesStepsIntraday) {
        this.activitiesStepsIntraday = activitiesStepsIntraday;
    }

}
