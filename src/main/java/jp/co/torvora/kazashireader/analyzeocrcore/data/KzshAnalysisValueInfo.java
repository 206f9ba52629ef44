/*
 * Parcelable value of one item: the value as encoded bytes, a four-int bounding rectangle and a
 * word distance. writeToParcel parcels them in that order, and CREATOR reads them back in the same
 * order.
 */
package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import app.text.SjisStringCodec;
import app.util.parcel.ParcelBytes;

/**
 * アイテムの値情報を保持するクラス
 */
public class KzshAnalysisValueInfo implements Parcelable {

    /**
     * KZSH Creator. 本クラスのインスタンス復元に使用する。
     */
    public static final Parcelable.Creator<KzshAnalysisValueInfo> CREATOR = new Parcelable.Creator<KzshAnalysisValueInfo>() {

        @Override
        public KzshAnalysisValueInfo createFromParcel(final Parcel source) {

            final KzshAnalysisValueInfo v = new KzshAnalysisValueInfo();
            v.sjisValue = ParcelBytes.readByteArrayWithLength(source);
            // readIntArray fills the existing four-element rect, so the written array must also
            // hold four ints or the read throws.
            source.readIntArray(v.rect);
            v.distanceWordNum = source.readInt();

            return v;
        }

        @Override
        public KzshAnalysisValueInfo[] newArray(final int size) {

            return new KzshAnalysisValueInfo[size];
        }

    };
    /** OCR結果/OCR数値 */
    private byte[] sjisValue = new byte[0];

    /** OCR結果/結果の外接矩形 */
    private int[] rect = new int[4];

    /** OCR結果/ワードの距離 */
    private int distanceWordNum;

    public void clearValue(){
        // Resets in place: the value becomes the codec's encoding of an empty string and the same
        // rect array is zeroed, so copies already taken from getRect are unaffected.
        sjisValue = SjisStringCodec.encode("");
        rect[0] = 0;
        rect[1] = 0;
        rect[2] = 0;
        rect[3] = 0;
        distanceWordNum = 0;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * 結果の外接矩形を取得します。
     *
     * @return 外接矩形(要素数4のint型配列)
     */
    public int[] getRect() {

        // Returns a copy, so callers cannot change this object's rectangle.
        return rect.clone();
    }

    /**
     * 単語の間隔を取得します。
     *
     * @return 単語間の距離
     */
    public int getDistanceWordNum() {

        return distanceWordNum;
    }

    /**
     *
     * @return アイテム値
     */
    public String getValue() {

        return SjisStringCodec.decode(sjisValue);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        ParcelBytes.writeByteArrayWithLength(dest, this.sjisValue);
        dest.writeIntArray(this.rect);
        dest.writeInt(this.distanceWordNum);
    }

}
