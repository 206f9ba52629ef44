/*
 * Bundles, for each navigation event, a ScreenId, a ScreenPath route and a GestureType trigger,
 * all fixed at construction and read through three getters. The constant itself is the unit
 * callers pick; its three parts are not unique keys. Several constants share a screen and differ
 * only by trigger, several screens share one route, and some constants carry identical triples.
 * There is no lookup from a screen, route or trigger back to a constant, so code that receives
 * only the parts cannot recover which constant produced them.
 */
package app.common.model;

/**
 * 遷移先設定を定義する.
 */
public enum ScreenNavigation {

    /**
     * スタンダードホーム
     */
    STANDARD_HOME(ScreenId.CAMPAIGN_HOME, ScreenPath.STANDARD_HOME, GestureType.LOAD),

    /**
     * プレミアムホーム
     */
    PREMIUM_HOME(ScreenId.HONKAKU_HOME, ScreenPath.PREMIUM_HOME, GestureType.LOAD),

    /**
     * 顔AI年齢AI
     */
    FACE_AI(ScreenId.FACE_AI, ScreenPath.FACE_AI, GestureType.TAP),

    /**
     * 若返りMAGIC
     */
    REBORN_MAGIC(ScreenId.REBORN_MAGIC, ScreenPath.REBORN_MAGIC, GestureType.LOAD),

    /**
     * コラム
     */
    COLUMN(ScreenId.COLUMN, ScreenPath.COLUMN, GestureType.LOAD),

    /**
     * 体組成計
     */
    TANITA(ScreenId.TANITA, ScreenPath.TANITA, GestureType.LOAD),

    /**
     * 金融サービス
     */
    FINC(ScreenId.FINC, ScreenPath.FINC, GestureType.LOAD),

    /**
     * 運動記録
     */
    EXERCISE_RECORD(ScreenId.EXERCISE_RECORD, ScreenPath.EXERCISE_RECORD, GestureType.LOAD),

    /**
     * ランニング
     */
    RUNNING(ScreenId.RUNNING, ScreenPath.EXERCISE_RECORD, GestureType.VALUE_CHANGE),

    /**
     * サイクリング
     */
    CYCLING(ScreenId.CYCLING, ScreenPath.EXERCISE_RECORD, GestureType.VALUE_CHANGE),

    /**
     * スイミング
     */
    SWIMMING(ScreenId.SWIMMING, ScreenPath.EXERCISE_RECORD, GestureType.VALUE_CHANGE),

    /**
     * ウェイトトレーニング
     */
    WORKOUT(ScreenId.WORKOUT, ScreenPath.EXERCISE_RECORD, GestureType.VALUE_CHANGE),

    /**
     * ソーラヨガ
     */
    YOGA(ScreenId.YOGA, ScreenPath.EXERCISE_RECORD, GestureType.VALUE_CHANGE),

    /**
     * 握力
     */
    HANDGRIP(ScreenId.HANDGRIP, ScreenPath.EXERCISE_RECORD, GestureType.VALUE_CHANGE),

    /**
     * カロリーチェック
     */
    CALORIE_CHECK(ScreenId.CALORIE_CHECK, ScreenPath.CALORIE_CHECK, GestureType.LOAD),

    /**
     * 疾病リスク
     */
    RISK_CHECK(ScreenId.DECEASE_RISK_CHECK, ScreenPath.DECEASE_RISK_CHECK, GestureType.VALUE_CHANGE),

    /**
     * 疾病リスク起動
     */
    RISK_CHECK_LOAD(ScreenId.DECEASE_RISK_CHECK, ScreenPath.DECEASE_RISK_CHECK, GestureType.LOAD),

    /**
     * 疾病リスク
     */
    RISK_CHECK_ACT(ScreenId.DECEASE_RISK_CHECK, ScreenPath.DECEASE_RISK_CHECK, GestureType.VALUE_CHANGE),

