package xa;

import okio.Okio;
import okio.Sink;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Response;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

// 呼び出しと応答のInterceptor
public final class b_2 implements Interceptor {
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
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Any other chain type throws ClassCastException.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        HttpCodec httpCodec = realChain.httpStream();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        RealConnection connection = (RealConnection) realChain.connection();
        Request request = realChain.request();

        // Taken before the headers are written, and set on every response built below.
        long sentRequestMillis = System.currentTimeMillis();

        realChain.eventListener().requestHeadersStart(realChain.call());
        httpCodec.writeRequestHeaders(request);
        realChain.eventListener().requestHeadersEnd(realChain.call(), request);

        Response.Builder responseBuilder = null;
        if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
            // If there's a 100-continue expectation, wait to transmit the request body until
            // we've received an expected 100 continue response. If we get a terminal status,
            // don't write the request body.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                // Headers are flushed so a reply can arrive before the body. A null from readResponseHeaders(true)
                // means the body is written; a non-null result means a final response came first.
                httpCodec.flushRequest();
                realChain.eventListener().responseHeadersStart(realChain.call());
                responseBuilder = httpCodec.readResponseHeaders(true);
            }

            if (responseBuilder == null) {
                // Write the request body, unless an "Expect: 100-continue" expectation failed.
                realChain.eventListener().requestBodyStart(realChain.call());
                long contentLength = request.body().contentLength();
                a_2 requestBodyOut =
                        new a_2(httpCodec.createRequestBody(request, contentLength));
                BufferedSink bufferedRequestBody = Okio.buffer(requestBodyOut);
                request.body().writeTo(bufferedRequestBody);
                // The body is closed before reporting, so every buffered byte has passed through
                // a_2 and k is complete.
                bufferedRequestBody.close();
                realChain.eventListener().requestBodyEnd(realChain.call(), requestBodyOut.k);
            } else if (!connection.isMultiplexed()) {
                // If the "Expect: 100-continue" expectation wasn't met, the request body is not written.
                streamAllocation.noNewStreams();
            }
        }

        // The request is finished on every path, including when the body was skipped.
        httpCodec.finishRequest();

        if (responseBuilder == null) {
            realChain.eventListener().responseHeadersStart(realChain.call());
            responseBuilder = httpCodec.readResponseHeaders(false);
        }

        Response response = responseBuilder
                .request(request)
                .handshake(streamAllocation.connection().handshake())
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
                .build();

        int code = response.code();
        // Only one retry. If a second read also gives 100, that response is returned as it is.
        if (code == 100) {
            // server sent a 100-continue; try again to read the actual response
            response = httpCodec.readResponseHeaders(false)
                    .request(request)
                    .handshake(streamAllocation.connection().handshake())
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                    .build();

            code = response.code();
        }

        realChain.eventListener().responseHeadersEnd(realChain.call(), response);

        final Response networkResponse;
        // Only an instance built for web sockets gives a 101 the Util.EMPTY_RESPONSE body in place of the
        // codec stream.
        if (this.a && code == 101) {
            // Connection is upgrading (101) for a web socket.
            networkResponse = response.newBuilder().body(Util.EMPTY_RESPONSE).build();
        } else {
            networkResponse = response.newBuilder().body(httpCodec.openResponseBody(response)).build();
        }

        if ("close".equalsIgnoreCase(networkResponse.request().header("Connection"))
                || "close".equalsIgnoreCase(networkResponse.header("Connection"))) {
            streamAllocation.noNewStreams();
        }

        // Only a length above zero throws. Zero or a negative length passes.
        if ((code == 204 || code == 205) && networkResponse.body().contentLength() > 0) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + networkResponse.body().contentLength());
        }

        return networkResponse;
    }

    /**
     * 書き込んだバイト数を数えるSink。
     */
    static final class a_2 extends ForwardingSink {
        /** バイトカウンタ。 */
        long k;

        /**
         * コンストラクタ。
         *
         * @param delegate {@link Sink} インスタンス。
         */
        a_2(final Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Counted only after super.write returns, so a write that throws adds nothing.
            this.k += byteCount;
        }
    }
}
