package app.util.parcel;

import android.os.Parcel;

/**
 * Utility class for writing and reading a variable-length byte array to/from parcels
 */
public final class ParcelBytes {

    /**
     * An int length comes first so the reader can size the array; a null array throws before
     * anything is written.
     */
    public static void writeByteArrayWithLength(Parcel parcel, byte[] bytes) {
        parcel.writeInt(bytes.length);
        parcel.writeByteArray(bytes);
    }

    /**
     * The buffer size must equal the written length, or readByteArray rejects it; a negative
     * length throws.
     */
    public static byte[] readByteArrayWithLength(Parcel parcel) {
        byte[] bytes = new byte[parcel.readInt()];
        parcel.readByteArray(bytes);
        return bytes;
    }
}
