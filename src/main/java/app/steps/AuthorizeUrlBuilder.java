/*
 * Assembles the OAuth authorization-code URI from four parts: the https scheme, a host from a
 * system property or a fixed default, the path oauth2/authorize, and a query map. OauthUriBuilder
 * turns these parts into the Uri.Builder the browser flow opens.
 */
package app.steps;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oauth.OauthUriBuilder;

public class AuthorizeUrlBuilder {
    private static String[] PATH_SEGMENTS = new String[]{"oauth2", "authorize"};

    /**
     * These three keys are the whole query; a HashMap keeps no order of its own.
     */
    public static Map<String, String> buildAuthParams(String clientId, String redirectUrl) {
        Map<String, String> map = new HashMap<>();
        map.put("response_type", "code");
        map.put("client_id", clientId);
        map.put("redirect_uri", redirectUrl);
        return map;
    }

    public static Uri.Builder buildAuthorizeUri(String clientId, String redirectUrl) {
        String scheme = "https";
        String host = System.getProperty("kenkoappli.url.lanceband", "livelog.io");
        List<String> pathFragments = Arrays.asList(PATH_SEGMENTS);
        Map<String, String> queries = buildAuthParams(clientId, redirectUrl);
        // An empty key list is passed, so this code adds no further parameter keys.
        List<String> paramKeys = new ArrayList<>(0);
        return OauthUriBuilder.buildAuthorizeUri(scheme, host, pathFragments, queries, paramKeys);
    }
}
