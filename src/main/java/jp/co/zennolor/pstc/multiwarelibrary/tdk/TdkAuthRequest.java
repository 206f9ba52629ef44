package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.HashMap;

/**
 * Body of the token request for the resource owner password grant.
 */
class TdkAuthRequest
{
    private String grantType;
    private String username;
    private String password;
    
    public TdkAuthRequest(String grantType, String username, String password)
    {
        this.grantType = grantType;
        this.username = username;
        this.password = password;
    }
    
    /**
     * The map is sent as the JSON body, so the keys are the OAuth parameter names.
     */
    public HashMap<String, String> toMap()
    {
        // A new map on each call, so a caller may change or remove entries without touching this
        // request.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("grant_type", grantType);
        map.put("username", username);
        map.put("password", password);
        return map;
    }
}
