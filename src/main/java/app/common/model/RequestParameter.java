/*
 * Names every API request parameter by its wire key and pairs it with a Japanese display label. A
 * HashMap filled from all constants when the enum loads lets fromKey turn a key string back into
 * its constant, and getLabel returns that constant's label. Lookups use the key, not the constant
 * name.
 */
package app.common.model;

import java.util.HashMap;
import java.util.Map;

/**
 * APIリクエストパラメータを表す
 */
public enum RequestParameter {
    ACTIVITYTYPE("activityType", "アクティビティ種別"),
    ADDRESS1("address1", "番地"),
    ADDRESS2("address2", "建物・マンション名"),
    BASEMYCOUPONID("baseMyCouponId", "クーポンID"),
    BASENOTIFICATIONID("baseNotificationId", "お知らせID"),
    BIRTHDATE("birthDate", "生年月日"),
    CITY("city", "市町村"),
    CONFIRMATIONLOGINPASSWORD("confirmationLoginPassword", "確認用パスワード "),
    CONFIRMPASSWORD("confirmPassword", "確認用パスワード "),
    COUPONID("couponId", "クーポンID"),
    EMAIL("email", "メールアドレス"),
    EVENTTYPE("eventType", "イベント種別"),
    EVENTVALUE("eventValue", "操作イベント値"),
    FETCHCOUNT("fetchCount", "取得件数"),
    FIRST_KANA("firstKana", "セイ"),
    FIRST_NAME("firstName", "姓"),
    FUNCTIONNAME("functionName", "登録対象機能"),
    GENDERCODE("genderCode", "性別"),
    HEIGHT("height", "身長"),
    INVITATIONCODE("invitationCode", "紹介コード"),
    LAST_KANA("lastKana", "メイ"),
    LAST_NAME("lastName", "名"),
    LOGINPASSWORD("loginPassword", "パスワード"),
    LOTTERYID("lotteryId", "抽選券ID"),
    LOTTERYTYPE("lotteryType", "保有抽選券タイプ"),
    MESSAGE("message", "紹介者へのメッセージ"),
    MONTHFROM("monthFrom", "取得開始月"),
    MONTHTO("monthTo", "取得終了月"),
    MYCOUPONID("myCouponId", "クーポンID"),
    NEWPASSWORD("newPassword", "新しいパスワード"),
    NOTIFICATIONID("notificationId", "お知らせID"),
    NOTIFICATIONTYPE("notificationType", "お知らせタイプ"),
    OBJECTIVEWEIGHT("objectiveWeight", "目標体重"),
    OBJECTNAME("objectName", "操作対象オブジェクト名"),
    OLDPASSWORD("oldPassword", "現在のパスワード"),
    ONETIMETOKEN("oneTimeToken", "ワンタイムトークン "),
    PASSWORD("password", "パスワード"),
    PREFECTURE("prefecture", "都道府県"),
    PREFECTURECODE("prefectureCode", "都道府県コード "),
    PUSHTOKEN("pushToken", "通知用デバイストークン"),
    QUANTITY("quantity", "単位"),
    REASON("reason", "退会理由"),
    REASONTYPE("reasonType", "退会理由の種別"),
    RECORDINGDATE("recordingDate", "登録対象日"),
    RECORDINGDATEFROM("recordingDateFrom", "取得開始日"),
    RECORDINGDATETO("recordingDateTo", "取得終了日"),
    RECORDINGHOUR("recordingHour", "登録時間帯"),
    RELATION("relation", "紹介者との関係"),
    SALESREPRESENTATIVECODE("salesRepresentativeCode", "営業担当者コード"),
    SCREENNAME("screenName", "画面名"),
    STARTWEIGHT("startWeight", "体重"),
    SYNCDATE("syncDate", "同期日時"),
    TRACKINGDEVICEID("trackingDeviceId", "トラッキングデバイス"),
    VALIDATIONFLAG("validationFlag", "バリデーションフラグ"),
    VERSIONID("versionId", "バージョンID"),
    WEIGHT("weight", "体重"),
    /**
     * The key here differs from the constant name, so fromKey("insuranceEmployeeNumber") finds
     * nothing; only "healthInsuranceEmployeeNumber" matches.
     */
    INSURANCEEMPLOYEENUMBER("healthInsuranceEmployeeNumber", "健保番号／社員番号"),
    SECRETQUESTIONCODE("secretQuestionCode", "秘密の質問"),
    SECRETQUESTIONANSWER("secretQuestionAnswer", "秘密の質問の答え");

    /**
     * Maps each key string to its constant; the keys are distinct, so a later put never hides an
     * earlier constant.
     */
    private static final Map<String, RequestParameter> keyMap;

    static {
        RequestParameter[] values = RequestParameter.values();
        keyMap = new HashMap<>(values.length);
        for (RequestParameter value : values) {
            keyMap.put(value.key, value);
        }
    }

    /**
     * The parameter name as it appears in requests; it is also the lookup key of keyMap.
     */
    private final String key;

    private final String label;

    /**
     * The key is the exact, case-sensitive parameter name, for example "loginPassword"; the label
     * is a separate human-readable name.
     */
    RequestParameter(String key, String label) {
        this.key = key;
        this.label = label;
    }

    /**
     * Matching is exact and case-sensitive: "email" gives EMAIL, while "Email", an unknown key or
     * null gives null.
     */
    public static RequestParameter fromKey(String key) {
        return keyMap.get(key);
    }

    /**
     * Labels are not unique; BASEMYCOUPONID, COUPONID and MYCOUPONID, for example, share one
     * label, so a label cannot identify a parameter.
     */
    public String getLabel() {
        return this.label;
    }
}
