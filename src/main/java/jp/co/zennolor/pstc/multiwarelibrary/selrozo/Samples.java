package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import t5.c_2;

public class Samples
{
    /**
     * Holds the timestamp text as received; it is never parsed here.
     */
    @c_2("TimeISO8601")
    private String dateTime;
    /**
     * Kept as a string, so callers must convert the value themselves.
     */
    @c_2("Value")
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
