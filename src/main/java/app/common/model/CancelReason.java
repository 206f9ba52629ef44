/*
 * Pairs each cancellation reason with a code string and a display label. There is no lookup from
 * code back to a constant, so callers read getCode and getLabel from a chosen constant.
 */
package app.common.model;

// 解約理由を表すEnum
public enum CancelReason {
    REASON1("10", "アプリが使いづらい（重い・見づらい）"),
    REASON2("20", "コンテンツが楽しくなかった"),
    REASON3("30", "より良い類似アプリを使うことにした"),
    REASON4("40", "配信される通知が多い"),
    REASON5("99", "その他（フリーワード100文字：空欄可）");

    final private String code;
    final private String label;

    CancelReason(final String code, final String label) {
        this.code = code;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }
}
