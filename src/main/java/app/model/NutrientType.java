/*
 * Maps the nutrient codes used by the API to a display name and unit, with a static table built
 * from all constants for lookup by code.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public enum NutrientType {
    // API で使用される栄養素コードと対象栄養素の対応関係を定義する。
    PROTEIN("02", "たんぱく質", "g"),
    LIPID("03", "脂質", "g"),
    CARBOHYDRATE("04", "炭水化物", "g"),
    CALCIUM("05", "カルシウム", "mg"),
    IRON("06", "鉄", "mg"),
    VITAMIN_A("07", "ビタミンA", "\u03bcg"),
    VITAMIN_E("08", "ビタミンE", "mg"),
    VITAMIN_B1("09", "ビタミンB1", "mg"),
    VITAMIN_B2("10", "ビタミンB2", "mg"),
    VITAMIN_C("11", "ビタミンC", "mg"),
    FIBER("12", "食物繊維", "g"),
    SATURATED("13", "飽和脂肪酸", "g"),
    SALT("14", "塩分", "g");

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    private final static Map<String, NutrientType> nutrientsByCode = new HashMap<>();

    final private String name;
    final private String unit;
    final private String code;

    static {
        // Runs after every constant is constructed and after the map field above is initialised,
        // so each code is registered once.
        for (NutrientType nutrient : values()) {
            nutrientsByCode.put(nutrient.code, nutrient);
        }
    }

    NutrientType(String code, String name, String unit) {
        this.code = code;
        this.name = name;
        this.unit = unit;
    }

    public static NutrientType fromCode(String code) {
        // Returns null for any code not defined here.
        return nutrientsByCode.get(code);
    }
}
