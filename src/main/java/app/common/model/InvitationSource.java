package app.common.model;

// 招待の招待元を表すEnum
public enum InvitationSource {
    /**
     * This type has no codes. The name or ordinal is its identity.
     */
    SALES_INVITATION, // 営業招待
    INSURED_INVITATION, // 被保険者招待
    CONTRACTOR_WEB, // Contractor-Web招待
    BACK_TO_HOME; // ホームに戻る
}
