/*
 * Maps integer gender codes to constants using an Android SparseArray filled at class load.
 * Lookups return null for codes it does not hold.
 */
package app.common.model;

import android.util.SparseArray;

// 性別を表すEnum
public enum Gender {
    MALE(1, "男性"),
    FEMALE(2, "女性");

    private final int code;
    private final String label;

    private static final SparseArray<Gender> codeMap;

    static {
        codeMap = new SparseArray<>();
        final Gender[] values = Gender.values();
        for (Gender gender : values) {
            codeMap.put(gender.code, gender);
        }
    }

    Gender(final int code, final String label) {
        this.code = code;
        this.label = label;
    }

    public static Gender fromCode(final int code) {
        return codeMap.get(code);
    }

    /**
     * Checks for null first, because passing a null Integer on to fromCode would unbox it and
     * throw NullPointerException. For example, 2 gives FEMALE and 0 gives null.
     */
    public static Gender fromNullableCode(final Integer code) {
        if (code == null) {
            return null;
        }
        return fromCode(code);
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
