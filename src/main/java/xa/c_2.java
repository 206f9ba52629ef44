package xa;

import db.r_2;

import java.io.IOException;

import ta.b0_2;
import ta.c0_2;
import ta.z_2;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface c_2
{

    /**
     * Returns a sink where the request body can be written.
     */
    r_2 a(z_2 request, long contentLength);

    /** Writes the request headers. */
    void e(z_2 request) throws IOException;

    /** Flushes the request. */
    void c() throws IOException;

    /** Finish transmitting the request. */
    void b() throws IOException;

    /**
     * Read and return response headers.
     */
    b0_2.a_2 f(boolean expectContinue) throws IOException;

    /** Creates a stream to read the response body. */
    c0_2 d(b0_2 response) throws IOException;

    /**
     * Cancel this stream.
     */
    void cancel();
}
