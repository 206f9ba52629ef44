// Stand-in for a blob reference (Azure Storage): reads the blob's body over HTTP GET.
package blob;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class BlobRef {

    protected final String url;

    BlobRef(String url) {
        this.url = url;
    }

    /**
     * Reads the whole blob as text. The access condition, request options and operation context of
     * the real client are not used.
     */
    public String readString(String charset, Object accessCondition, Object options, Object context) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        download(out);
        return out.toString(charset);
    }

    /**
     * Writes the blob's body to the stream. A missing blob (HTTP 404) or any other HTTP error
     * throws.
     */
    public void download(OutputStream out) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
