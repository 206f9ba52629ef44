/*
 * Parcelable holder for an analysis run: its counts, the position of the next item to analyze and
 * its array of KzshAnalysisItemInfo. Within this class the fields are set only by CREATOR, which
 * reads four ints and then the item array in the exact order writeToParcel writes them. Any change
 * to one side must be mirrored on the other. Callers read the state through getters, and
 * getNextAnalyzeItem bounds-checks the stored index.
 */
package jp.co.torvora.kazashireader.analyzeocrcore.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * 分析用情報を保持するクラス
 */
public class KzshAnalysisInfo implements Parcelable {
    /**
     * KZSH Creator. 本クラスのインスタンス復元に使用する。
     */
    public static final Parcelable.Creator<KzshAnalysisInfo> CREATOR = new Parcelable.Creator<KzshAnalysisInfo>() {

        @Override
        public KzshAnalysisInfo createFromParcel(final Parcel source) {

            final KzshAnalysisInfo info = new KzshAnalysisInfo();
            info.totalRcgNum = source.readInt();
            info.totalGroupNum = source.readInt();
            info.analyzeGroupNum = source.readInt();
            info.nextAnalyzeIndex = source.readInt();
            info.rcgItems = readKzshRcgItemInfoArray(source);

            return info;

        }

        @Override
        public KzshAnalysisInfo[] newArray(final int size) {

            return new KzshAnalysisInfo[size];
        }
    };

    /**
     * インスタンス保持用キー
     */
    public static final String KEY = KzshAnalysisInfo.class.getName();
    /** 認識された合計の数 */
    private int totalRcgNum;
    /** 認識された合計のグループ数 */
    private int totalGroupNum;
    /** 認識分析の必要なデータのグループ数 */
    private int analyzeGroupNum;
    /** 次に分析するアイテムの位置 */
    private int nextAnalyzeIndex;

    /** 分析アイテム */
    private KzshAnalysisItemInfo[] rcgItems = new KzshAnalysisItemInfo[0];

    /**
     * Parcelからインスタンスを読み込みKzshAnalysisItemInfo配列を作成する。
     * @param src 作成元Parcel
     * @return インスタンスを読み込み作成された配列
     */
    public static KzshAnalysisItemInfo[] readKzshRcgItemInfoArray(final Parcel src) {

        // readParcelableArray returns a Parcelable[], which cannot be cast to the subtype.
        // Arrays.copyOf therefore builds a new KzshAnalysisItemInfo[] of the same length holding
        // the same element references. A null array read from the parcel yields null.
        final Parcelable[] parcelableArray = src.readParcelableArray(KzshAnalysisItemInfo.class.getClassLoader());
        return parcelableArray != null ? Arrays.copyOf(parcelableArray, parcelableArray.length,
                KzshAnalysisItemInfo[].class) : null;
    }

    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * 認識分析の必要なデータのグループ数を取得します。
     *
     * @return 認識分析の必要なデータのグループ数
     */
    public int getAnalyzeGroupNum() {

        return analyzeGroupNum;
    }

    /**
     *
     * @return 分析アイテム
     */
    public KzshAnalysisItemInfo[] getItems() {

        // The clone is shallow: callers may reorder or replace entries in the returned array
        // without affecting this object, but the items themselves are shared.
        return rcgItems.clone();
    }

    /**
     * 次に分析するアイテムの位置を取得します。
     *
     * @return 次に分析するアイテムの位置
     */
    public int getNextAnalyzeIndex() {

        return nextAnalyzeIndex;
    }

    /**
     * 次に分析するアイテムを取得します。
     *
     * @return 次に分析するアイテムの位置にあるKzshAnalysisItemInfo<br/>
     * 分析するアイテムがなかった場合にはnullを返します。<br/>
     * （次に分析するアイテムの位置が負の値またはアイテムの数を超えている場合）
     */
    public KzshAnalysisItemInfo getNextAnalyzeItem() {

        // For example, with three items an index of 2 returns the third item, while -1 or 3
        // returns null.
        if (nextAnalyzeIndex < 0) {
            return null;
        }
        if (nextAnalyzeIndex < rcgItems.length) {
            return rcgItems[nextAnalyzeIndex];
        } else {
            return null;
        }
    }

    /**
     * 認識された合計のグループ数を取得します。
     *
     * @return 認識された合計のグループ数
     */
    public int getTotalGroupNum() {

        return totalGroupNum;
    }

    /**
     * 認識された合計の数を取得します。
     *
     * @return 認識された合計の数
     */
    public int getTotalRcgNum() {

        return totalRcgNum;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {

        dest.writeInt(this.totalRcgNum);
        dest.writeInt(this.totalGroupNum);
        dest.writeInt(this.analyzeGroupNum);
        dest.writeInt(this.nextAnalyzeIndex);
        // The array is written as the last field, matching readKzshRcgItemInfoArray as the last
        // read in CREATOR.
        dest.writeParcelableArray(this.rcgItems, 0);

    }
}
