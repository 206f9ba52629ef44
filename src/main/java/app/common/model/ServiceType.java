package app.common.model;

// サービス種別を表すEnum
public enum ServiceType {
    PRM_ACCOUNT_UPDATE(1), // プレミアムアカウント更新
    STD_ACCOUNT_UPDATE(2), // 標準アカウント更新
    PRM_USER_REGISTRATION(3), // プレミアムユーザ登録
    STD_USER_REGISTRATION(4), // 標準ユーザ登録
    MEDICAL_CHECKUP(5), // 健診
    CALORIE_CHECK(6), // カロリーチェック
    REBORN_MAGIC(7), // リボマジ
    MEDICINE_NOTEBOOK(8), // お薬手帳
    COUPON(9), // クーポン
    OIKEN(10),
    WEBGYM(11); // WEBGYM

    /**
     * Integer code with no reverse lookup. Entries must be matched by iterating values() or by
     * name.
     */
    private final int code;

    ServiceType(final int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
