/*
 * Builds the https authorize URI for the Selrozo OAuth host, with path oauth/authorize and the
 * code response type, client id and redirect URI as query parameters.
 */
package app.selrozo;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oauth.OauthUriBuilder;

public class SelrozoAuthUrlBuilder {

    /**
     * The joined segments give the path /oauth/authorize.
     */
    private static String[] PATH_SEGMENTS = {"oauth", "authorize"};

    private static Map<String, String> buildParams(String clientId, String redirectUri) {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUri);
        return params;
    }

    public static Uri.Builder buildAuthorizeUrl(String clientId, String redirectUri) {
        Map<String, String> params = buildParams(clientId, redirectUri);
        return OauthUriBuilder.buildAuthorizeUri(
                "https",
                System.getProperty("kenkoappli.url.selrozo", "cloudapi-oauth.selrozo.com"),
                Arrays.asList(PATH_SEGMENTS),
                params,
                new ArrayList<String>(0)
        );
    }
}
