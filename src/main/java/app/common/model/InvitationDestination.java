/*
 * Plain constants with no code or data, told apart only by identity and declaration order.
 */
package app.common.model;

/**
 * 紹介後の遷移先を表す
 */
public enum InvitationDestination {
    SALES_INVITATION,
    PREMIUM_GUIDE,              // PRMへの案内
    INSURED_INVITATION,         // 被保険者招待
    GO_TO_HOME,                 // ホーム画面に行くだけ
}
