/*
 * Maps four-digit meal codes to constants through a table built once at class load, and gives each
 * constant an Android string resource id for its display label.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

import jp.co.neofirst.kenkoappli.R;

/**
 * 食事の種別を表す
 */
public enum MealType {
    HEALTHY_FULL("9801", R.string.meal_type_healthy_full),
    BALANCED_DIET("9802", R.string.meal_type_balance_diet),
    LOW_SALT("9803", R.string.meal_type_low_salt),
    VESSEL_REFRESH("9804", R.string.meal_type_vessel_refresh);

    private static final Map<String, MealType> codeMap;

    static {
        MealType[] values = MealType.values();
        codeMap = new HashMap<>(values.length);
        for (MealType mealType : values) {
            codeMap.put(mealType.code, mealType);
        }
    }

    private final String code;
    private final int labelResId;

    MealType(String code, int labelResId) {
        this.code = code;
        this.labelResId = labelResId;
    }

    public static MealType fromCode(String code) {
        // Returns null when the code is null or unmatched, for example "9805"; a match such as
        // "9803" gives LOW_SALT.
        return codeMap.get(code);
    }

    public int getLabelResId() {
        return this.labelResId;
    }

    public String getCode() {
        return this.code;
    }
}
