package xa;

import okio.Sink;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Request;

/** Encodes HTTP requests and decodes HTTP responses. */
public interface c_2
{

    /**
     * Returns a sink where the request body can be written.
     */
    Sink a(Request request, long contentLength);

    /** Writes the request headers. */
    void e(Request request) throws IOException;

    /** Flushes the request. */
    void c() throws IOException;

    /** Finish transmitting the request. */
    void b() throws IOException;

    /**
     * Read and return response headers.
     */
    Response.Builder f(boolean expectContinue) throws IOException;

    /** Creates a stream to read the response body. */
    ResponseBody d(Response response) throws IOException;

    /**
     * Cancel this stream.
     */
    void cancel();
}
