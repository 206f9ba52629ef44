package misfit;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Misfit のトークン交換と活動サマリの API。
 */
interface MisfitApi {

    /**
     * 認可コードをアクセストークンに交換する。クライアントIDとシークレットはフォームで送る。
     */
    @FormUrlEncoded
    @POST("/auth/tokens/exchange")
    Call<OauthAccessTokenResponse> requestToken(@FieldMap HashMap<String, String> body);

    /**
     * 期間の日別サマリを取得する。detail=true で日ごとの値が返る。
     */
    @GET("/move/resource/v1/user/me/activity/summary")
    Call<MisfitSummaryResponse> getSummary(@Header("Authorization") String authorization,
                                           @Query("start_date") String startDate,
                                           @Query("end_date") String endDate,
                                           @Query("detail") boolean detail);
}
