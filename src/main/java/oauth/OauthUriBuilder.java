/*
 * Builds an authorization URI from a scheme, an authority, path segments, query parameters and
 * scopes. newBuilder applies the scheme and authority, and buildAuthorizeUri appends paths, then
 * query parameters, then scopes. appendScopes adds a single scope parameter only when at least one
 * scope is non-empty.
 */
package oauth;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public class OauthUriBuilder {

    private static Uri.Builder newBuilder(String scheme, String authority) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme(scheme);
        builder.authority(authority);
        // An authority given as a whole address (a kenkoappli.url.* setting such as
        // http://127.0.0.1:8080) brings its own scheme.
        Uri address = Uri.parse(authority);
        // Both parts must parse. For a bare host name getScheme is null, so the given scheme and
        // authority are kept.
        if (address.getScheme() != null && address.getEncodedAuthority() != null) {
            builder.scheme(address.getScheme());
            builder.encodedAuthority(address.getEncodedAuthority());
        }
        return builder;
    }

    public static Uri.Builder buildAuthorizeUri(String scheme, String authority,
                                                List<String> paths, Map<String, String> queryParams,
                                                List<String> scopes) {
        Uri.Builder builder = newBuilder(scheme, authority);

        // A null paths or queryParams is skipped. scopes must not be null, because appendScopes
        // iterates it without a check.
        if (paths != null) {
            for (String s : paths) {
                builder.appendPath(s);
            }
        }

        if (queryParams != null) {
            // Parameters are appended in the map's iteration order.
            for (String key : queryParams.keySet()) {
                builder.appendQueryParameter(key, queryParams.get(key));
            }
        }

        builder = appendScopes(scopes, builder);

        return builder;
    }

    private static Uri.Builder appendScopes(List<String> scopes, Uri.Builder builder) {
        // スコープが指定されている場合、指定
        StringBuilder scopeBuilder = new StringBuilder();

        for (String scope : scopes) {
            scopeBuilder.append(scope);
        }
        if (scopeBuilder.length() > 0) {
            // 末尾の1文字を削除
            scopeBuilder.setLength(scopeBuilder.length() - 1);
            builder.appendQueryParameter("scope", scopeBuilder.toString());
        }
        return builder;
    }

}
