/*
 * Reads and writes versioned-parcel fields directly on an android Parcel. Each field is laid out
 * as an int length, an int field id, and then the value. w opens a field by recording its start
 * and writing a placeholder length, and a() backfills that length when the next field opens. m
 * reads forward field by field, using each stored length to jump to the next header, until it
 * finds the requested id. b creates a nested reader or writer over the same Parcel for a
 * sub-object, bounded by the current field.
 */
package androidx.versionedparcelable;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

/**
 * 基于{@link Parcel}读写的{VersionedParcel}实现
 */
class a_2 extends VersionedParcel {
    /**
     * Exclusive upper bound for the scan in m; fields at or past it are never visited.
     */
    private final int endPosition;
    /**
     * Id of the field most recently read by m; it stays -1 until a header is read.
     */
    private int fieldId;
    /**
     * Id of the field being written, whose length a() will backfill; -1 means no field is open
     * yet.
     */
    private int currentField;
    private final Parcel parcel;
    /**
     * Read cursor: the offset of the next field header that m will read.
     */
    private int currentPosition;
    private final int startPosition;
    private final String prefix;
    /**
     * Maps a field id to the Parcel offset where its length placeholder was written. A repeated id
     * overwrites the earlier offset.
     */
    private final SparseIntArray positionMap;
    /**
     * The public constructor covers the Parcel from its current position to its data size, with an
     * empty prefix and three new empty maps.
     */
    a_2(Parcel parcel) { this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new u.a_2<String, Method>(), new u.a_2<String, Method>(), new u.a_2<String, Class>()); }
    private a_2(Parcel parcel, int start, int end, String prefix, u.a_2<String, Method> readMethodMap,
        u.a_2<String, Method> writeMethodMap, u.a_2<String, Class> parcelCreatorMap) {
        super(readMethodMap, writeMethodMap, parcelCreatorMap);
        this.positionMap = new SparseIntArray();
        this.currentField = -1;
        this.fieldId = -1;
        this.parcel = parcel;
        this.startPosition = start;
        this.endPosition = end;
        this.currentPosition = start;
        this.prefix = prefix;
    }

    @Override
    public boolean m(int fieldId) {
        while (true) {
            // Stops at the end bound; the final comparison then succeeds only if the last header
            // read matched.
            if (this.currentPosition >= this.endPosition) { break; }
            if (this.fieldId == fieldId) { return true; }
            // Gives up early when the decimal string of the last read id sorts after the requested
            // one. For example, after reading id 5 when asked for 3, "5" compares greater than
            // "3", so false is returned without scanning further.
            if (String.valueOf(this.fieldId).compareTo(String.valueOf(fieldId)) > 0) { return false; }

            // Reads the next header. After the two readInt calls the Parcel sits at the field's
            // value, so a match leaves it ready for the value read.
            this.parcel.setDataPosition(this.currentPosition);
            int fieldSize = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            // The stored length includes the header itself, so adding it moves the cursor straight
            // to the next field's header.
            this.currentPosition += fieldSize;
        }
        return this.fieldId == fieldId;
    }

    @Override
    protected VersionedParcel b() {
        int newEnd = this.currentPosition;
        // If no field has been read yet, the cursor still equals the start and the child keeps the
        // parent's end. Otherwise the child is limited to the end of the current field.
        if (newEnd == this.startPosition) { newEnd = this.endPosition; }
        // The child starts at the Parcel's current position, gets two more spaces of prefix, and
        // shares the parent's inherited a, b and c.
        return new a_2(this.parcel, this.parcel.dataPosition(), newEnd, this.prefix + "  ", this.a, this.b, this.c);
    }

    /**
     * 写入先前的字段数据长度
     */
    @Override
    public void a() {
        //存在当前字段时回填其长度
        if (this.currentField >= 0) {
            // Example: a field opened at offset 100, whose id and one int value are then written,
            // ends at 112, so 12 is written at 100, counting both header ints. The last field's
            // length is filled in only when a() is called again after it.
            int position = this.positionMap.get(this.currentField);
            int current = this.parcel.dataPosition();
            //跳回当前字段的起始位置
            this.parcel.setDataPosition(position);
            //写入当前字段数据长度
            this.parcel.writeInt(current - position);
            //恢复写入位置
            this.parcel.setDataPosition(current);
        }
    }

    @Override
    public boolean g() { return (this.parcel.readInt() != 0); }

    @Override
    protected CharSequence k() { return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel); }

    @Override
    public int o() { return this.parcel.readInt(); }

    @Override
    public String s() { return this.parcel.readString(); }

    @Override
    public byte[] i() {
        int length = this.parcel.readInt();
        // A negative length reads back as null, matching A, which writes -1 for a null array.
        if (length < 0) { return null; }
        byte[] bytes = new byte[length];
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public <T extends Parcelable> T q() { return (T) this.parcel.readParcelable(getClass().getClassLoader()); }

    @Override
    public void w(int fieldId) {
        // Closes the previous field first, so its length is fixed before the new header is
        // written.
        a();
        this.currentField = fieldId;
        this.positionMap.put(fieldId, this.parcel.dataPosition());
        // Zero is only a placeholder for the length; a() overwrites it once the field's value has
        // been written.
        E(0);
        E(fieldId);
    }

    @Override
    public void y(boolean val) { this.parcel.writeInt(val ? 1 : 0); }

    @Override
    protected void C(CharSequence cs) { TextUtils.writeToParcel(cs, this.parcel, 0); }

    @Override
    public void E(int val) { this.parcel.writeInt(val); }

    @Override
    public void G(Parcelable val) { this.parcel.writeParcelable(val, 0); }

    @Override
    public void I(String val) { this.parcel.writeString(val); }

    @Override
    public void A(byte[] val) {
        if (val != null) {
            this.parcel.writeInt(val.length);
            this.parcel.writeByteArray(val);
        }
        else { this.parcel.writeInt(-1); }
    }
}
