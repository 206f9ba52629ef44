package oauth;

import java.io.IOException;

/**
 * Token storage and request logging used by the bearer interceptor.
 */
public interface OauthTokenStore {

    String fetchAccessToken() throws IOException;

    String getStoredToken();

    void clearSession();

    void recordAccessToken(String token);

    void recordRefreshToken(String token);

    String getUserId();

    void logRequestStart();

}
