/*
 * Holds one feeling option (order, name, description) that can travel through a Bundle as a
 * Parcelable. Lombok's @Data supplies its accessors, equals, hashCode and toString.
 */
package app.recipe.list;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Data;

@Data
public class OikenRecipeSearchKibunItem implements Parcelable {
    private int order;
    private String name;
    private String description;

    public OikenRecipeSearchKibunItem() {}

    /**
     * Fields are read in the same order writeToParcel writes them: an int, then two strings.
     * Changing one side alone would mix up the values.
     */
    public OikenRecipeSearchKibunItem(Parcel in) {
        order = in.readInt();
        name = in.readString();
        description = in.readString();
    }

    public static final Creator<OikenRecipeSearchKibunItem> CREATOR = new Creator<OikenRecipeSearchKibunItem>() {
        @Override
        public OikenRecipeSearchKibunItem createFromParcel(Parcel in) {
            return new OikenRecipeSearchKibunItem(in);
        }

        @Override
        public OikenRecipeSearchKibunItem[] newArray(int size) {
            return new OikenRecipeSearchKibunItem[size];
        }
    };

    /**
     * Placeholder item with order -1 and no name or description, built once in the static block.
     */
    public static OikenRecipeSearchKibunItem EMPTY;
    static {
        OikenRecipeSearchKibunItem emptyKibun = new OikenRecipeSearchKibunItem();
        emptyKibun.setOrder(-1);
        emptyKibun.setName(null);
        emptyKibun.setDescription(null);
        EMPTY = emptyKibun;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(order);
        parcel.writeString(name);
        parcel.writeString(description);
    }
}
