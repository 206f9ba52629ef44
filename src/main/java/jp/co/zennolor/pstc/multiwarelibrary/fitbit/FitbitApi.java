package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface FitbitApi {


    /**
     * トークン取得APIの呼び出しメソッド
     * @param clientCredentials clientIdとclientSecretを合わせたBasic認証用の文字列
     * @param body リクエストボディ
     * @return トークン
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OauthAccessTokenResponse> requestToken(
            @Header("Authorization") String clientCredentials,
            @FieldMap HashMap<String, String> body
    );

    /**
     * リフレッシュトークンを利用してアクセストークンを取得する
     * @param clientCredentials clientIdとclientSecretを合わせたBasic認証用の文字列
     * @param grantType リクエストボディのパラメータ
     * @param refreshToken リクエストボディのパラメータ
     * @return トークン
     */
    @FormUrlEncoded
    @POST("/oauth2/token")
    Call<OauthAccessTokenResponse> refreshToken(
            @Header("Authorization") String clientCredentials,
            @Field("grant_type") String grantType,
            @Field("refresh_token") String refreshToken
    );

    /**
     * 期間指定でのステップ情報を取得する
     * @param startDate 開始日
     * @param endDate 終了日
     * @return ステップ情報
     */
    @GET("/1/user/-/activities/steps/date/{start}/{end}.json")
    Call<FitbitResponse> fetchStepsRange(
            @Path("start") String startDate,
            @Path("end")   String endDate
    );

    /**
     * 指定日のステップ情報を取得する
     * @param date 指定日
     * @return 指定日のステップ情報
     */
    @GET("/1/user/-/activities/steps/date/{date}/1d.json")
    Call<FitbitResponse> fetchStepsForDate(
            @Path("date") String date
    );
}
