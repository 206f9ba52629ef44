package walkthrough;

/**
 * WalkThrough画面のスタイル
 */
public enum WalkThroughStyle {
    /** スタンダード */
    STANDARD,
    /** プレミアム（プライマリ1） */
    PRIMARY_1,
    /** プレミアム（プライマリ2） */
    PRIMARY_2,
    /** プレミアム（セカンダリ） */
    SECONDARY
}
