package xa;

import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.Request;

// リクエスト行の作成
public final class i_2
{

    // メソッド、パス、HTTPバージョンからなるリクエスト行を作成する
    public static String a(Request request, Proxy.Type proxyType) {
        // Example: GET with path /a and query b=1 gives "GET /a?b=1 HTTP/1.1". When b is true,
        // request.url() is written whole.
        return request.method() + ' '
                + (i_2.b(request, proxyType) ? request.url() : i_2.c(request.url()))
                + " HTTP/1.1";
    }

    // HTTPプロキシ経由でプロキシ形式を使う場合にtrue
    private static boolean b(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request, like the '/' in 'GET / HTTP/1.1'.
     * Includes the query component if it exists.
     */
    public static String c(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();

        String result;

        // Appended only when non-null. An empty query still leaves a trailing "?".
        if (query != null) {
            result = path + "?" + query;
        } else {
            result = path;
        }

        return result;
    }
}
