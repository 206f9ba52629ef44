/*
 * Implementations supply only getLabel, and getText returns the same text by default.
 */
package app.common.security;

/**
 * プルダウンの選択肢.
 */
public interface PullDownItem {

    /**
     * 表示文言を取得する.
     */
    String getLabel();

    /**
     * 表示文言を取得する.
     */
    default String getText() {
        return getLabel();
    }
}
