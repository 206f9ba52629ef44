/*
 * OkHttp interceptor that adds a bearer token from an OauthTokenStore and a JSON Accept header to
 * each request. On a 401 or 404 response it refreshes the token once and retries.
 */
package oauth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BearerAuthInterceptor implements Interceptor {

	private final OauthTokenStore session;

	public BearerAuthInterceptor(OauthTokenStore session) {
		this.session = session;
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request originalRequest = chain.request();
		Request request = originalRequest.newBuilder()
				.header("Authorization", "Bearer " + session.getStoredToken())
				.header("Accept", "application/json")
				.method(originalRequest.method(), originalRequest.body()).build();

		// レスポンスを取得
		session.logRequestStart();
		Response response = chain.proceed(request);
		session.logRequestEnd(response.networkResponse().toString());
		if (response.code() == 401 || response.code() == 404) {
			// アクセストークンのリフレッシュ、保存
			// リトライ処理
			session.fetchAccessToken();
			session.logRetryStart();

			// リフレッシュしたトークンでリトライ
			Request modifiedRequest = request
					.newBuilder()
					.header("Authorization",
							"Bearer " + session.getStoredToken())
					.header("Accept", "application/json").build();
			// The first response must be closed before proceeding again on the same chain.
			response.close();
			// Only one retry is made; its response is returned whatever its code.
			response = chain.proceed(modifiedRequest);
			session.logRetryEnd(response.networkResponse().toString());
		}

		return response;
	}

}
