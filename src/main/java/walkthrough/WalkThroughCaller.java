package walkthrough;

/**
 * WalkThrough画面の呼び出し元
 */
public enum WalkThroughCaller {
    /** アプリトップからの表示 */
    APP_TOP,
    /** ヘルプからの表示 */
    HELP,
    /** 被保険者紹介からの表示 */
    INSURED_INTRODUCE,
    /** ログイン（認知症保険）からの表示 */
    LOGIN_DEMENTIA,
    /** ログイン（統合）からの表示 */
    LOGIN_INTEGRATE,
    /** プレミアム移行からの表示 */
    MIGRATE
}
