/*
 * OkHttp interceptor that sends each request once and reacts to 401 or 404. On those codes it asks
 * the server whether the refresh token is still valid. If it is, it fetches a new access token,
 * replaces the access_token form field and resends the request once. Otherwise the first response
 * is returned unchanged.
 */
package cysatix.api;

import java.io.IOException;

import okio.Buffer;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class TokenRefreshInterceptor implements Interceptor {
    private final RefreshTokenTask task;

    public TokenRefreshInterceptor(RefreshTokenTask task) {
        this.task = task;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        task.logRequestStart();
        // The copy keeps the same method and body, and it is the base for the retry request.
        Request forceToUpdate = request.newBuilder().method(request.method(), request.body()).build();

        Response response = chain.proceed(forceToUpdate);
        task.logRequestEnd(response.networkResponse().toString());

        if ((response.code() == 401) || (response.code() == 404)){
            // When the refresh token is invalid, no refresh happens, and the caller gets the
            // original 401 or 404.
            if (task.checkTokenValid()){
                task.fetchAccessToken();
                task.logRetryStart();
                RequestBody requestPayload = rebuildRequestWithToken(request);
                // The original request's tag is carried over to the retry.
                Request overridden = forceToUpdate.newBuilder().method(request.method(), requestPayload).tag(request.tag()).build();
                // The first response is closed to release its connection before the chain proceeds
                // a second time.
                response.close();
                Response response2 = chain.proceed(overridden);
                task.logRetryEnd(response2.networkResponse().toString());
                return response2;
            }
        }
        return response;
    }

    // 送信ボディの access_token を更新後のトークンに差し替える
    protected RequestBody rebuildRequestWithToken(Request request) throws IOException {
        Buffer buffer = new Buffer();
        // This requires a request body; the form body is read in full as UTF-8 text.
        request.body().writeTo(buffer);
        String requestBody = buffer.readUtf8();
        String rebuiltBodyString =
                requestBody.replaceAll("access_token=[^&]*", "access_token=" + task.getStoredToken());
        return RequestBody.create(request.body().contentType(), rebuiltBodyString);
    }
}
