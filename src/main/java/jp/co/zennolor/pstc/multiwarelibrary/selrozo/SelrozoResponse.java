package jp.co.zennolor.pstc.multiwarelibrary.selrozo;

import java.util.List;

import t5.c_2;

/**
 * Top-level Selrozo response with a name and its list of sources.
 */
public class SelrozoResponse
{
    @c_2("Name")
    private String name;
    @c_2("Sources")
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
