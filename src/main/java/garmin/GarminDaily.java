package garmin;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the dailies list.
 */
class GarminDaily {

    /**
     * yyyy-MM-dd
     */
    @SerializedName("calendarDate")
    private String calendarDate;

    @SerializedName("steps")
    private Integer steps;

    public String getCalendarDate() {
        return calendarDate;
    }

    public Integer getSteps() {
        return steps;
    }
}
