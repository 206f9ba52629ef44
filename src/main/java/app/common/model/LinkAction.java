/*
 * Maps each link action, from close-only to web view, to a one-character code, and resolves
 * incoming codes through a static map.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * リンクアクションを定義する.
 */
public enum LinkAction {

    /**
     * 閉じるのみ（遷移なし）
     */
    CLOSE("0"),

    /**
     * アプリ内URL遷移
     */
    INTERNAL_URL("1"),

    /**
     * 外部URL遷移
     */
    EXTERNAL_URL("2"),

    /**
     * WebView表示
     */
    WEB_VIEW("3"),
    ;

    /**
     * コードとオブジェクトの紐付けマップ
     */
    private static final Map<String, LinkAction> codeMap;

    /**
     * コード
     */
    private final String code;

    static {
        // Runs after the four constants are built; the map's initial capacity is set to their
        // count.
        LinkAction[] actions = LinkAction.values();
        codeMap = new HashMap<>(actions.length);
        for (LinkAction action : actions) {
            codeMap.put(action.code, action);
        }
    }

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    LinkAction(final String code) {
        this.code = code;
    }

    /**
     * コードからこのオブジェクトを取得する.
     *
     * @param code コード
     * @return このオブジェクト
     */
    public static LinkAction fromCode(final String code) {
        // Matching is on the exact string: "2" gives EXTERNAL_URL, while "4" or null give null.
        return codeMap.get(code);
    }
}
