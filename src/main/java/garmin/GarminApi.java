package garmin;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Garmin のトークン API と日別サマリ API。
 */
interface GarminApi {

    /**
     * 認可コードの交換とリフレッシュの両方に使う。grant_type などはフォームで渡す。
     */
    @FormUrlEncoded
    @POST("/di-oauth2-service/oauth/token")
    Call<OauthAccessTokenResponse> requestToken(@FieldMap HashMap<String, String> body);

    /**
     * 期間内の日別サマリ。時刻はエポック秒。
     */
    @GET("/wellness-api/rest/dailies")
    Call<List<DayLogSteps>> getDailies(@Query("uploadStartTimeInSeconds") String startTime,
                                       @Query("uploadEndTimeInSeconds") String endTime);
}
