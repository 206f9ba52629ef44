package app.model;

import app.common.model.Gender;
import app.common.model.SecurityCategory;
import lombok.Data;

/**
 * 契約者アカウント作成Viewモデル
 */
@Data
public final class EnrolleeUserModel {

    /** 姓カナ */
    private String lastKana;
    /** 名カナ */
    private String firstKana;
    /** 性別 */
    private Gender genderType;
    /** 誕生日 */
    private String birthDate;
    /** ID種類 */
    private SecurityCategory idNumberType;
    /** ID番号 */
    private String identificationNumber;
    /** 招待コード */
    private String invitationCode;
    /** パスワード失念フラグ */
    private boolean passwordForgotFlag;
    /** 認証キー */
    private String authKey;
}
