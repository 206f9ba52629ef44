/*
 * Keeps OAuth tokens in the default SharedPreferences under keys given at construction, and
 * refreshes the access token through a Retrofit call that a subclass builds. It also logs request
 * start and end for the interceptor. The stored token and the user id are read from preferences on
 * every call, so values saved by a refresh are seen at once. The refresh runs synchronously, so it
 * must run off the main thread.
 */
package oauth;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.util.List;

import health.auth.HealthUtils;
import health.auth.LogMessages;
import health.auth.Logger;

import jp.co.zennolor.pstc.multiwarelibrary.oauth.OauthAccessTokenResponse;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Oauth接続のセッションに関して必要なメソッドを提供する
 */
abstract public class AbstractOauthSession implements OauthTokenStore {

	protected Activity activity;
	protected String clientId;
	protected String clientSecret;
	protected String accessTokenKey;
	protected String refreshTokenKey;
	protected String userIdKey;
	protected boolean authorized = false;
	protected Logger eventLogger;
	protected List<String> scopes;
	private boolean useProductionLog = true;

	protected String storedToken;

	/**
	 * With this constructor, userIdKey and scopes stay null.
	 */
	protected AbstractOauthSession(
			Activity activity,
			String accessTokenKey,
			String refreshTokenKey,
			String clientId,
			String clientSecret,
			Logger eventLogger) {
		this.activity = activity;
		this.accessTokenKey = accessTokenKey;
		this.refreshTokenKey = refreshTokenKey;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		this.eventLogger = eventLogger;
	}

	/**
	 * keys needs at least three entries, in this order: the access token key, the refresh token
	 * key and the user id key.
	 */
	protected AbstractOauthSession(
			Activity activity,
			List<String> keys,
			String clientId,
			String clientSecret,
			Logger eventLogger) {
		this.activity = activity;
		this.accessTokenKey = keys.get(0);
		this.refreshTokenKey = keys.get(1);
		this.userIdKey = keys.get(2);
		this.scopes = keys;
		this.clientId = clientId;
		this.clientSecret = clientSecret;
		this.eventLogger = eventLogger;
	}

	/**
	 * トークン取得用のリクエスト(Oauth2.0仕様)を作成します.
	 */
	public abstract Call<OauthAccessTokenResponse> createTokenCall();

	/**
	 * Access Token を再取得します。
	 */
	@Override
	public String fetchAccessToken() throws IOException {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(activity);
		// The refresh token is loaded into storedToken before createTokenCall runs, so a subclass
		// can read it there.
		storedToken = pref.getString(refreshTokenKey, null);
		// アクセストークンのリフレッシュ
		eventLogger.log(LogMessages.reAccessTokenApiStartLog());
		// execute blocks until the response arrives; a network failure throws IOException, which
		// propagates to the caller.
		Response<OauthAccessTokenResponse> response = createTokenCall()
				.execute();
		eventLogger.log(LogMessages
				.reAccessTokenApiEndLog(response.raw().toString()));
		OauthAccessTokenResponse body = response.body();
		// With no body, as on a non-2xx response, nothing is saved and the access token already
		// stored is returned.
		if (body != null) {
			HealthUtils.savePreferences(activity, accessTokenKey,
					body.access_token, refreshTokenKey,
					body.refresh_token);
		}
		return getStoredToken();
	}

	@Override
	public String getStoredToken() {
		authorized = true;
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(activity);
		return pref.getString(accessTokenKey, null);
	}

	@Override
	public void logRetryStart() {
		if (useProductionLog) {
			eventLogger.log(LogMessages.restepFetchApiStartLog());
		} else {
			eventLogger.log(LogMessages.dataRefetchApiStartLog());
		}
	}

	@Override
	public void logRequestEnd(String json) {
		if (useProductionLog) {
			eventLogger.log(LogMessages.stepFetchApiEndLog(json));
		} else {
			eventLogger.log(LogMessages.dataFetchApiEndLog(json));
		}
	}

	@Override
	public void logRetryEnd(String json) {
		if (useProductionLog) {
			eventLogger.log(LogMessages.restepFetchApiEndLog(json));
		} else {
			eventLogger.log(LogMessages.dataRefetchApiEndLog(json));
		}
	}

	@Override
	public String getUserId() {
		SharedPreferences pref = PreferenceManager
				.getDefaultSharedPreferences(activity);
		return pref.getString(userIdKey, null);
	}

	@Override
	public void logRequestStart() {
		if (useProductionLog) {
			eventLogger.log(LogMessages.stepFetchApiStartLog());
		} else {
			eventLogger.log(LogMessages.dataFetchApiStartLog());
		}
	}
}
