/*
 * Converts between byte arrays and strings in the Shift_JIS charset and returns null for null
 * input or when the charset is not supported.
 */
package app.text;

import java.io.UnsupportedEncodingException;

public class SjisStringCodec {
    public static String decode(byte[] bytes) {
        String str = null;
        if (bytes != null) {
            try {
                // Bytes that cannot be decoded become replacement characters; this constructor
                // does not throw on bad input.
                str = new String(bytes, 0, bytes.length, "SJIS");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public static byte[] encode(String str) {
        byte[] bytes = null;
        if (str != null) {
            try {
                bytes = str.getBytes("SJIS");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        return bytes;
    }
}
