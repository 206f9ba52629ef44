/*
 * Writes fields into an Android Parcel as tagged records, where each record starts with an int
 * holding the field id in its low 16 bits. Fixed-size values (int, float, boolean as 0/1, long,
 * double) put their byte size, 4 or 8, in the high 16 bits. Variable-size values instead go
 * through beginHeader, which sets the high bits to 0xffff and reserves a length slot; finishHeader
 * fills that slot once the payload is written. The nullable writers either skip a null field or,
 * when their boolean flag is set, write a tag with size 0. A whole object is wrapped by calling
 * beginObjectHeader and finishObjectHeader around its field writes.
 */
package app.parcel.writer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Utility for writing data into a {@link Parcel}.
 */
public class ParcelWriter {

    /**
     * A boolean is written as a full 4-byte int, 1 or 0, so the tag declares size 4.
     */
    public static void writeBoolean(Parcel parcel, int param, boolean flag) {
        writeTag(parcel, param, 4);
        parcel.writeInt(flag ? 1 : 0);
    }

    /**
     * Pattern shared by the nullable writers: a null value writes a size-0 tag only when the last
     * flag is true; otherwise nothing is written and the reader never sees the field.
     */
    public static void writeBooleanObject(Parcel parcel, int param, Boolean flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        writeTag(parcel, param, 4);
        parcel.writeInt(flag ? 1 : 0);

    }

    public static void writeBundle(Parcel parcel, int param, Bundle flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeBundle(flag);
        finishHeader(parcel, index);

    }

    public static void writeByteArray(Parcel parcel, int param, byte[] flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeByteArray(flag);
        finishHeader(parcel, index);

    }

    public static void writeDoubleObject(Parcel parcel, int param, Double flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        writeTag(parcel, param, 8);
        parcel.writeDouble(flag);

    }

    public static void writeFloat(Parcel parcel, int param, float flag) {
        writeTag(parcel, param, 4);
        parcel.writeFloat(flag);
    }

    public static void writeFloatArray(Parcel parcel, int param, float[] flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeFloatArray(flag);
        finishHeader(parcel, index);

    }

    public static void writeFloatObject(Parcel parcel, int param, Float flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        writeTag(parcel, param, 4);
        parcel.writeFloat(flag);

    }

    public static void writeStrongBinder(Parcel parcel, int param, IBinder flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeStrongBinder(flag);
        finishHeader(parcel, index);

    }

    public static void writeInt(Parcel parcel, int param, int flag) {
        writeTag(parcel, param, 4);
        parcel.writeInt(flag);

    }

    public static void writeIntArray(Parcel parcel, int param, int[] flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeIntArray(flag);
        finishHeader(parcel, index);

    }

    public static void writeList(Parcel parcel, int param, List flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeList(flag);
        finishHeader(parcel, index);

    }

    public static void writeLong(Parcel parcel, int param, long flag) {
        writeTag(parcel, param, 8);
        parcel.writeLong(flag);

    }

