package xa;

import java.net.Proxy;

import ta.s_2;
import ta.z_2;

// リクエスト行の作成
public final class i_2
{

    // メソッド、パス、HTTPバージョンからなるリクエスト行を作成する
    public static String a(z_2 request, Proxy.Type proxyType) {
        // Example: GET with path /a and query b=1 gives "GET /a?b=1 HTTP/1.1". When b is true,
        // request.h() is written whole.
        return request.f() + ' '
                + (i_2.b(request, proxyType) ? request.h() : i_2.c(request.h()))
                + " HTTP/1.1";
    }

    // HTTPプロキシ経由でプロキシ形式を使う場合にtrue
    private static boolean b(z_2 request, Proxy.Type proxyType) {
        return !request.e() && proxyType == Proxy.Type.HTTP;
    }

    /**
     * Returns the path to request, like the '/' in 'GET / HTTP/1.1'.
     * Includes the query component if it exists.
     */
    public static String c(s_2 url) {
        String path = url.h();
        String query = url.j();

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
