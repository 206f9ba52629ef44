package docomo;

import java.util.HashMap;
import java.util.List;

import jp.co.zennolor.pstc.multiwarelibrary.lanceband.DayLogSteps;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * docomo ヘルスケア(ムーヴバンド)のトークン API と日別歩数 API。
 */
interface DocomoApi {

    /**
     * 認可コードの交換とリフレッシュの両方に使う。クライアント認証は Basic ヘッダーで送る。
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OauthAccessTokenResponse> requestToken(@Header("Authorization") String clientCredentials,
                                                @FieldMap HashMap<String, String> body);

    /**
     * 期間(yyyy-MM-dd)の日別歩数。
     */
    @GET("/v1/steps/daily")
    Call<List<DayLogSteps>> getDailySteps(@Query("from") String from, @Query("to") String to);
}
