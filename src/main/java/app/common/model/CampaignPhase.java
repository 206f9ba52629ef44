/*
 * Maps campaign phase codes in string form to constants through a lookup table built once when the
 * enum loads, and fromCode returns null for any code not listed, including null.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

// キャンペーンの応募状況を表すEnum
public enum CampaignPhase {
    APPLY_START("1"), // 応募受付開始
    APPLY_END("2"), // 応募受付終了
    VOTE_START("3"), // 投票受付開始
    VOTE_END("4"), // 投票受付終了
    BEST10("5"), // ベスト10決定
    GENERIC("6"); // 汎用

    private final String code;

    private static final Map<String, CampaignPhase> codeMap;

    static {
        final CampaignPhase[] values = CampaignPhase.values();
        codeMap = new HashMap<>(values.length);
        for (CampaignPhase phase : values) {
            codeMap.put(phase.code, phase);
        }
    }

    CampaignPhase(final String code) {
        this.code = code;
    }

    public static CampaignPhase fromCode(final String code) {
        // Returns null rather than throwing for an unknown code. For example, fromCode("7") gives
        // null.
        return codeMap.get(code);
    }
}
