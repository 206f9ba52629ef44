/*
 * Holds one read field (item name, read value, unit, limits, judgement, mapping number, note,
 * value count, send key, field name) so that it can be passed between screens as a Parcelable.
 * writeToParcel writes the eleven fields in a fixed order. The private Parcel constructor reads
 * them back in that same order and passes them to the public constructor, so a field added or
 * moved must change in both places. Only the value can change after construction, through
 * setValue.
 */
package jp.co.brisatia.ocr_lib;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 読み取り項目。画面の項目名、読み取った値、サーバーの対応表(mapping)の番号、送信時のキーを持つ。
 * 画面間は Parcelable の配列("read_item_list")で受け渡す。
 */
public class ReadItem implements Parcelable {

    /**
     * The Android framework uses CREATOR to rebuild a single item or a whole array when it reads a
     * parcel, for example an array passed between screens.
     */
    public static final Parcelable.Creator<ReadItem> CREATOR = new Parcelable.Creator<ReadItem>() {
        @Override
        public ReadItem createFromParcel(Parcel source) {
            // Rebuilding goes through the private Parcel constructor, which relies on
            // writeToParcel's field order.
            return new ReadItem(source);
        }

        @Override
        public ReadItem[] newArray(int size) {
            // The array comes back filled with nulls; the framework fills in each slot with
            // createFromParcel.
            return new ReadItem[size];
        }
    };

    /** 項目名 */
    private final String itemName;
    /** 読み取った値(未読み取りは空文字) */
    private String value;
    /** 単位 */
    private final String unit;
    /** 基準値下限 */
    private final String lowerLimit;
    /** 基準値上限 */
    private final String upperLimit;
    /** 判定 */
    private final String judgement;
    /** 対応表の番号 */
    private final int mappingId;
    /** 備考 */
    private final String note;
    /** 読み取る値の数 */
    private final int valueCount;
    /** 送信時のキー */
    private final String key;
    /** 入力欄の種類(送信キーと同じ名前) */
    private final String fieldName;

    /**
     * Every argument is stored as given, with no checks. A null string still survives parcelling,
     * because Parcel writes a null string and reads it back as null.
     */
    public ReadItem(String itemName, String value, String unit, String lowerLimit, String upperLimit, String judgement,
                    int mappingId, String note, int valueCount, String key, String fieldName) {
        this.itemName = itemName;
        this.value = value;
        this.unit = unit;
        this.lowerLimit = lowerLimit;
        this.upperLimit = upperLimit;
        this.judgement = judgement;
        this.mappingId = mappingId;
        this.note = note;
        this.valueCount = valueCount;
        this.key = key;
        this.fieldName = fieldName;
    }

    private ReadItem(Parcel source) {
        // Java evaluates arguments from left to right, so the reads run in order: six strings, the
        // mapping number as an int, the note, the value count as an int, then the key and field
        // name. This matches writeToParcel exactly.
        this(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(),
                source.readString(), source.readInt(), source.readString(), source.readInt(), source.readString(),
                source.readString());
    }

    public String getItemName() {
        return itemName;
    }

    public String getValue() {
        return value;
    }

    /**
     * The value is the only field that can change after construction. A change shows up only in
     * parcels written after the call.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public int getMappingId() {
        return mappingId;
    }

    public String getKey() {
        return key;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the item holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads them.
        dest.writeString(itemName);
        dest.writeString(value);
        dest.writeString(unit);
        dest.writeString(lowerLimit);
        dest.writeString(upperLimit);
        dest.writeString(judgement);
        // The two ints sit between strings. If a write used a different type or position, every
        // later read would be misaligned.
        dest.writeInt(mappingId);
        dest.writeString(note);
        dest.writeInt(valueCount);
        dest.writeString(key);
        dest.writeString(fieldName);
    }
}
