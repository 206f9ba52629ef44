/*
 * An OkHttp interceptor that adds a bearer token and a JSON Accept header to each request and logs
 * the exchange through the token store. On a 401 or 404 reply it fetches a new access token and
 * retries once. Before retrying, it rewrites the user segment of a /users/…/pulses/ path with the
 * store's current user id.
 */
package garrinex;

import java.io.IOException;

import oauth.OauthTokenStore;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BearerAuthInterceptor implements Interceptor {
    private final OauthTokenStore token;

    public BearerAuthInterceptor(OauthTokenStore token) {
        this.token = token;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request rRequest = chain.request();

        Request req = rRequest
                .newBuilder()
                .header("Authorization", "Bearer " + token.getStoredToken())
                .header("Accept", "application/json")
                .method(rRequest.method(), rRequest.body())
                .build();

        token.logRequestStart();
        Response res = chain.proceed(req);
        token.logRequestEnd(res.networkResponse().toString());

        int statusCode = res.code();
        if (statusCode != 401 && statusCode != 404) {
            return res;
        }

        // The first response is closed before the chain proceeds a second time, so its body and
        // connection are released.
        res.close();

        // Refresh the credentials and retry once with the current subject id in the path
        token.fetchAccessToken();
        token.logRetryStart();

        // The regex is greedy and runs to the last "/pulses/". For example,
        // ".../users/u1/pulses/list" becomes ".../users/<current id>/pulses/list".
        String newUrl = req.url().toString()
                .replaceAll("/users/.*/pulses/", "/users/" + token.getUserId() + "/pulses/");

        Request refreshReq = req
                .newBuilder()
                .header("Authorization", "Bearer " + token.getStoredToken())
                .header("Accept", "application/json")
                .url(HttpUrl.parse(newUrl))
                .build();

        // There is only one retry: its response is returned as it is, even when it is another 401
        // or 404.
        Response refreshRes = chain.proceed(refreshReq);
        token.logRetryEnd(refreshRes.networkResponse().toString());

        return refreshRes;
    }
}
