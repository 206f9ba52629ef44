package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the "day-log-steps" list.
 */
public class DayLogSteps
{
    /**
     * The day in yyyy-MM-dd form.
     */
    @SerializedName("dateTime")
    private String dateTime;
    /**
     * The day's total steps as text.
     */
    @SerializedName("value")
    private String value;

    public String getDateTime()
    {
        return dateTime;
    }

    public String getValue()
    {
        return value;
    }
}
