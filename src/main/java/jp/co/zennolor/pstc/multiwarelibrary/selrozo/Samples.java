/*
 * Gson model for one sample, binding the JSON keys "TimeISO8601" and "Value" to strings that stay
 * unparsed here; setValue lets the value be replaced after reading.
 */
package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import com.google.gson.annotations.SerializedName;

public class Samples
{
    @SerializedName("TimeISO8601")
    private String dateTime;
    @SerializedName("Value")
    private String value;

    public String getDateTime()
    {
        return dateTime;
    }
    
    public String getValue()
    {
        return value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }
}
