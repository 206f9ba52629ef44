package app.common.model;

/**
 * エントリーポイントを表す
 */
public enum EntryPoint {
    /**
     * Only the names carry meaning; there are no codes.
     */
    OTHER, // その他
    INITIAL_REGISTRATION, // 新規登録
    SETTING_MENU,    // 設定メニュー
}
