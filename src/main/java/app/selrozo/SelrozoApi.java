/*
 * Retrofit interface for the Selrozo endpoints: two form-encoded POSTs to /oauth/token, one taking
 * caller-built fields for the authorization-code grant and one with fixed refresh-token fields,
 * plus a GET of daily activity statistics for a date range. The two token calls send client
 * credentials in the Authorization header.
 */
package app.selrozo;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;
import jp.co.zennolor.pstc.multiwarelibrary.selrozo.SelrozoResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface SelrozoApi {

    /**
     * The fields arrive as a map, so the caller sets the grant type and every other form field.
     */
    @FormUrlEncoded
    @POST("/oauth/token")
    Call<OauthAccessTokenResponse> requestAccessToken(@Header("Authorization") String authorization,
                                                      @FieldMap HashMap<String, String> fields);

    @FormUrlEncoded
    @POST("/oauth/token")
    Call<OauthAccessTokenResponse> refreshAccessToken(@Header("Authorization") String authorization,
                                                      @Field("grant_type") String grantType,
                                                      @Field("refresh_token") String refreshToken);

    /**
     * Goes to the data host, which is the base URL of the client made by createWithInterceptor.
     */
    @GET("/247/daily-activity-statistics")
    Call<List<SelrozoResponse>> getDailyStatistics(@Header("Ocp-Apim-Subscription-Key") String subscriptionKey,
                                                  @Query("startdate") String startDate,
                                                  @Query("enddate") String endDate);
}
