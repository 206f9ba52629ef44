package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the "day-log-steps" list, and of the daily lists of the providers whose step clients
 * are built on StepsFetcher (docomo and Misfit: date and steps, Garmin: calendarDate and steps).
 */
public class DayLogSteps
{
    /**
     * The day in yyyy-MM-dd form.
     */
    @SerializedName(value = "dateTime", alternate = {"date", "calendarDate"})
    private String dateTime;
    /**
     * The day's total steps as text.
     */
    @SerializedName(value = "value", alternate = {"steps"})
    private String value;

    /**
     * Filled from dateTime, date or calendarDate; if several are present, Gson keeps the last one
     * read.
     */
    public String getDateTime()
    {
        return dateTime;
    }

    /**
     * Text, so Gson reads both quoted and numeric steps as their digits.
     */
    public String getValue()
    {
        return value;
    }
}
