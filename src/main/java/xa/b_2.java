package xa;

import db.l_2;
import db.r_2;

import java.io.IOException;
import java.net.ProtocolException;

import ta.b0_2;
import ta.t_2;
import ta.z_2;

// 呼び出しと応答のInterceptor
public final class b_2 implements t_2 {
    /** webソケットフラグ. */
    private final boolean a;

    /**
     * コンストラクタ。
     *
     * @param forWebSocket webソケットフラグ。
     */
    public b_2(boolean forWebSocket) {
        this.a = forWebSocket;
    }

    @Override
    public b0_2 a(t_2.a_2 chain) throws IOException {
        // Any other chain type throws ClassCastException.
        g_2 realChain = (g_2) chain;
        c_2 httpCodec = realChain.i();
        wa.f_2 streamAllocation = realChain.k();
        wa.c_2 connection = (wa.c_2) realChain.f();
        z_2 request = realChain.d();

        // Taken before the headers are written, and set on every response built below.
        long sentRequestMillis = System.currentTimeMillis();

        realChain.h().o(realChain.g());
        httpCodec.e(request);
        realChain.h().n(realChain.g(), request);

        b0_2.a_2 responseBuilder = null;
        if (f_2.b(request.f()) && request.a() != null) {
            // If there's a 100-continue expectation, wait to transmit the request body until
            // we've received an expected 100 continue response. If we get a terminal status,
            // don't write the request body.
            if ("100-continue".equalsIgnoreCase(request.c("Expect"))) {
                // Headers are flushed so a reply can arrive before the body. A null from f(true)
                // means the body is written; a non-null result means a final response came first.
                httpCodec.c();
                realChain.h().s(realChain.g());
                responseBuilder = httpCodec.f(true);
            }

            if (responseBuilder == null) {
                // Write the request body, unless an "Expect: 100-continue" expectation failed.
                realChain.h().m(realChain.g());
                long contentLength = request.a().a();
                a_2 requestBodyOut =
                        new a_2(httpCodec.a(request, contentLength));
                db.d_2 bufferedRequestBody = l_2.a(requestBodyOut);
                request.a().g(bufferedRequestBody);
                // The body is closed before reporting, so every buffered byte has passed through
                // a_2 and k is complete.
                bufferedRequestBody.close();
                realChain.h().l(realChain.g(), requestBodyOut.k);
            } else if (!connection.o()) {
                // If the "Expect: 100-continue" expectation wasn't met, the request body is not written.
                streamAllocation.j();
            }
        }

        // The request is finished on every path, including when the body was skipped.
        httpCodec.b();

        if (responseBuilder == null) {
            realChain.h().s(realChain.g());
            responseBuilder = httpCodec.f(false);
        }

        b0_2 response = responseBuilder
                .o(request)
                .h(streamAllocation.d().l())
                .p(sentRequestMillis)
                .n(System.currentTimeMillis())
                .c();

        int code = response.g();
        // Only one retry. If a second read also gives 100, that response is returned as it is.
        if (code == 100) {
            // server sent a 100-continue; try again to read the actual response
            response = httpCodec.f(false)
                    .o(request)
                    .h(streamAllocation.d().l())
                    .p(sentRequestMillis)
                    .n(System.currentTimeMillis())
                    .c();

            code = response.g();
        }

        realChain.h().r(realChain.g(), response);

        final b0_2 networkResponse;
        // Only an instance built for web sockets gives a 101 the ua.c_2.c body in place of the
        // codec stream.
        if (this.a && code == 101) {
            // Connection is upgrading (101) for a web socket.
            networkResponse = response.X().b(ua.c_2.c).c();
        } else {
            networkResponse = response.X().b(httpCodec.d(response)).c();
        }

        if ("close".equalsIgnoreCase(networkResponse.b0().c("Connection"))
                || "close".equalsIgnoreCase(networkResponse.y("Connection"))) {
            streamAllocation.j();
        }

        // Only a length above zero throws. Zero or a negative length passes.
        if ((code == 204 || code == 205) && networkResponse.a().s() > 0) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + networkResponse.a().s());
        }

        return networkResponse;
    }

    /**
     * 書き込んだバイト数を数えるSink。
     */
    static final class a_2 extends db.g_2 {
        /** バイトカウンタ。 */
        long k;

        /**
         * コンストラクタ。
         *
         * @param delegate {@link r_2} インスタンス。
         */
        a_2(final r_2 delegate) {
            super(delegate);
        }

        @Override
        public void t(db.c_2 source, long byteCount) throws IOException {
            super.t(source, byteCount);
            // Counted only after super.t returns, so a write that throws adds nothing.
            this.k += byteCount;
        }
    }
}
