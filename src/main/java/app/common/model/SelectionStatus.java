/*
 * Maps a selection flag code to SELECT or DONE through a map built at class load. Conversion runs
 * only from string to constant.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// 選択済みステータスを表すEnum
public enum SelectionStatus {
    SELECT("0"), // 未選択
    DONE("1"); // 選択済

    private final String code;

    private static final Map<String, SelectionStatus> codeMap;

    static {
        final SelectionStatus[] values = SelectionStatus.values();
        codeMap = new HashMap<>(values.length);
        for (SelectionStatus status : values) {
            codeMap.put(status.code, status);
        }
    }

    SelectionStatus(final String code) {
        this.code = code;
    }

    /**
     * Returns null for anything other than "0" or "1".
     */
    public static SelectionStatus fromCode(final String code) {
        return codeMap.get(code);
    }
}