    /**
     * お薬手帳
     */
    MEDICINE(ScreenId.MEDICINE, ScreenPath.MEDICINE, GestureType.LOAD),

    /**
     * 健康診断
     */
    MEDICAL_CHECKUP(ScreenId.MEDICAL_CHECKUP, ScreenPath.MEDICAL_CHECKUP, GestureType.LOAD),

    /**
     * 健康診断結果とりこみモーダル
     */
    MEDICAL_CHECKUP_TRIAL(ScreenId.MEDICAL_CHECKUP_TRIAL, ScreenPath.MEDICAL_CHECKUP_TRIAL, GestureType.TAP),

    /**
     * 活動レポート
     */
    ACTIVITY_REPORT(ScreenId.ACTIVITY_REPORT, ScreenPath.ACTIVITY_REPORT, GestureType.LOAD),

    /**
     * 通院するか
     */
    MEDICAL_SUPPORT(ScreenId.MEDICAL_SUPPORT, ScreenPath.MEDICAL_SUPPORT, GestureType.LOAD),

    /**
     * 健康診断成功
     */
    MEDICAL_CHECKUP_SUCCESS(ScreenId.MEDICAL_CHECKUP, ScreenPath.MEDICAL_CHECKUP, GestureType.LOAD),

    /**
     * Disney+ ON遷移
     */
    DISNEY_ON(ScreenId.DISNEY_ON, ScreenPath.STANDARD_HOME, GestureType.TAP),

    /**
     * Disney+ OFF遷移
     */
    DISNEY_OFF(ScreenId.DISNEY_OFF, ScreenPath.STANDARD_HOME, GestureType.TAP),

    /**
     * 家族会員登録
     */
    FAMILY_REGISTRATION(ScreenId.FAMILY_REGISTRATION, ScreenPath.FAMILY_REGISTRATION, GestureType.LOAD),

    /**
     * お知らせ
     */
    NOTIFICATION_LINK(ScreenId.NOTIFICATION, ScreenPath.NOTIFICATION_DETAIL_URL, GestureType.TAP),

    /**
     * パスワード再登録
     */
    PASSWORD_FORGET(ScreenId.PASSWORD_FORGET, ScreenPath.PASSWORD_CONFIRM, GestureType.LOAD),

    /**
     * Link'N'Comレシピ詳細
     */
    RECIPE_DETAIL(ScreenId.LINK_N_COM, ScreenPath.LINK_N_COM, GestureType.LOAD),

    /**
     * 招待する
     */
    FRIEND_INVITATION(ScreenId.FRIEND_INVITATION, ScreenPath.FRIEND_INVITATION, GestureType.TAP),

    /**
     * 受注サイト遷移
     */
    CONTRACTOR_SITE(ScreenId.CONTRACTOR_SITE, ScreenPath.CONTRACTOR_SITE, GestureType.LOAD),

    /**
     * FAQ
     */
    FAQ(ScreenId.FAQ, ScreenPath.FAQ, GestureType.LOAD),

    /**
     * カロリーチェック（組織プラン）
     */
    ORG_CALORIE_CHECK(ScreenId.ORG_CALORIE_CHECK, ScreenPath.ORG_CALORIE_CHECK, GestureType.LOAD),

    /**
     * ストレッチムービー表示
     */
    STRETCH_MOVIE_LOAD(ScreenId.STRETCH_MOVIE, ScreenPath.STRETCH_MOVIE, GestureType.LOAD),

    /**
     * QRコード
     */
    QRCODE(ScreenId.QRCODE, ScreenPath.QRCODE_ROUTE, GestureType.LOAD),

    /**
     * 組織プランホーム
     */
    ORGANIZATION_HOME(ScreenId.ORGANIZATION_HOME, ScreenPath.ORGANIZATION_HOME, GestureType.LOAD),

    /**
     * ストレッチムービー再生
     */
    STRETCH_MOVIE_TAP(ScreenId.STRETCH_MOVIE, ScreenPath.STRETCH_MOVIE, GestureType.TAP),

