/*
 * Token access and request logging hooks that BearerAuthInterceptor calls around each request and
 * retry.
 */
package oauth;

import java.io.IOException;

public interface OauthTokenStore {

    String fetchAccessToken() throws IOException;

    String getStoredToken();

    void logRetryStart();

    void logRequestEnd(String response);

    void logRetryEnd(String response);

    String getUserId();

    void logRequestStart();

}
