/*
 * Wraps ReturnedValue; without @SerializedName, default Gson naming, as used by the interceptor's
 * plain Gson, binds the JSON key "returnedValue".
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

class TdkResponse
{
    private ReturnedValue returnedValue;

    public ReturnedValue getReturnedValue()
    {
        return returnedValue;
    }
    
    public void setReturnedValue(ReturnedValue returnedValue)
    {
        this.returnedValue = returnedValue;
    }
}
