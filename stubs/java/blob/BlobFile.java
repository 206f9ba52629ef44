// Stand-in for a block blob (Azure Storage): its properties come from an HTTP HEAD.
package blob;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class BlobFile extends BlobRef {

    private final Properties properties = new Properties();

    BlobFile(String url) {
        super(url);
    }

    /** Reads the blob's length. */
    public void fetchAttributes() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("HEAD");
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " " + url);
            }
            // Only the length is read here; other blob properties such as content type or ETag,
            // which the real client fills in, stay unset.
            properties.length = Math.max(0L, connection.getContentLengthLong());
        } finally {
            connection.disconnect();
        }
    }

    public Properties getProperties() {
        return properties;
    }

    public static final class Properties {
        private long length;

        public long getLength() {
            return length;
        }
    }
}
