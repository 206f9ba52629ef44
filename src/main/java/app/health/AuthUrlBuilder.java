/*
 * Builds the browser authorize URI for the authorization-code flow from positional authorize
 * parameters: entry 0 is the client id, 2 the redirect URI, 3 the app id placed in the path and 4
 * the state. A system property can override the host. The scope list is turned into value strings
 * before OauthUriBuilder assembles the URI.
 */
package app.health;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oauth.OauthUriBuilder;

class AuthUrlBuilder {
    // Index 2 is replaced with the app id on every call.
    private static String[] pathSegments = new String[]{"api", "apps", "", "oauth2", "authorize"};

    private static Map<String, String> buildQueryParameters(String clientId, String redirectUri, String state) {
        HashMap hashMap = new HashMap();
        hashMap.put("response_type", "code");
        hashMap.put("client_id", clientId);
        hashMap.put("redirect_uri", redirectUri);
        hashMap.put("state", state);
        return hashMap;
    }

    public static Uri.Builder buildUri(String host, List<String> authorizeParameters, List<Scope> scopeList) {
        List scopes = toScopeValues(scopeList);
        // authorizeParameters needs at least five entries, or get throws
        // IndexOutOfBoundsException.
        Map queryParameters = buildQueryParameters((String) authorizeParameters.get(0), (String) authorizeParameters.get(2), (String) authorizeParameters.get(4));
        pathSegments[2] = (String) authorizeParameters.get(3);
        return OauthUriBuilder.buildAuthorizeUri("https", System.getProperty("kenkoappli.url.omron", host), Arrays.asList(pathSegments), queryParameters, scopes);
    }

    private static List<String> toScopeValues(List<Scope> list) {
        ArrayList arrayList = new ArrayList();
        // Example: [OPENID] gives ["openid "], while [ALL] gives the value of every other constant
        // followed by ALL's own empty value, so ["openid ", ""].
        for (Scope scope : list) {
            switch (scope) {
                case ALL:
                    for (Scope other : Scope.values()) {
                        if (!other.equals(Scope.ALL)) {
                            arrayList.add(other.getValue());
                        }
                    }
                    break;
            }
            arrayList.add(scope.getValue());
        }
        return arrayList;
    }

    public enum Scope {
        OPENID("openid "),
        ALL("");

        private final String value;

        Scope(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
