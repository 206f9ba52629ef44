package xa;

import ta.c0_2;
import ta.u_2;

public final class h_2 extends c0_2 {
    private final String k;
    private final long l;
    private final db.e_2 m;

    public h_2(String contentType, long contentLength, db.e_2 source) {
        this.k = contentType;
        this.l = contentLength;
        this.m = source;
    }

    @Override
    public u_2 y() {
        // A null content type gives null. Otherwise u_2.c(k) is returned.
        return this.k != null ? u_2.c(this.k) : null;
    }

    @Override
    public long s() {
        // Returned as given, with no check.
        return this.l;
    }

    @Override
    public db.e_2 J() {
        return this.m;
    }
}
