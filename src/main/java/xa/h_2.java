package xa;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okio.BufferedSource;

/**
 * ResponseBody whose content type string, length and source are fixed at construction and returned
 * unchanged. The type is parsed into a MediaType on every call.
 */
public final class h_2 extends ResponseBody {
    private final String k;
    private final long l;
    private final BufferedSource m;

    public h_2(String contentType, long contentLength, BufferedSource source) {
        this.k = contentType;
        this.l = contentLength;
        this.m = source;
    }

    @Override
    public MediaType contentType() {
        // A null content type gives null. Otherwise MediaType.parse(k) is returned.
        return this.k != null ? MediaType.parse(this.k) : null;
    }

    @Override
    public long contentLength() {
        // Returned as given, with no check against the source, so a value such as -1 passes
        // through.
        return this.l;
    }

    @Override
    public BufferedSource source() {
        return this.m;
    }
}
