/*
 * Gson request body carrying an enrollee's kana name, gender code, birth date, identification
 * number and its type, invitation code, forgot-password flag and auth key. Two constructors fill
 * the same nine fields from different models. The EnrolleeCheckModel constructor dereferences the
 * gender directly. The EnrolleeUserModel constructor handles a missing gender or identification
 * number type by leaving the matching field null. passwordForgotFlag is a primitive boolean, so it
 * is always written as true or false, never null.
 */
package jp.co.lorlenix.kenkoappli.data.entity.request;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

import app.model.EnrolleeCheckModel;
import app.model.EnrolleeUserModel;

import app.common.model.Gender;
import app.common.model.SecurityCategory;

/**
 * CA104 リクエストボディ
 *
 */
@Data
public final class CA104Body {
    /**
     * 姓カナ
     */
    @Expose
    @SerializedName(value = "lastKana")
    private String lastKana;

    /**
     * 名カナ
     */
    @Expose
    @SerializedName(value = "firstKana")
    private String firstKana;

    /**
     * 性別コード
     */
    @Expose
    @SerializedName(value = "genderCode")
    private Integer genderCode;

    /**
     * 生年月日
     */
    @Expose
    @SerializedName(value = "birthDate")
    private String birthDate;

    /**
     * 識別番号種別
     */
    @Expose
    @SerializedName(value = "identificationNumberType")
    private String identificationNumberType;

    /**
     * 識別番号
     */
    @Expose
    @SerializedName(value = "identificationNumber")
    private String identificationNumber;

    /**
     * 招待コード
     */
    @Expose
    @SerializedName(value = "invitationCode")
    private String invitationCode;

    /**
     * パスワード忘れフラグ
     */
    @Expose
    @SerializedName(value = "passwordForgotFlag")
    private boolean passwordForgotFlag;

    /**
     * 認証鍵
     */
    @Expose
    @SerializedName(value = "authKey")
    private String authKey;

    /**
     * コンストラクタ
     */
    public CA104Body(EnrolleeCheckModel enrolleeInfo) {
        this.lastKana = enrolleeInfo.getLastKana();
        this.firstKana = enrolleeInfo.getFirstKana();
        // getGenderType() must be non-null here, otherwise getCode() throws NullPointerException.
        this.genderCode = enrolleeInfo.getGenderType().getCode();
        this.birthDate = enrolleeInfo.getBirthDate();
        // Copied directly as a string, unlike the other constructor, which converts a
        // SecurityCategory through getCode().
        this.identificationNumberType = enrolleeInfo.getIdentificationNumberType();
        this.identificationNumber = enrolleeInfo.getIdentificationNumber();
        this.invitationCode = enrolleeInfo.getInvitationCode();
        this.passwordForgotFlag = enrolleeInfo.isPasswordForgotFlag();
        this.authKey = enrolleeInfo.getAuthKey();
    }

    /**
     * コンストラクタ（性別・識別番号種別は未設定の場合がある）
     */
    public CA104Body(EnrolleeUserModel enrolleeInfo) {
        this.lastKana = enrolleeInfo.getLastKana();
        this.firstKana = enrolleeInfo.getFirstKana();
        Gender gender = enrolleeInfo.getGenderType();
        // When gender is unset, genderCode stays null instead of taking a default, because the
        // field is an Integer.
        if (gender != null) {
            this.genderCode = gender.getCode();
        }
        this.birthDate = enrolleeInfo.getBirthDate();
        SecurityCategory idNumberType = enrolleeInfo.getIdNumberType();
        // The same rule applies to the identification number type: null leaves
        // identificationNumberType null.
        if (idNumberType != null) {
            this.identificationNumberType = idNumberType.getCode();
        }
        this.identificationNumber = enrolleeInfo.getIdentificationNumber();
        this.invitationCode = enrolleeInfo.getInvitationCode();
        this.passwordForgotFlag = enrolleeInfo.isPasswordForgotFlag();
        this.authKey = enrolleeInfo.getAuthKey();
    }
}
