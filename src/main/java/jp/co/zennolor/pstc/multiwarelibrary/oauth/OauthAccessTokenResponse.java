/*
 * OAuth token reply with no @SerializedName, so under default Gson naming each public field binds
 * to the JSON key of the same name.
 */
package jp.co.zennolor.pstc.multiwarelibrary.oauth;

public class OauthAccessTokenResponse
{
    public String access_token, refresh_token, token_type, id, subject_id, id_token, user_id;
    public int expires_in;
}
