/*
 * Retrofit endpoints for one app's token exchange, token refresh and measurement query, with the
 * app id filling the path.
 */
package app.health;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OauthApi {
    /**
     * A form content type is declared, but every argument goes in the query string and no body is
     * attached.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/apps/{appId}/oauth2/token?grant_type=authorization_code")
    Call<OauthAccessTokenResponse> getAccessToken(@Path("appId") String appId, @Query("client_id") String clientId, @Query("client_secret") String clientSecret, @Query("redirect_uri") String redirectUri, @Query("code") String code);

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("api/apps/{appId}/oauth2/token?grant_type=refresh_token")
    Call<OauthAccessTokenResponse> refreshAccessToken(@Path("appId") String appId, @Query("refresh_token") String refreshToken);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under any path in
     * the base URL; the map is sent as a JSON body.
     */
    @Headers({"Content-Type:application/json"})
    @POST("/api/apps/{appId}/server-code/versions/current/measureData")
    Call<MeasureResponse> postMeasureData(@Path("appId") String appId, @Body HashMap<String, Object> body);
}
