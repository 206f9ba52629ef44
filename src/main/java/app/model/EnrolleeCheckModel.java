/*
 * Holds the answers a user enters to check enrollment: kana name, gender, birth date, identity
 * document type and number, invitation code, a forgot-password flag and an auth key. Every field
 * is mutable through a setter, starts as null or false, and is stored without any check. Equality
 * and hashing cover all nine fields, so the model compares by content. Changing a field after the
 * model is placed in a hashed collection changes its hash.
 */
package app.model;

import app.common.model.Gender;

/**
 * Does not implement Serializable, so it cannot be put into an Android Bundle or Intent extra as a
 * Serializable value.
 */
public final class EnrolleeCheckModel {

    /** 姓カナ名 */
    private String lastKana;

    /** 名カナ名 */
    private String firstKana;

    /** 性別 */
    private Gender genderType;

    /** 生年月日 */
    private String birthDate;

    /** 本人確認書類種別 */
    private String identificationNumberType;

    /** 本人確認書類番号 */
    private String identificationNumber;

    /** 招待コード */
    private String invitationCode;

    /** 「パスワードを忘れた方」フラグ */
    private boolean passwordForgotFlag;

    /**
     * Has no default value and stays null until setAuthKey is called.
     */
    private String authKey;

    public final String getAuthKey() {
        return this.authKey;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final String getFirstKana() {
        return this.firstKana;
    }

    public final Gender getGenderType() {
        return this.genderType;
    }

    public final String getIdentificationNumber() {
        return this.identificationNumber;
    }

    public final String getIdentificationNumberType() {
        return this.identificationNumberType;
    }

    /**
     * Checks the boolean flag first, then each reference field, where null matches only null. The
     * first mismatch returns false.
     */
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof EnrolleeCheckModel)) return false;
        EnrolleeCheckModel other = (EnrolleeCheckModel) o;
        if (this.isPasswordForgotFlag() != other.isPasswordForgotFlag()) return false;
        Object this$lastKana = this.getLastKana();
        Object other$lastKana = other.getLastKana();
        if (this$lastKana == null ? other$lastKana != null : !((Object) this$lastKana).equals(other$lastKana))
            return false;
        Object this$firstKana = this.getFirstKana();
        Object other$firstKana = other.getFirstKana();
        if (this$firstKana == null ? other$firstKana != null : !((Object) this$firstKana).equals(other$firstKana))
            return false;
        Object this$genderType = this.getGenderType();
        Object other$genderType = other.getGenderType();
        if (this$genderType == null ? other$genderType != null : !((Object) this$genderType).equals(other$genderType))
            return false;
        Object this$birthDate = this.getBirthDate();
        Object other$birthDate = other.getBirthDate();
        // Birth dates are compared as strings, so two differently formatted strings for the same
        // day are unequal.
        if (this$birthDate == null ? other$birthDate != null : !((Object) this$birthDate).equals(other$birthDate))
            return false;
        Object this$identificationNumberType = this.getIdentificationNumberType();
        Object other$identificationNumberType = other.getIdentificationNumberType();
        // The document type is a plain string here and is compared by exact text.
        if (this$identificationNumberType == null ? other$identificationNumberType != null : !((Object) this$identificationNumberType).equals(other$identificationNumberType))
            return false;
        Object this$identificationNumber = this.getIdentificationNumber();
        Object other$identificationNumber = other.getIdentificationNumber();
        if (this$identificationNumber == null ? other$identificationNumber != null : !((Object) this$identificationNumber).equals(other$identificationNumber))
            return false;
        Object this$invitationCode = this.getInvitationCode();
        Object other$invitationCode = other.getInvitationCode();
        if (this$invitationCode == null ? other$invitationCode != null : !((Object) this$invitationCode).equals(other$invitationCode))
            return false;
        Object this$authKey = this.getAuthKey();
        Object other$authKey = other.getAuthKey();
        // The auth key is compared last, and its result decides the outcome directly.
        return this$authKey == null ? other$authKey == null : ((Object) this$authKey).equals(other$authKey);
    }

    public final String getInvitationCode() {
        return this.invitationCode;
    }

    public final String getLastKana() {
        return this.lastKana;
    }

    public final boolean isPasswordForgotFlag() {
        return this.passwordForgotFlag;
    }

    /**
     * Accepts null, and no form is enforced on the key.
     */
    public final void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public final void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public final void setFirstKana(String firstKana) {
        this.firstKana = firstKana;
    }

    public final void setGenderType(Gender genderType) {
        this.genderType = genderType;
    }

    /**
     * Stored as given, with no trimming or format check here.
     */
    public final void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public final void setIdentificationNumberType(String identificationNumberType) {
        this.identificationNumberType = identificationNumberType;
    }

    public final void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public final void setLastKana(String lastKana) {
        this.lastKana = lastKana;
    }

    /**
     * The flag is false until this is called with true.
     */
    public final void setPasswordForgotFlag(boolean passwordForgotFlag) {
        this.passwordForgotFlag = passwordForgotFlag;
    }

    /**
     * Uses the same nine fields as equals, multiplying by 59 at each step and adding 43 for a null
     * field, so equal models always hash alike.
     */
    public final int hashCode() {
        int result = 1;
        // True adds 79 and false adds 97, so a new model with the flag false starts at 1*59+97 =
        // 156.
        result = result * 59 + (this.isPasswordForgotFlag() ? 79 : 97);
        Object $lastKana = this.getLastKana();
        // With a null last name, the next step gives 156*59+43 = 9247.
        result = result * 59 + ($lastKana == null ? 43 : ((Object) $lastKana).hashCode());
        Object $firstKana = this.getFirstKana();
        result = result * 59 + ($firstKana == null ? 43 : ((Object) $firstKana).hashCode());
        Object $genderType = this.getGenderType();
        result = result * 59 + ($genderType == null ? 43 : ((Object) $genderType).hashCode());
        Object $birthDate = this.getBirthDate();
        result = result * 59 + ($birthDate == null ? 43 : ((Object) $birthDate).hashCode());
        Object $identificationNumberType = this.getIdentificationNumberType();
        result = result * 59 + ($identificationNumberType == null ? 43 : ((Object) $identificationNumberType).hashCode());
        Object $identificationNumber = this.getIdentificationNumber();
        result = result * 59 + ($identificationNumber == null ? 43 : ((Object) $identificationNumber).hashCode());
        Object $invitationCode = this.getInvitationCode();
        result = result * 59 + ($invitationCode == null ? 43 : ((Object) $invitationCode).hashCode());
        Object $authKey = this.getAuthKey();
        result = result * 59 + ($authKey == null ? 43 : ((Object) $authKey).hashCode());
        return result;
    }

    /**
     * Lists all nine fields by their getter values, labelled with m-prefixed names that differ
     * from the field names.
     */
    public final String toString() {
        return "EnrolleeCheckModel(mLastKana=" + this.getLastKana() + ", mFirstKana=" + this.getFirstKana() + ", mGenderType=" + this.getGenderType() + ", mBirthDate=" + this.getBirthDate() + ", mIdentificationNumberType=" + this.getIdentificationNumberType() + ", mIdentificationNumber=" + this.getIdentificationNumber() + ", mInvitationCode=" + this.getInvitationCode() + ", mPasswordForgotFlag=" + this.isPasswordForgotFlag() + ", mAuthKey=" + this.getAuthKey() + ")";
    }

}
