package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import lb.b_2;

import nb.c_2;
import nb.d_2;
import nb.e_2;
import nb.f_2;
import nb.i_2;
import nb.o_2;
import nb.s_2;

interface FitbitApi {


    /**
     * トークン取得APIの呼び出しメソッド
     * @param clientCredentials clientIdとclientSecretを合わせたBasic認証用の文字列
     * @param body リクエストボディ
     * @return トークン
     */
    @e_2
    @o_2("/oauth2/token")
    b_2<OauthAccessTokenResponse> requestToken(
            @i_2("Authorization") String clientCredentials,
            @d_2 HashMap<String, String> body
    );

    /**
     * リフレッシュトークンを利用してアクセストークンを取得する
     * @param clientCredentials clientIdとclientSecretを合わせたBasic認証用の文字列
     * @param grantType リクエストボディのパラメータ
     * @param refreshToken リクエストボディのパラメータ
     * @return トークン
     */
    @e_2
    @o_2("/oauth2/token")
    b_2<OauthAccessTokenResponse> refreshToken(
            @i_2("Authorization") String clientCredentials,
            @c_2("grant_type") String grantType,
            @c_2("refresh_token") String refreshToken
    );

    /**
     * 期間指定でのステップ情報を取得する
     * @param startDate 開始日
     * @param endDate 終了日
     * @return ステップ情報
     */
    @f_2("/1/user/-/activities/steps/date/{start}/{end}.json")
    b_2<FitbitResponse> fetchStepsRange(
            @s_2("start") String startDate,
            @s_2("end")   String endDate
    );

    /**
     * 指定日のステップ情報を取得する
     * @param date 指定日
     * @return 指定日のステップ情報
     */
    @f_2("/1/user/-/activities/steps/date/{date}/1d.json")
    b_2<FitbitResponse> fetchStepsForDate(
            @s_2("date") String date
    );
}
