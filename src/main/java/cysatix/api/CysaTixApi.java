/*
 * Retrofit interface for three form-encoded POST endpoints: vital data, token issue or refresh,
 * and refresh-token check. Each takes its whole form as a field map. Callers build the map and
 * obtain an instance from CysaTixClient.
 */
package cysatix.api;

import java.util.HashMap;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CysaTixApi {

    // バイタルデータ取得
    @FormUrlEncoded
    @POST("/status/get_vital.json")
    Call<VitalResponse> getVitalData(@FieldMap HashMap<String, String> body);

    // アクセストークンの取得（初回・Refresh Token 取得用）
    @FormUrlEncoded
    @POST("/oauth/token")
    Call<OauthAccessTokenResponse> requestAccessToken(@FieldMap HashMap<String, String> body);

    // リフレッシュトークンの有効性確認
    @FormUrlEncoded
    @POST("/oauth/refresh_token_check")
    Call<ApiStatusResponse> checkRefreshToken(@FieldMap HashMap<String, String> body);
}
