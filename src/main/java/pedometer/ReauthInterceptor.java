/*
 * OkHttp interceptor that sends a step request and logs the reply. On a 401 it reissues the
 * session token through AuthorizerBase and retries once with the new token header.
 */
package pedometer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ReauthInterceptor
implements Interceptor {
    private AuthorizerBase authorizer;
    public ReauthInterceptor(AuthorizerBase authorizer) { this.authorizer = authorizer; }
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Rebuilds the request with the same method and body, so it can be sent and, if needed,
        // rebuilt for the retry.
        Request requestCopy = request.newBuilder().method(request.method(), request.body()).build();
        this.authorizer.reportEnd();
        Response response = chain.proceed(requestCopy);
        this.authorizer.reportMessage(response.networkResponse().toString());
        // 401 の場合はセッショントークンを再発行してリクエストをやり直す
        if (response.code() == 401) {
            // The first response is closed before proceeding again, so its connection is released.
            response.close();
            this.authorizer.reissueToken();
            this.authorizer.reportStart();
            // header() replaces any existing value, so the retry carries only the reissued token.
            // A second 401 is returned to the caller unchanged.
            Request newRequest = requestCopy.newBuilder().header("x-api-key", this.authorizer.apiKey).header("x-user-session-token", this.authorizer.getSessionToken()).build();
            response = chain.proceed(newRequest);
            this.authorizer.reportError(response.networkResponse().toString());
        }
        return response;
    }
}