    /**
     * コンビニトップ
     */
    CONVENIENCE_TOP(ScreenId.CONVENIENCE_TOP, ScreenPath.CONVENIENCE_TOP, GestureType.TAP),

    /**
     * コンビニ検索
     */
    CONVENIENCE_SEARCH(ScreenId.CONVENIENCE_SEARCH, ScreenPath.CONVENIENCE_SEARCH, GestureType.TAP),

    /**
     * 自販機ロボ検索
     */
    OIKEN_SEARCH_FAVORITE(ScreenId.OIKEN_SEARCH_FAVORITE, ScreenPath.OIKEN_SEARCH_FAVORITE, GestureType.TAP),

    /**
     * 自販機キーワード検索
     */
    OIKEN_SEARCH(ScreenId.OIKEN_SEARCH, ScreenPath.OIKEN_SEARCH, GestureType.TAP),

    /**
     * 各種ポイントサービススクリーン
     */
    POINT_SITE(ScreenId.POINT_SITE, ScreenPath.POINT_SITE, GestureType.TAP),

    /**
     * ポイント状況
     */
    POINT_HISTORY(ScreenId.POINT_HISTORY, ScreenPath.POINT_HISTORY, GestureType.TAP),

    /**
     * ストレスチェッカー
     */
    STRESS_CHECK(ScreenId.STRESS_CHECK, ScreenPath.STRESS_CHECK, GestureType.TAP),

    /**
     * 禁煙
     */
    STOP_SMOKING(ScreenId.STOP_SMOKING, ScreenPath.STOP_SMOKING, GestureType.TAP),

    /**
     * 自販機検索実行
     */
    OIKEN_SEARCH_EXECUTE(ScreenId.OIKEN_SEARCH, ScreenPath.OIKEN_SEARCH, GestureType.LOAD),

    /**
     * 自販機
     */
    OIKEN(ScreenId.OIKEN, ScreenPath.OIKEN, GestureType.LOAD),

    /**
     * コンビニ検索実行
     */
    CONVENIENCE_SEARCH_EXECUTE(ScreenId.CONVENIENCE_SEARCH, ScreenPath.CONVENIENCE_SEARCH, GestureType.LOAD),

    /**
     * コンビニメニュー
     */
    CONVENIENCE(ScreenId.CONVENIENCE, ScreenPath.CONVENIENCE, GestureType.LOAD),

    /**
     * 各種検査
     */
    INSPECTION_SITE(ScreenId.INSPECTION_SITE, ScreenPath.INSPECTION_SITE, GestureType.LOAD),

    /**
     * 生体認証利用確認
     */
    TRY_BIOMETRIC(ScreenId.TRY_BIOMETRIC, ScreenPath.BIOMETRIC, GestureType.LOAD),

    /**
     * 生体認証再登録
     */
    USE_BIOMETRIC(ScreenId.USE_BIOMETRIC, ScreenPath.BIOMETRIC, GestureType.LOAD),

    /**
     * 脳トレ起動
     */
    BRAINEXERCISE_LOAD(ScreenId.BRAINEXERCISE, ScreenPath.BRAINEXERCISE, GestureType.LOAD),

    /**
     * 脳トレ
     */
    BRAINEXERCISE_TAP(ScreenId.BRAINEXERCISE, ScreenPath.BRAINEXERCISE, GestureType.TAP),

    /**
     * カテゴリ-健康状態
     */
    HEALTH_CATEGORY(ScreenId.HEALTH_CATEGORY, ScreenPath.HEALTH_CATEGORY, GestureType.LOAD),

    /**
     * カテゴリ-保険
     */
    INSURANCE_CATEGORY(ScreenId.INSURANCE_CATEGORY, ScreenPath.INSURANCE_CATEGORY, GestureType.LOAD),

    /**
     * カテゴリ-お役立ち
     */
    INFO_CATEGORY(ScreenId.INFO_CATEGORY, ScreenPath.INFO_CATEGORY, GestureType.LOAD),

