/*
 * Maps the string codes "-1", "0" and "1" to sign constants through a lookup table filled once
 * when the enum loads. fromValue returns null for any other code, including null.
 */
package jp.co.lorlenix.kenkoappli.presentation.view.calorie.view;

import java.util.HashMap;
import java.util.Map;

enum CalorieSign {
    MINUS("-1"),
    NORMAL("0"),
    PLUS("1");

    private final String value;
    private static final Map<String, CalorieSign> lookup = new HashMap<String, CalorieSign>();

    static {
        for (CalorieSign d : CalorieSign.values()) {
            lookup.put(d.value, d);
        }
    }

    CalorieSign(String value) {
        this.value = value;
    }

    static CalorieSign fromValue(String calorieSign) {
        return lookup.get(calorieSign);
    }
}
