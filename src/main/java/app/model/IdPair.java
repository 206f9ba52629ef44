/*
 * Holds two nullable Integer IDs and lets them pass through an Android Parcel. writeToParcel
 * writes primary then secondary, and the Parcel constructor reached through CREATOR reads them
 * back in that same order, so any new field must go at the same position in both.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * IDペアモデル
 */
public class IdPair implements Parcelable {
    /**
     *  プライマリID
     */
    private Integer primary;
    /**
     *  セカンダリID
     */
    private Integer secondary;

    /**
     * コンストラクタ
     *
     * @param primary プライマリID
     * @param secondary セカンダリID
     */
    public IdPair(Integer primary, Integer secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static final Parcelable.Creator<IdPair> CREATOR = new Parcelable.Creator<IdPair>() {
        @Override
        public IdPair createFromParcel(Parcel source) {
            return new IdPair(source);
        }

        @Override
        public IdPair[] newArray(int size) {
            return new IdPair[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used rather than writeInt so that a null ID survives the round trip.
        dest.writeValue(this.primary);
        dest.writeValue(this.secondary);
    }

    /**
     * コンストラクタ
     *
     * @param in Parcel
     */
    protected IdPair(Parcel in) {
        // The cast to Integer lets null through, matching what writeValue wrote for a null field.
        this.primary = (Integer) in.readValue(Integer.class.getClassLoader());
        this.secondary = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * プライマリIDを取得
     *
     * @return プライマリID
     */
    public Integer getPrimary() {
        return primary;
    }

    /**
     * セカンダリIDを取得
     *
     * @return セカンダリID
     */
    public Integer getSecondary() {
        return secondary;
    }
}
