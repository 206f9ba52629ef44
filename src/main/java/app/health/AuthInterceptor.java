/*
 * Adds a bearer token from an OauthTokenStore and a JSON Accept header to each outgoing request,
 * reporting start and end to the store's log methods. On a 403 answer it renews the token through
 * the store and resends the request once, returning that second response whatever its code.
 */
package app.health;

import java.io.IOException;

import oauth.OauthTokenStore;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AuthInterceptor implements Interceptor {
    private final OauthTokenStore tokenProvider;

    public AuthInterceptor(OauthTokenStore oauthTokenStore) {
        this.tokenProvider = oauthTokenStore;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // Rebuilding with the original method and body leaves the request unchanged apart from the
        // two headers.
        Request build = request.newBuilder().header("Authorization", "Bearer " + this.tokenProvider.getStoredToken()).header("Accept", "application/json").method(request.method(), request.body()).build();
        this.tokenProvider.logRequestStart();
        Response proceed = chain.proceed(build);
        this.tokenProvider.logRequestEnd(proceed.networkResponse().toString());
        if (proceed.code() != 403) {
            return proceed;
        }
        // Forbidden: renew the token and send the request once more.
        proceed.close();
        this.tokenProvider.fetchAccessToken();
        this.tokenProvider.logRetryStart();
        Response retryResponse = chain.proceed(build.newBuilder().header("Authorization", "Bearer " + this.tokenProvider.getStoredToken()).header("Accept", "application/json").build());
        this.tokenProvider.logRetryEnd(retryResponse.networkResponse().toString());
        return retryResponse;
    }
}
