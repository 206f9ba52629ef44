package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level Selrozo response with a name and its list of sources.
 */
public class SelrozoResponse
{
    @SerializedName("Name")
    private String name;
    @SerializedName("Sources")
    private List<Sources> sources;
    
    public String getName()
    {
        return name;
    }
    
    public List<Sources> getSources()
{
    return sources;
}
}
