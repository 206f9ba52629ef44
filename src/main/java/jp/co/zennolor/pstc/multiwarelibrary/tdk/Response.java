package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

/**
 * One day of the daily steps list in the ep_get_daily_steps reply.
 */
class Response
{
    /**
     * The day in yyyyMMdd form, for example "20200105".
     */
    @SerializedName("date") private String date;
    /**
     * Steps as text, which callers must parse; null when the day has no steps key.
     */
    @SerializedName("steps") private String steps;
    
    public String getDate()
    {
        return date;
    }
    
    public String getSteps()
    {
        return steps;
    }
}
