/*
 * Holds an immutable calorie range plus display, unit and icon labels, and moves it between
 * Android components through a Parcel. writeToParcel and the Parcel constructor must use the same
 * field order, two ints followed by four strings, and the framework rebuilds instances through
 * CREATOR.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public final class ContractorCalorieDataModel implements Parcelable {
    // 消費カロリー最小
    private final int minCal;
    // 消費カロリー最大
    private final int maxCal;
    // 表示名
    private final String dispName;
    // 単位名
    private final String unitName;
    // アイコン名
    private final String iconName;
    // アイコン種別
    private final String iconType;

    @Override
    public int describeContents() {
        // Zero means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must also be made in the Parcel constructor, or the fields are
        // read back shifted.
        dest.writeInt(minCal);
        dest.writeInt(maxCal);
        dest.writeString(dispName);
        dest.writeString(unitName);
        dest.writeString(iconName);
        dest.writeString(iconType);
    }

    /**
     * コンストラクタ
     *
     * @param minCal 消費カロリー最小
     * @param maxCal 消費カロリー最大
     * @param dispName 表示名
     * @param unitName 単位名
     * @param iconName アイコン名
     * @param iconType アイコン種別
     */
    public ContractorCalorieDataModel(final int minCal,
                                      final int maxCal,
                                      final String dispName,
                                      final String unitName,
                                      final String iconName,
                                      final String iconType) {
        this.minCal = minCal;
        this.maxCal = maxCal;
        this.dispName = dispName;
        this.unitName = unitName;
        this.iconName = iconName;
        this.iconType = iconType;
    }

    /**
     * コンストラクタ
     *
     * @param in Parcel
     */
    public ContractorCalorieDataModel(Parcel in) {
        // Reads the values in the order writeToParcel wrote them and passes them through the main
        // constructor.
        this(
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readString());
    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels the class.
     */
    public static final Creator<ContractorCalorieDataModel> CREATOR =
            new Creator<ContractorCalorieDataModel>() {
        @Override
        public ContractorCalorieDataModel createFromParcel(Parcel source) {
            return new ContractorCalorieDataModel(source);
        }

        @Override
        public ContractorCalorieDataModel[] newArray(int size) {
            return new ContractorCalorieDataModel[size];
        }
    };
}
