package app.common.model;

// 画面一覧を表すEnum
public enum ScreenPath {
    STANDARD_HOME("campaign_home"), // 標準トップ
    PREMIUM_HOME("honkaku_home"), // プレミアムトップ
    FACE_AI("face-ai"), // 顔AI
    REBORN_MAGIC("reborn_magic"), // リボマジ
    COLUMN("column"), // コラム
    TANITA("tanita"), // TANITA
    FINC("finc"), // fiNC
    CALORIE_CHECK("calorie_check"), // 楽チェック
    /**
     * The constant is named DECEASE, but the path string is "disease_risk_check".
     */
    DECEASE_RISK_CHECK("disease_risk_check"), // 病気リスク判定
    MEDICINE("medicine"), // お薬手帳
    MEDICAL_CHECKUP("medical_checkup"), // 健診
    ACTIVITY_REPORT("activity_report"), // 活動レポート
    MEDICAL_SUPPORT("medical_support"), // メディカルサポート
    NOTIFICATION_DETAIL_URL("notification_detail_url"), // お知らせ
    MEDICAL_CHECKUP_TRIAL("medical_checkup_trial"), // 健診お試し
    FAMILY_REGISTRATION("family_registration"), // 家族登録
    PASSWORD_CONFIRM("password_confirm"), // パスワード確認
    LINK_N_COM("linkncom"),
    /**
     * The path is spelled "friend_invitaion", and lookup must use that exact string.
     */
    FRIEND_INVITATION("friend_invitaion"), //　友達招待
    CONTRACTOR_SITE("contractor_site"), // 契約者サイト
    FAQ("faq"), // よくある質問
    ORG_CALORIE_CHECK("calorie_check_webview"), // 楽チェックWebView
    STRETCH_MOVIE("stretch_movie"), // ストレッチ動画
    EXERCISE_RECORD("exercise_record"),
    ORGANIZATION_HOME("organization_home"), // 組織トップ
    CONVENIENCE("convenience"), //　コンテンツ一覧
    CONVENIENCE_TOP("convenience_top"), //　コンビニトップ
    CONVENIENCE_SEARCH("convenience_search"), //　コンビニ一覧
    OIKEN("oiken"),
    OIKEN_SEARCH_FAVORITE("oiken_search_favorite"), //　お気に入り検索
    OIKEN_SEARCH("oiken_search"), //　通常検索
    POINT_SITE("point_site"), //　ポイントサイト
    POINT_HISTORY("point_history"), // ポイント履歴
    STRESS_CHECK("stress_checker"), //ストレスチェッカー
    STOP_SMOKING("stop_smoking"),           //禁煙
    INSPECTION_SITE("inspection_site"), // 検査サイト
    BIOMETRIC("biometric"), // 生体認証
    BRAINEXERCISE("brain_trainer_exercise_webview"), // 脳トレ
    QRCODE_ROUTE("qrcode_route"), // QRコード経由
    HEALTH_CATEGORY("health_category"), // カテゴリー画面（健康）
    INSURANCE_CATEGORY("insurance_category"), // カテゴリー画面（保険）
    INFO_CATEGORY("info_category"), // カテゴリー画面（ライフ情報）
    WEEKLY_STEP("weekly_step"), // 週間歩数画面
    DATCHI_LINK("datchi_link"),
    ;

    /**
     * This type has no reverse lookup. Callers have to iterate values() to match a path.
     */
    private final String path;

    /**
     * path is the string key for each screen. These strings are compared exactly, so changing
     * their spelling breaks any lookup done by path.
     */
    ScreenPath(final String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
