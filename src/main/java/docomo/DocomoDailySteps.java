package docomo;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the daily steps list.
 */
class DocomoDailySteps {

    /**
     * yyyy-MM-dd
     */
    @SerializedName("date")
    private String date;

    @SerializedName("steps")
    private Integer steps;

    public String getDate() {
        return date;
    }

    public Integer getSteps() {
        return steps;
    }
}
