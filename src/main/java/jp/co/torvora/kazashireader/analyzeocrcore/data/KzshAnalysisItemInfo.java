/*
 * Parcelable record for one analyzed item: a group number, three category names kept as encoded
 * byte arrays, five value slots of KzshAnalysisValueInfo, a completion flag and an analysis state.
 * CREATOR reads the fields and writeToParcel writes them in one fixed order, so both must change
 * together. The name getters decode the stored bytes on each call. clearData resets the results
 * but keeps the group number and the names.
 */
package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.SjisStringCodec;
import app.util.parcel.ParcelBytes;

/**
 * 分析済みOCR結果のアイテム情報を保持するクラス
 *
 * OCR結果データを分析して得たデータを保持します。<br/>
 * アイテム名は大分類・中分類・小分類に分けて保存されます。
 */
public class KzshAnalysisItemInfo implements Parcelable {
    /**
     * KZSH Creator. 本クラスのインスタンス復元に使用する。
     */
    public static final Parcelable.Creator<KzshAnalysisItemInfo> CREATOR = new Parcelable.Creator<KzshAnalysisItemInfo>() {

        @Override
        public KzshAnalysisItemInfo createFromParcel(final Parcel source) {
            final KzshAnalysisItemInfo info = new KzshAnalysisItemInfo();
            info.groupNum = source.readInt();
            // Each name is read through ParcelBytes as a length-prefixed byte array, the
            // counterpart of writeByteArrayWithLength in writeToParcel.
            info.sjisItemNameLarge = ParcelBytes.readByteArrayWithLength(source);
            info.sjisItemNameMiddle = ParcelBytes.readByteArrayWithLength(source);
            info.sjisItemNameSmall = ParcelBytes.readByteArrayWithLength(source);
            // readParcelable uses this class loader to find the CREATOR of KzshAnalysisValueInfo,
            // and a slot written as null comes back null.
            info.valueInfo1 = (KzshAnalysisValueInfo) source
                    .readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
            info.valueInfo2 = (KzshAnalysisValueInfo) source
                    .readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
            info.valueInfo3 = (KzshAnalysisValueInfo) source
                    .readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
            info.valueInfo4 = (KzshAnalysisValueInfo) source
                    .readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
            info.valueInfo5 = (KzshAnalysisValueInfo) source
                    .readParcelable(KzshAnalysisValueInfo.class.getClassLoader());
            // Both ints are read last because writeToParcel writes them after the five value
            // slots.
            info.completed = source.readInt();
            info.itemAnalyzeState = source.readInt();
            return info;
        }
        @Override
        public KzshAnalysisItemInfo[] newArray(final int size) {
            return new KzshAnalysisItemInfo[size];
        }
    };
    /** グループ番号 */
    private int groupNum;
    /** 分析結果/OCR結果 大分類 */
    private byte[] sjisItemNameLarge = new byte[0];

    /** 分析結果/OCR結果 中分類 */
    private byte[] sjisItemNameMiddle = new byte[0];

    /** 分析結果/OCR結果 小分類 */
    private byte[] sjisItemNameSmall = new byte[0];

    /** OCR結果アイテム値 */
    private KzshAnalysisValueInfo valueInfo1;
    /** OCR結果アイテム値 */
    private KzshAnalysisValueInfo valueInfo2;
    /** OCR結果アイテム値 */
    private KzshAnalysisValueInfo valueInfo3;
    /** OCR結果アイテム値 */
    private KzshAnalysisValueInfo valueInfo4;
    /** OCR結果アイテム値 */
    private KzshAnalysisValueInfo valueInfo5;

    /** 結果獲得処理進行完了フラグ */
    private int completed;
    /** アイテム分析状態 */
    private int itemAnalyzeState;

    public void clearData(){
        // Each value object is cleared in place rather than replaced, so all five slots must be
        // non-null here or the call throws a NullPointerException.
        valueInfo1.clearValue();
        valueInfo2.clearValue();
        valueInfo3.clearValue();
        valueInfo4.clearValue();
        valueInfo5.clearValue();

        // Zero makes isCompleted return false. groupNum and the three names are left unchanged.
        completed = 0;
        itemAnalyzeState = 0;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * グループ番号を取得します。
     *
     * @return グループ番号
     */
    public int getGroupNum() {

        return groupNum;
    }

    /**
     * 分析状態を取得します。
     *
     * @return 分析状態
     */
    public int getItemAnalyzeState(){
        // Returns the raw int; this class gives its values no meaning beyond clearData resetting
        // it to 0.
        return itemAnalyzeState;
    }

    /**
     * アイテム分類の大分類を取得します。
     *
     * @return 大分類
     */
    public String getItemNameLarge() {

        // Decoding happens on every call, so each call returns a new String built from the stored
        // bytes.
        return SjisStringCodec.decode(sjisItemNameLarge);
    }

    /**
     * アイテム分類の中分類を取得します。
     *
     * @return 中分類
     */
    public String getItemNameMiddle() {

        return SjisStringCodec.decode(sjisItemNameMiddle);
    }

    /**
     * アイテム分類の小分類を取得します。
     *
     * @return 小分類
     */
    public String getItemNameSmall() {

        return SjisStringCodec.decode(sjisItemNameSmall);
    }

    /**
     * @return アイテム値1
     */
    public KzshAnalysisValueInfo getValueInfo1() {

        return valueInfo1;
    }

    /**
     * @return アイテム値2
     */
    public KzshAnalysisValueInfo getValueInfo2() {

        return valueInfo2;
    }

    /**
     * @return アイテム値3
     */
    public KzshAnalysisValueInfo getValueInfo3() {

        return valueInfo3;
    }

    /**
     * @return アイテム値4
     */
    public KzshAnalysisValueInfo getValueInfo4() {

        return valueInfo4;
    }

    /**
     * @return アイテム値5
     */
    public KzshAnalysisValueInfo getValueInfo5() {

        return valueInfo5;
    }

    /**
     *
     * @return 結果獲得処理進行完了フラグ
     */
    public boolean isCompleted() {

        // Only the exact value 1 counts as completed; 0 and any other value, such as 2, give
        // false.
        return completed == 1;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        // The order here is the wire format: one int, three length-prefixed byte arrays, five
        // parcelables, then two ints.
        dest.writeInt(this.groupNum);
        ParcelBytes.writeByteArrayWithLength(dest, this.sjisItemNameLarge);
        ParcelBytes.writeByteArrayWithLength(dest, this.sjisItemNameMiddle);
        ParcelBytes.writeByteArrayWithLength(dest, this.sjisItemNameSmall);

        // The incoming flags are passed on to each value slot's own writeToParcel.
        dest.writeParcelable(this.valueInfo1, flags);
        dest.writeParcelable(this.valueInfo2, flags);
        dest.writeParcelable(this.valueInfo3, flags);
        dest.writeParcelable(this.valueInfo4, flags);
        dest.writeParcelable(this.valueInfo5, flags);

        dest.writeInt(this.completed);
        dest.writeInt(this.itemAnalyzeState);
    }
}
