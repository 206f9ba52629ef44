package app.steps;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.lanceband.LancebandResponse;
import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Paths are relative to the base URL set in ApiClientFactory.
 */
interface LivelogApi {

  /**
   * アクセストークンリクエスト
   *
   * @param authString  Authorization ヘッダー (Basic認証)
   * @return
   */
  @POST(value = "/oauth2/token")
  @FormUrlEncoded
  Call<OauthAccessTokenResponse> requestToken(@Header("Authorization") String authString, @FieldMap HashMap<String, String> body);

  /**
   * アクセストークンリフレッシュリクエスト
   *
   * @param authString  Authorization ヘッダー (Basic認証)
   * @param grantType "refresh_token"
   * @param refreshToken リフレッシュトークン
   * @return アクセストークン
   */
  @POST(value = "/oauth2/token")
  @FormUrlEncoded
  Call<OauthAccessTokenResponse> refreshToken(@Header("Authorization") String authString, @Field("grant_type") String grantType, @Field("refresh_token") String refreshToken);

  /**
   * 日付範囲の歩数を取得する
   *
   * @param dateFrom 開始日
   * @param dateTo 終了日
   * @return レスポンス
   */
  @GET(value = "/request/steps/date/{dateFrom}/{dateTo}")
  Call<LancebandResponse> getStepsByDate(@Path("dateFrom") String dateFrom, @Path("dateTo") String dateTo);
}
