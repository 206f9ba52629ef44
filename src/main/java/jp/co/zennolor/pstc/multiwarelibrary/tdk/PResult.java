package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

/**
 * Processing result of a server-code call; "2000" means success and "4030" that the cooperation
 * certificate must be initialised first.
 */
class PResult
{
    /**
     * Kept as text; a numeric status_code in the JSON is read as the same digits.
     */
    @SerializedName("status_code") private String statusCode;
    
    public String getStatusCode()
    {
        return statusCode;
    }
}