    /**
     * 週間歩数
     */
    WEEKLY_STEP(ScreenId.WEEKLY_STEP, ScreenPath.WEEKLY_STEP, GestureType.LOAD),

    /**
     * データチ連携
     */
    DATCHI_LINK(ScreenId.DATCHI_LINK, ScreenPath.DATCHI_LINK, GestureType.TAP),

    /**
     * 保険内容一覧
     */
    INSURANCE_LIST(ScreenId.INSURANCE_LIST, ScreenPath.INSURANCE_CATEGORY, GestureType.TAP),
    /**
     * Shared values to keep in mind when editing: RUNNING, CYCLING, SWIMMING, WORKOUT, YOGA and
     * HANDGRIP all use the EXERCISE_RECORD route with VALUE_CHANGE. DISNEY_ON and DISNEY_OFF both
     * use the STANDARD_HOME route with TAP. TRY_BIOMETRIC and USE_BIOMETRIC share the BIOMETRIC
     * route. INSURANCE_LIST uses the INSURANCE_CATEGORY route. RISK_CHECK and RISK_CHECK_ACT are
     * equal in all three fields, as are MEDICAL_CHECKUP and MEDICAL_CHECKUP_SUCCESS, so only the
     * constant itself separates them.
     */
    ;

    /**
     * スクリーンID
     */
    private final ScreenId screen;

    /**
     * ルート
     */
    private final ScreenPath route;

    /**
     * 契機
     */
    private final GestureType trigger;

    /**
     * コンストラクタ.
     *
     * @param screen  スクリーンID
     * @param route   ルート
     * @param trigger 契機
     */
    ScreenNavigation(final ScreenId screen, final ScreenPath route, final GestureType trigger) {
        // The constructor stores its arguments without checks, and every constant above passes
        // three non-null constants. Screen, route and trigger are chosen independently, so the
        // names need not line up: STANDARD_HOME carries ScreenId.CAMPAIGN_HOME, PREMIUM_HOME
        // carries HONKAKU_HOME, and RECIPE_DETAIL carries LINK_N_COM.
        this.screen = screen;
        // The route does not follow the screen's name: PASSWORD_FORGET routes to PASSWORD_CONFIRM,
        // QRCODE to QRCODE_ROUTE, and NOTIFICATION_LINK to NOTIFICATION_DETAIL_URL.
        this.route = route;
        // For pairs that share one screen and route, the trigger alone tells the two constants
        // apart: STRETCH_MOVIE_LOAD and STRETCH_MOVIE_TAP, BRAINEXERCISE_LOAD and
        // BRAINEXERCISE_TAP, OIKEN_SEARCH (TAP) and OIKEN_SEARCH_EXECUTE (LOAD),
        // CONVENIENCE_SEARCH (TAP) and CONVENIENCE_SEARCH_EXECUTE (LOAD), and RISK_CHECK_LOAD and
        // RISK_CHECK_ACT.
        this.trigger = trigger;
    }

    /**
     * 契機を返却する.
     *
     * @return 契機
     */
    public GestureType getTrigger() {
        // Returns the stored GestureType. For EXERCISE_RECORD it is LOAD, while each of the six
        // exercise types that share its route returns VALUE_CHANGE.
        return trigger;
    }

    /**
     * スクリーンIDを返却する.
     *
     * @return スクリーンID
     */
    public ScreenId getScreen() {
        // Returns the ScreenId; its getCode() gives the text, so
        // STANDARD_HOME.getScreen().getCode() yields "campaign_home".
        return screen;
    }

    /**
     * ルートを返却する.
     *
     * @return ルート
     */
    public ScreenPath getRoute() {
        // Returns the ScreenPath as given, which can differ from what the constant's name
        // suggests; INSURANCE_LIST, for example, returns ScreenPath.INSURANCE_CATEGORY.
        return route;
    }
}
