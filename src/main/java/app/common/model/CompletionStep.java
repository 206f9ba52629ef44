/*
 * Translates initial-setup progress codes to constants and back: fromCode looks up the map filled
 * at class load, and getCode returns the stored string.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// 初期設定の完了段階を表すEnum
public enum CompletionStep {
    INITIAL_COMP("0110"), // 初期設定完了
    TOP_EXPLANATION_COMP("0120"), // トップ画面説明完了
    HEIGHT_AND_WEIGHT_COMP("0130"), // 身長・体重入力完了
    COURSE_SETTING_COMP("0140"), // コース設定完了
    INITIAL_TUTORIAL_COMP("0150"), // 初期チュートリアル完了
    PREMIUM_NOT_REGISTERED("9999"); // プレミアム未登録

    private static final Map<String, CompletionStep> codeMap;

    static {
        final CompletionStep[] values = values();
        codeMap = new HashMap<>(values.length);
        for (CompletionStep value : values) {
            codeMap.put(value.code, value);
        }
    }

    private final String code;

    CompletionStep(final String code) {
        this.code = code;
    }

    public static CompletionStep fromCode(String code) {
        return codeMap.get(code);
    }

    public String getCode() {
        return code;
    }
}
