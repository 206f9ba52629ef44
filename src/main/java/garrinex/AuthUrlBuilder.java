/*
 * Builds the OAuth authorization URL. Scopes are turned into strings and the fixed query
 * parameters are assembled. Both are handed to OauthUriBuilder with the https scheme, the path
 * account/oauth2/authorize, and a host read from a system property that falls back to a default.
 */
package garrinex;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import health.auth.HealthUtils;
import oauth.OauthUriBuilder;

class AuthUrlBuilder {
    private static String[] pathSegments = {"account", "oauth2", "authorize"};

    public static Uri.Builder buildAuthUrl(String clientId, String redirectUrl, List<Scope> scopes) {
        List<String> rScopes = toScopeStrings(scopes);
        Map<String, String> params = buildParams(clientId, redirectUrl);
        return OauthUriBuilder.buildAuthorizeUri("https", System.getProperty("kenkoappli.url.epson.auth", "auth.cp.epson.com"), Arrays.asList(pathSegments), params, rScopes);
    }

    private static List<String> toScopeStrings(List<Scope> scopes) {
        List<String> scopeStrings = new ArrayList<>();
        // Each input scope contributes its own string after the switch. ALL additionally expands
        // first into every other scope's string: [ALL] yields the WELLNESS and WELLNESS_READONLY
        // strings, then ALL's string. Duplicates are kept, so [WELLNESS, ALL] lists the WELLNESS
        // string twice.
        for (Scope scope : scopes) {
            switch (scope) {
                case ALL:
                    for (Scope s : Scope.values()) {
                        if (s == Scope.ALL) continue;
                        scopeStrings.add(s.getScope());
                    }
                    break;
                default:
                    break;
            }
            scopeStrings.add(scope.getScope());
        }
        return scopeStrings;
    }

    private static Map<String, String> buildParams(String clientId, String redirectUrl) {
        Map<String, String> params = new HashMap<>();
        params.put("response_type", "code");
        params.put("client_id", clientId);
        params.put("redirect_uri", redirectUrl);
        // `state` is taken from HealthUtils.currentTimestamp() each time the URL is built.
        params.put("state", HealthUtils.currentTimestamp());
        return params;
    }

    public enum Scope {
        /**
         * Each non-ALL scope string carries a trailing space.
         */
        WELLNESS("wellness "),
        WELLNESS_READONLY("wellness.readonly "),
        ALL("");

        private final String scope;

        Scope(String s) {
            this.scope = s;
        }

        public String getScope() {
            return scope;
        }
    }
}
