/*
 * Gson model that reads the "next" field of a JSON reply; with no setter, only deserialization
 * fills it.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import com.google.gson.annotations.SerializedName;

class JawboneNextLink
{
    @SerializedName("next") private String nextLink;
    
    public String getNextLink()
    {
        return nextLink;
    }
}