    public static void writeLongList(Parcel parcel, int param, List<Long> flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        // The record holds the element count and then each long in order; a null element throws
        // NullPointerException when it is unboxed.
        int size = flag.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            parcel.writeLong(flag.get(i));
        }
        finishHeader(parcel, index);

    }

    public static void writeLongObject(Parcel parcel, int param, Long flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        writeTag(parcel, param, 8);
        parcel.writeLong(flag);

    }

    /**
     * The int mode goes to writeToParcel as its flags, and isNew acts as the write-null flag.
     */
    public static void writeParcelable(Parcel parcel, int param, Parcelable flag, int mode, boolean isNew) {
        if (flag == null) {
            if (isNew) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        flag.writeToParcel(parcel, mode);
        finishHeader(parcel, index);

    }

    public static void writeString(Parcel parcel, int param, String flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeString(flag);
        finishHeader(parcel, index);

    }

    public static void writeStringList(Parcel parcel, int param, List<String> flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        parcel.writeStringList(flag);
        finishHeader(parcel, index);

    }

    /**
     * Inside one length-prefixed record, writes the element count, then for each element either 0
     * for null or a length-prefixed nested parcelable written with the caller's flags.
     */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int param, T[] flag, int mode, boolean isNew) {
        if (flag == null) {
            if (isNew) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        int size = flag.length;
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            T item = flag[i];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, (Parcelable) item, mode);
            }
        }
        finishHeader(parcel, index);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int param, List<T> flag, boolean mode) {
        if (flag == null) {
            if (mode) {
                writeTag(parcel, param, 0);
            }
            return;
        }
        int index = beginHeader(parcel, param);
        int size = flag.size();
        parcel.writeInt(size);
        for (int i = 0; i < size; i++) {
            T item = flag.get(i);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0, because the boolean mode here
                // only controls null handling.
                writeNestedParcelable(parcel, (Parcelable) item, 0);
            }
        }
        finishHeader(parcel, index);
    }


    /**
     * write header with a placeholder size and return the start position.
     *
     * @param out   Parcel
     * @param param id param name
     * @return int
     */
    private static int beginHeader(Parcel out, int param) {
        // OR-ing with 0xffff0000 sets all 16 high bits, which marks a record whose length follows
        // in the next int; any bits of param above the low 16 are lost in that marker.
        out.writeInt(param | 0xffff0000);
        // Placeholder for the payload length, filled in later by finishHeader; the returned
        // position is where the payload starts.
        out.writeInt(0);
        return out.dataPosition();
    }

    /**
     * Write size before the start position. Set back to end position.
     *
     * @param out            Parcel
     * @param startPosition start position
     */
    private static void finishHeader(Parcel out, int startPosition) {
        // Example: the tag is at 100 and the placeholder at 104, so startPosition is 108; a
        // 12-byte payload ends at 120, so 12 is written at 104 and the position goes back to 120
        // for the next field.
        int parcelableEnd = out.dataPosition();
        // startPosition - 4 is the placeholder written by beginHeader, so this must receive the
        // exact value that beginHeader returned.
        out.setDataPosition(startPosition - 4);
        out.writeInt(parcelableEnd - startPosition);
        out.setDataPosition(parcelableEnd);
    }


    /**
     * write parcel and its size.
     *
     * @param parcel Parcel
     * @param param  parcelable of field
     * @param mode   writeToParcel flags
     */
    private static <T extends Parcelable> void writeNestedParcelable(Parcel parcel, T param, int mode) {
        int startPosition = parcel.dataPosition();
        // This 1 is a placeholder that is overwritten below with the payload length, so the final
        // layout is length then payload, matching the 0 that the collection writers write for null
        // elements.
        parcel.writeInt(1);

        int startPoint = parcel.dataPosition();

        param.writeToParcel(parcel, mode);
        int endPoint = parcel.dataPosition();
        parcel.setDataPosition(startPosition);
        parcel.writeInt(endPoint - startPoint);
        // Returning to the end position stops later writes from overwriting the nested payload.
        parcel.setDataPosition(endPoint);
    }

    public static int beginObjectHeader(Parcel out) {
        // Uses the fixed id 20293 for the object's outer record; pass the returned position to
        // finishObjectHeader.
        return beginHeader(out, 20293);
    }

    public static void finishObjectHeader(Parcel out, int startPosition) {
        finishHeader(out, startPosition);
    }


    /**
     * write tag.
     *
     * @param parcel Parcel
     * @param param  param
     * @param type   type
     */
    private static void writeTag(Parcel parcel, int param, int type) {
        int tag = param;
        // The size goes in the high 16 bits: param 3 with type 4 gives 0x00040003; a param wider
        // than 16 bits would collide with the size.
        tag |= (type << 16);
        parcel.writeInt(tag);
    }
}
