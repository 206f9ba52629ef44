/*
 * Retrofit interface for two JSON POST endpoints keyed by an app id path segment. TDKAuthActivity
 * calls requestToken with a Basic header to trade credentials for an OAuth token, and
 * TdkStepFetcher calls fetchDailySteps with a Bearer header. Each body is a string map written by
 * the converter.
 */
package jp.co.zennolor.pstc.multiwarelibrary.tdk;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface TdkApi
{
    @Headers("Content-Type:application/json")
    @POST("/api/apps/{APP_ID}/oauth2/token")
    Call<OauthAccessTokenResponse> requestToken(@Header("Authorization")
            String authHeader, @Path("APP_ID")
            String appId, @Body
            HashMap<String, String> request);
    
    @Headers("Content-Type:application/json")
    @POST("/api/apps/{APP_ID}/server-code/versions/current/ep_get_daily_steps")
    Call<TdkResponse> fetchDailySteps(@Header("Authorization")
            String authHeader, @Path("APP_ID")
            String appId, @Body
            HashMap<String, String> request);
}
