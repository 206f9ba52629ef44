/*
 * Builds the OAuth authorize URI. It uses the https scheme, a host read from the same system
 * property as the client (with a host-only default), the path oauth/auth, and the
 * response_type=code, client_id and redirect_uri query parameters. The requested scopes are
 * converted to their wire names and passed to OauthUriBuilder together with these parts.
 */
package cysatix.api;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oauth.OauthUriBuilder;

class OauthUrlBuilder {

  private static String[] pathSegments = new String[]{"oauth", "auth"};

  public static Uri.Builder buildAuthorizeUri(String clientId, String redirectUri,
                                              List<Scope> scopes) {
    List<String> scopeList = scopeNames(scopes);
    Map<String, String> params = authParams(clientId, redirectUri);
    return OauthUriBuilder.buildAuthorizeUri("https", System.getProperty("kenkoappli.url.tanita", "www.cysatix.jp"),
      Arrays.asList(pathSegments), params, scopeList);
  }


  /**
   * ALL expands to every other scope, and then the add after the switch appends ALL's own value as
   * well. For example, [PEDOMETER, INNERSCAN] gives ["pedometer,", "innerscan,"], and [ALL] gives
   * ten names and then ALL's value. Duplicates are kept, so [ALL, PEDOMETER] lists pedometer
   * twice.
   */
  private static List<String> scopeNames(List<Scope> scopes) {
    List<String> names = new ArrayList<String>();
    for (Scope scope : scopes) {
      switch (scope) {
        case ALL:
          for (Scope s : Scope.values()) {
            if (s != Scope.ALL) {
              names.add(s.getValue());
            }
          }
          break;
        default:
      }
      names.add(scope.getValue());
    }
    return names;
  }

  private static Map<String, String> authParams(String clientId, String redirectUri) {
    Map<String, String> params = new HashMap<String, String>();
    params.put("response_type", "code");
    params.put("client_id", clientId);
    params.put("redirect_uri", redirectUri);
    return params;
  }

  public enum Scope {
    /**
     * Each wire value already ends with a comma; ALL alone has no name of its own.
     */
    INNERSCAN("innerscan,"),
    SPHYGMOMANOMETER("sphygmomanometer,"),
    PEDOMETER("pedometer,"),
    SET_INNERSCAN("set_innerscan,"),
    SET_SPHYGMOMANOMETER("set_sphygmomanometer,"),
    SET_PEDOMETER("set_pedometer,"),
    PROFILE("profile,"),
    TARGET("target,"),
    SET_PROFILE("set_profile,"),
    SET_TARGET("set_target,"),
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
