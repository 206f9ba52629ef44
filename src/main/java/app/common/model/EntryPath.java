/*
 * Lists the three entry paths, sales referral, campaign and organization ID, without codes.
 */
package app.common.model;

/**
 * エントリーパス区分を定義する.
 */
public enum EntryPath {

    /**
     * セールス紹介
     */
    SALES_INTRODUCE,

    /**
     * キャンペーン
     */
    CAMPAIGN,

    /**
     * 組織ID
     */
    ORGANIZATION_ID,
    ;
}
