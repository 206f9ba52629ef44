/*
 * Carries the identity values read from a QR code: staff code, kana last and first name, gender,
 * birthday, ID number and ID type. All seven are set once in the constructor and exposed through
 * getters, with no setters. Equality and hashing compare all seven, so two infos match only when
 * every value, including the birthday Calendar, matches.
 */
package app.model;

import java.util.Calendar;

import app.common.model.Gender;
import app.common.model.SecurityCategory;

public final class QrCodeInfo {

    /**
     * 契約者コード
     */
    private final String mStaffCode;

    /**
     * カナ氏名 姓
     */
    private final String mLastKanaName;

    /**
     * カナ氏名 名
     */
    private final String mFirstKanaName;

    /**
     * 性別
     */
    private final Gender mGenderType;

    /**
     * 生年月日
     */
    private final Calendar mBirthday;

    /**
     * ID番号
     */
    private final String mIdNumber;

    /**
     * ID種類
     */
    private final SecurityCategory mIdType;

    /**
     * Takes the last name before the first name, the same order as the fields, and stores each
     * argument without null or format checks.
     */
    public QrCodeInfo(final String staffCode, final String kanaNameLast, final String kanaNameFirst, final Gender gender, final Calendar birthday, final String id, final SecurityCategory idSecurityCategory) {
        mStaffCode = staffCode;
        mLastKanaName = kanaNameLast;
        mFirstKanaName = kanaNameFirst;
        mGenderType = gender;
        // The Calendar is kept by reference, so changing that Calendar afterwards also changes
        // this info and its equals and hashCode results.
        mBirthday = birthday;
        mIdNumber = id;
        mIdType = idSecurityCategory;
    }

    /**
     * Returns the stored Calendar itself, so a caller that changes it changes this info.
     */
    public Calendar getBirthday() {
        return mBirthday;
    }

    public String getFirstKanaName() {
        return mFirstKanaName;
    }

    public Gender getGenderType() {
        return mGenderType;
    }

    public String getIdNumber() {
        return mIdNumber;
    }

    public SecurityCategory getIdType() {
        return mIdType;
    }

    public String getLastKanaName() {
        return mLastKanaName;
    }

    public String getStaffCode() {
        return mStaffCode;
    }

    /**
     * Compares the fields in declaration order, with null matching only null. The first difference
     * returns false.
     */
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof QrCodeInfo)) return false;
        QrCodeInfo other = (QrCodeInfo) o;
        Object this$contractCode = this.getStaffCode();
        Object other$contractCode = other.getStaffCode();
        if (this$contractCode == null ? other$contractCode != null : !((Object) this$contractCode).equals(other$contractCode))
            return false;
        Object this$lastName = this.getLastKanaName();
        Object other$lastName = other.getLastKanaName();
        if (this$lastName == null ? other$lastName != null : !((Object) this$lastName).equals(other$lastName))
            return false;
        Object this$firstName = this.getFirstKanaName();
        Object other$firstName = other.getFirstKanaName();
        if (this$firstName == null ? other$firstName != null : !((Object) this$firstName).equals(other$firstName))
            return false;
        Object this$gender = this.getGenderType();
        Object other$gender = other.getGenderType();
        if (this$gender == null ? other$gender != null : !((Object) this$gender).equals(other$gender))
            return false;
        Object this$birthdayCal = this.getBirthday();
        Object other$birthdayCal = other.getBirthday();
        // Calendar.equals compares both the time value and the calendar settings such as time
        // zone, so the same instant held in two time zones is unequal.
        if (this$birthdayCal == null ? other$birthdayCal != null : !((Object) this$birthdayCal).equals(other$birthdayCal))
            return false;
        Object this$id = this.getIdNumber();
        Object other$id = other.getIdNumber();
        if (this$id == null ? other$id != null : !((Object) this$id).equals(other$id))
            return false;
        Object this$idType = this.getIdType();
        Object other$idType = other.getIdType();
        return this$idType == null ? other$idType == null : ((Object) this$idType).equals(other$idType);
    }

    /**
     * Uses the same seven fields as equals, multiplying by 59 and adding 43 for each null. With
     * all seven null, the running value goes 1, 102, 6061 and so on.
     */
    public final int hashCode() {
        int result = 1;
        Object $contractCode = this.getStaffCode();
        result = result * 59 + ($contractCode == null ? 43 : ((Object) $contractCode).hashCode());
        Object $lastName = this.getLastKanaName();
        result = result * 59 + ($lastName == null ? 43 : ((Object) $lastName).hashCode());
        Object $firstName = this.getFirstKanaName();
        result = result * 59 + ($firstName == null ? 43 : ((Object) $firstName).hashCode());
        Object $gender = this.getGenderType();
        result = result * 59 + ($gender == null ? 43 : ((Object) $gender).hashCode());
        Object $birthdayCal = this.getBirthday();
        result = result * 59 + ($birthdayCal == null ? 43 : ((Object) $birthdayCal).hashCode());
        Object $id = this.getIdNumber();
        result = result * 59 + ($id == null ? 43 : ((Object) $id).hashCode());
        Object $idType = this.getIdType();
        result = result * 59 + ($idType == null ? 43 : ((Object) $idType).hashCode());
        return result;
    }

    /**
     * The birthday is printed with Calendar.toString, which lists every calendar field rather than
     * a formatted date.
     */
    public final String toString() {
        return "QrCodeInfo(mStaffCode=" + this.getStaffCode() + ", mLastKanaName=" + this.getLastKanaName() + ", mFirstKanaName=" + this.getFirstKanaName() + ", mGenderType=" + this.getGenderType() + ", mBirthday=" + this.getBirthday() + ", mIdNumber=" + this.getIdNumber() + ", mIdType=" + this.getIdType() + ")";
    }

}
