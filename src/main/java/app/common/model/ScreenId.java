/*
 * Gives each screen a fixed text identifier, read through getCode. There is no lookup from text
 * back to a constant, so identifiers only flow outward. Each code is written out by hand rather
 * than derived from the constant name: DECEASE_RISK_CHECK sends "disease_risk_check",
 * ORG_CALORIE_CHECK sends "calorie_check_webview", BRAINEXERCISE sends
 * "brain_trainer_exercise_webview", LINK_N_COM sends "linkncom", and FACE_AI uses a hyphen in
 * "face-ai". ScreenNavigation pairs these screens with a route and a trigger.
 */
package app.common.model;

/**
 * スクリーンIDを定義する.
 */
public enum ScreenId {

    /**
     * キャンペーンホーム
     */
    CAMPAIGN_HOME("campaign_home"),

    /**
     * 本格ホーム
     */
    HONKAKU_HOME("honkaku_home"),

    /**
     * 顔AI年齢AI
     */
    FACE_AI("face-ai"),

    /**
     * 若返りMAGIC
     */
    REBORN_MAGIC("reborn_magic"),

    /**
     * コラム
     */
    COLUMN("column"),

    /**
     * 体組成計
     */
    TANITA("tanita"),

    /**
     * 金融サービス
     */
    FINC("finc"),

    /**
     * カロリーチェック
     */
    CALORIE_CHECK("calorie_check"),

    /**
     * 疾病リスク
     */
    DECEASE_RISK_CHECK("disease_risk_check"),

    /**
     * お薬手帳
     */
    MEDICINE("medicine"),

    /**
     * 健康診断結果表示
     */
    MEDICAL_CHECKUP("medical_checkup"),

    /**
     * 活動レポート
     */
    ACTIVITY_REPORT("activity_report"),

    /**
     * 通院するか
     */
    MEDICAL_SUPPORT("medical_support"),

    /**
     * お知らせ
     */
    NOTIFICATION("notification"),

    /**
     * 健康診断結果とりこみモーダル
     */
    MEDICAL_CHECKUP_TRIAL("medical_checkup_trial"),

    /**
     * Disney+ ON遷移
     */
    DISNEY_ON("disney_on"),

    /**
     * Disney+ OFF遷移
     */
    DISNEY_OFF("disney_off"),

    /**
     * 家族会員登録済み
     */
    FAMILY_REGISTRATION("family_registration"),

    /**
     * パスワード再登録（ログインTOP）
     */
    PASSWORD_FORGET("password_forget"),

    /**
     * Link'N'Comレシピ詳細
     */
    LINK_N_COM("linkncom"),

    /**
     * 招待する（招待キャンペーン）
     */
    FRIEND_INVITATION("friend_invitaion"),

    /**
     * 受注サイト遷移
     */
    CONTRACTOR_SITE("contractor_site"),

    /**
     * FAQ
     */
    FAQ("faq"),

    /**
     * カロリーチェック（組織プラン）
     */
    ORG_CALORIE_CHECK("calorie_check_webview"),

    /**
     * ストレッチムービー
     */
    STRETCH_MOVIE("stretch_movie"),

    /**
     * 約款スタンダード
     */
    REGION_STD("region_std"),

    /**
     * 約款プレミアム
     */
    REGION_PRM("region_prm"),

    /**
     * 運動記録
     */
    EXERCISE_RECORD("exercise_record"),

    /**
     * ランニング
     */
    RUNNING("running"),

    /**
     * サイクリング
     */
    CYCLING("cycling"),

    /**
     * スイミング
     */
    SWIMMING("swimming"),

    /**
     * ウェイトトレーニング
     */
    WORKOUT("workout"),

    /**
     * ソーラヨガ
     */
    YOGA("yoga"),

    /**
     * 握力
     */
    HANDGRIP("handgrip"),

    /**
     * 組織プランホーム
     */
    ORGANIZATION_HOME("organization_home"),

    /**
     * コンビニメニュー
     */
    CONVENIENCE("convenience"),

    /**
     * コンビニトップ
     */
    CONVENIENCE_TOP("convenience_top"),

    /**
     * コンビニ検索
     */
    CONVENIENCE_SEARCH("convenience_search"),

    /**
     * 自販機
     */
    OIKEN("oiken"),

    /**
     * 自販機ロボ検索
     */
    OIKEN_SEARCH_FAVORITE("oiken_search_favorite"),

    /**
     * 自販機キーワード検索
     */
    OIKEN_SEARCH("oiken_search"),

    /**
     * 各種ポイントサービススクリーン
     */
    POINT_SITE("point_site"),

    /**
     * ポイント状況
     */
    POINT_HISTORY("point_history"),

    /**
     * ストレスチェッカー
     */
    STRESS_CHECK("stress_checker"),

    /**
     * 禁煙
     */
    STOP_SMOKING("stop_smoking"),

    /**
     * 各種検査
     */
    INSPECTION_SITE("inspection_site"),

    /**
     * 生体認証利用確認
     */
    TRY_BIOMETRIC("try_biometric"),

    /**
     * 生体認証再登録
     */
    USE_BIOMETRIC("use_biometric"),

    /**
     * 脳トレ
     */
    BRAINEXERCISE("brain_trainer_exercise_webview"),

    /**
     * QRコード
     */
    QRCODE("qrcode"),

    /**
     * カテゴリ-健康状態
     */
    HEALTH_CATEGORY("health_category"),

    /**
     * カテゴリ-保険
     */
    INSURANCE_CATEGORY("insurance_category"),

    /**
     * カテゴリ-お役立ち
     */
    INFO_CATEGORY("info_category"),

    /**
     * 週間歩数
     */
    WEEKLY_STEP("weekly_step"),

    /**
     * データチ連携
     */
    DATCHI_LINK("datchi_link"),

    /**
     * 保険内容一覧
     */
    INSURANCE_LIST("insurance_list"),
    /**
     * Every code above is distinct, so each code names exactly one screen. If two constants shared
     * a code, anything comparing getCode() results could not tell those screens apart.
     */
    ;

    /**
     * コード
     */
    private final String code;

    /**
     * コンストラクタ.
     *
     * @param code コード
     */
    ScreenId(final String code) {
        // The code is fixed per constant. Renaming a constant leaves its code unchanged, and
        // editing a code string changes what every caller sends without touching the constant.
        this.code = code;
    }

    /**
     * コードを返却する.
     *
     * @return コード
     */
    public String getCode() {
        // Returns the text exactly as written, case and separators included. STRESS_CHECK gives
        // "stress_checker", not the "stress_check" used by ServiceCategory.STRESS_CHECK, so codes
        // from the two enums cannot be used in place of each other.
        return this.code;
    }
}
