/*
 * Gson model mapping the "day-log-steps" array to a DayLogSteps list; @SerializedName is needed
 * because the hyphenated key cannot be a Java field name.
 */
package jp.co.zennolor.pstc.multiwarelibrary.lanceband;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LancebandResponse
{
    @SerializedName("day-log-steps")
    private List<DayLogSteps> dayLogSteps;

    public List<DayLogSteps> getDayLogSteps()
    {
        return dayLogSteps;
    }

    public void setDayLogSteps(List<DayLogSteps> dayLogSteps)
    {
        this.dayLogSteps = dayLogSteps;
    }
}
