package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

/**
 * Holds the "next" link read from a paged Jawbone response.
 */
class JawboneNextLink
{
    @t5.c_2("next") private String nextLink;
    
    public String getNextLink()
    {
        return nextLink;
    }
}
