/*
 * Gson model for the inner body of a step-service reply: p_result holds the status code that
 * TdkStepFetcher and TdkLoggingInterceptor compare with "2000" and "4030", and response holds the
 * per-day entries.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class ReturnedValue
{
    @SerializedName("p_result") private PResult pResult;
    @SerializedName("response") private List<Response> response;
    
    public List<Response> getResponse()
    {
        return response;
    }
    
    public PResult getpResult()
{
    return pResult;
}

    public void setResponse(List<Response> response)
{
    this.response = response;
}

    public void setpResult(PResult pResult)
{
    this.pResult = pResult;
}
}
