package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.List;

class ReturnedValue
{
    /**
     * The status code inside p_result decides whether the response list is used at all.
     */
    @t5.c_2("p_result") private PResult pResult;
    @t5.c_2("response") private List<Response> response;
    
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
