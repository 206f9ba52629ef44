/*
 * Declares the Retrofit endpoints the step provider calls: a form-encoded token request and two
 * user-scoped step queries whose query strings come straight from the supplied maps.
 */
package garrinex;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.FieldMap;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import retrofit2.Call;

public interface PulseApi {

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL,
     * unlike the two relative paths below.
     */
    @FormUrlEncoded
    @POST("/oauth2/auth/token")
    Call<OauthAccessTokenResponse> requestAccessToken(@Header("Authorization") String key,
                                                      @FieldMap HashMap<String, String> params);

    @GET("1/wellness/users/{userId}/pulses/")
    Call<PulseListResponse> getPulses(@Path("userId") String userId,
                                                 @QueryMap HashMap<String, String> options);

    @GET("1/wellness/users/{userId}/pulses/daily_summary/")
    Call<PulseListResponse> getDailySummary(@Path("userId") String userId,
                                            @QueryMap HashMap<String, String> options);
}
