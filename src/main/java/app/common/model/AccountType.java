package app.common.model;

/**
 * 会員種別を定義する.
 */
public enum AccountType {

    /**
     * スタンダード会員
     */
    STANDARD,

    /**
     * プレミアム会員
     */
    PREMIUM,

    /**
     * 組織プラン会員
     */
    ORGANIZATION;
}
