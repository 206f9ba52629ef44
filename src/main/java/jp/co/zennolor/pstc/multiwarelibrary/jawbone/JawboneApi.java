/*
 * Declares the Retrofit calls for Jawbone: one form-encoded token request, shared by code exchange
 * and refresh, and a paged read of the user's move data. The first page is fetched by epoch-second
 * range, and each later page by passing the previous page's next link as a full URL, which
 * replaces the base URL.
 */
package jp.co.zennolor.pstc.multiwarelibrary.jawbone;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface JawboneApi {

    /**
     * 認可コードの交換とリフレッシュの両方に使う。クライアントIDとシークレットもフォームで送る。
     */
    @FormUrlEncoded
    @POST("/auth/oauth2/token")
    Call<OauthAccessTokenResponse> requestToken(@FieldMap HashMap<String, String> body);

    /**
     * 期間(エポック秒)の move データの最初のページを取得する。
     */
    @GET("/nudge/api/v.1.1/users/@me/moves")
    Call<JawboneMovesResponse> fetchMoves(@Query("start_time") String startTime,
                                          @Query("end_time") String endTime);

    /**
     * 前のページの links.next をそのまま使って次のページを取得する。
     */
    @GET
    Call<JawboneMovesResponse> fetchNextMoves(@Url String nextLink);
}
