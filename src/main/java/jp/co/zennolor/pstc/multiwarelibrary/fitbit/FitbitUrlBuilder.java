/*
 * Builds the Fitbit OAuth2 authorize URI. Scope enum values are turned into label strings, and the
 * fixed query parameters are put in a map. Both go to OauthUriBuilder with the https scheme, the
 * oauth2/authorize path, and a host taken from the kenkoappli.url.fitbit.auth system property or
 * else the default Fitbit host. FitbitAuthorizer calls buildAuthorizeUri and builds the
 * Uri.Builder it returns.
 */
package jp.co.zennolor.pstc.multiwarelibrary.fitbit;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oauth.OauthUriBuilder;

/**
 * FitbitのOAuth2のURLを作成するためのデータやメソッドを持つクラス。
 */
class FitbitUrlBuilder {

    /**
     * Path segments appended in this order, giving /oauth2/authorize.
     */
    private static String[] authPath = new String[] {"oauth2", "authorize"};


    /**
     * 認可をユーザに依頼するためのURLを生成するメソッド
     *
     * @param clientId  Fitbitから発行されるクライアントID
     * @param callbackUrl   ユーザが認可を承認した後に開くコールバックURL
     * @param scope 認可対象とするユーザ情報のスコープ
     * @return  認可ユーザーに依頼するためのURLのBuilder
     */
    public static Uri.Builder buildAuthorizeUri(String clientId, String callbackUrl, List<FitbitScope> scope) {
        final List<String> scopeNames = expandScopes(scope);
        final Map<String, String> otherParams = buildParams(clientId, callbackUrl);

        // OauthUriBuilder decides how the labels and params become query strings; this method only
        // supplies the pieces.
        Uri.Builder uri = OauthUriBuilder.buildAuthorizeUri("https",
                                                            System.getProperty("kenkoappli.url.fitbit.auth", "www.fitbit.com"),
                                                            Arrays.asList(authPath),
                                                            otherParams,
                                                            scopeNames);

        return uri;
    }

    /**
     * Fitbitの認可時に利用するスコープを定義したenum
     *
     */
    public enum FitbitScope {
        /**
         * Fitbit認可用スコープ（アクティビティ)
         */
        ACTIVITY("activity "),

        /**
         * Fitbit認可用スコープ（心拍）
         */
        HEARTRATE("heartrate "),

        /**
         * Fitbit認可用スコープ（ロケーション）
         */
        LOCATION("location "),

        /**
         * Fitbit認可用スコープ（栄養）
         */
        NUTRITION("nutrition "),

        /**
         * Fitbit認可用スコープ（プロフィール）
         */
        PROFILE("profile "),

        /**
         * Fitbit認可用スコープ（設定）
         */
        SETTINGS("settings "),

        /**
         * Fitbit認可用スコープ（睡眠）
         */
        SLEEP("sleep "),

        /**
         * Fitbit認可用スコープ（ソーシャル）
         */
        SOCIAL("social "),

        /**
         * Fitbit認可用スコープ（体重）
         */
        WEIGHT("weight "),

        /**
         * Fitbit認可用スコープ（全て）
         */
        ALL("");

        /**
         * Every label except ALL's ends with a space, and ALL's label is empty.
         */
        private final String label;

        FitbitScope(String label) {
            this.label = label;
        }

        /**
         * 認可時に利用するスコープのラベルを返すメソッド
         * @return ラベル
         */
        public String getLabel() {
            return label;
        }
    }

    /**
     * 指定したスコープで認可した際に取得できるように、スコープのリストを生成するメソッド
     * @param scopes Fitbitの認可時に利用するスコープ
     * @return スコープを格納したリスト
     */
    private static List<String> expandScopes(List<FitbitScope> scopes) {
        List<String> authScopeLabels = new ArrayList<>();

        // Duplicates are kept, so passing ACTIVITY twice yields its label twice.
        for (FitbitScope scope : scopes) {

            // ALLのときは展開した値をいれておく
            switch (scope) {
            // ALL expands to every other label. With no break, it falls into default, and the line
            // after the switch then also appends ALL's empty label. A list holding only ALL
            // therefore yields the nine other labels followed by one empty string.
            case ALL:
                for(FitbitScope fs : FitbitScope.values()) {
                    if(fs != FitbitScope.ALL) authScopeLabels.add(fs.getLabel());
                }
            default:
            }

            authScopeLabels.add(scope.getLabel());
        }

        return authScopeLabels;
    }

    /**
     * スコープ以外の認可時に必要なパラメータを格納したマップを生成するメソッド
     * @param clientId  Fitbitから発行されたクライアントID
     * @param callbackUrl   認可処理後のコールバックURL
     * @return  Fitbitの認可時に必要なパラメータを格納したマップ
     */
    private static Map<String, String> buildParams(String clientId, String callbackUrl) {


        Map<String, String> params = new HashMap<>();
        // prompt=consent and response_type=code are fixed values. The code response type is what
        // FitbitAuthorizer later exchanges with the authorization_code grant, and redirect_uri
        // must match the value sent in that exchange.
        params.put("prompt", "consent");
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", callbackUrl);

        return params;
    }
}
