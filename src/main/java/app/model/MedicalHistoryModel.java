/*
 * Holds a snapshot of six past-illness flags, each copied once from a CA110ResultMedicalHistory
 * response in the constructor and never changed afterwards, since the class has no setters. The
 * same flags are exposed twice: through the is...Flag getters and, by position, through hasK01 to
 * hasK06. equals, hashCode and toString all derive from these six flags only, so two models built
 * from responses with the same flags are interchangeable as map keys or set members.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110ResultMedicalHistory;

/**
 * 既往症Model。<br>
 */
public class MedicalHistoryModel implements Serializable {

    /**
     * インスタンス変数
     */
    /** 糖尿病フラグ */
    private boolean diabeticFlag;
    /** 心臓疾患フラグ */
    private boolean heartDiseaseFlag;
    /** 高血圧症フラグ */
    private boolean highBloodPressureFlag;
    /** 脳卒中フラグ */
    private boolean apoplexyFlag;
    /** 腎不全フラグ */
    private boolean renalFailureFlag;
    /** 肝硬変フラグ */
    private boolean liverCirrhosisFlag;


    /**
     * 既往症Modelオブジェクトのインスタンス
     * @param medicalHtistoryData 既往症のレスポンスデータ
     */
    public MedicalHistoryModel(final CA110ResultMedicalHistory medicalHtistoryData) {
        super();
        // A null response fails here with a NullPointerException at the first getter call; no flag
        // has a default other than what the response reports.
        this.diabeticFlag = medicalHtistoryData.isDiabeticFlag();
        this.heartDiseaseFlag = medicalHtistoryData.isHeartDiseaseFlag();
        this.highBloodPressureFlag = medicalHtistoryData.isHighBloodPressureFlag();
        this.apoplexyFlag = medicalHtistoryData.isApoplexyFlag();
        this.renalFailureFlag = medicalHtistoryData.isRenalFailureFlag();
        this.liverCirrhosisFlag = medicalHtistoryData.isLiverCirrhosisFlag();
    }

    /**
     * Checks whether the other object can be compared with this model.<br>
     * @param Object
     * @return true:Comparable false:Not comparable
     */
    protected boolean canEqual(final Object other) {
        // Called by equals as other.canEqual(this), so the other side must also accept the
        // comparison; a subclass that overrides this to demand its own type makes a plain
        // MedicalHistoryModel report unequal to it.
        return other instanceof MedicalHistoryModel;
    }

    /**
     * 脳卒中フラグ。<br>
     * @param none
     * @return 脳卒中フラグ(true:陽性)
     */
    public boolean isApoplexyFlag() {
        return this.apoplexyFlag;
    }

    /**
     * 糖尿病フラグ。<br>
     * @param none
     * @return 糖尿病フラグ(true:陽性)
     */
    public boolean isDiabeticFlag() {
        return this.diabeticFlag;
    }

    /**
     * 心臓疾患フラグ。<br>
     * @param none
     * @return 心臓疾患フラグ(true:陽性)
     */
    public boolean isHeartDiseaseFlag() {
        return this.heartDiseaseFlag;
    }

    /**
     * 高血圧症フラグ。<br>
     * @param none
     * @return 高血圧症フラグ(true:陽性)
     */
    public boolean isHighBloodPressureFlag() {
        return this.highBloodPressureFlag;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MedicalHistoryModel)) {
            return false;
        }
        final MedicalHistoryModel other = (MedicalHistoryModel) o;
        // With no subclass involved this check is always passed, because o has already matched the
        // instanceof test above.
        if (!other.canEqual(this)) {
            return false;
        }
        // Flags are compared in field order and the first mismatch returns false; the last
        // comparison's result is returned directly.
        if (this.isDiabeticFlag() != other.isDiabeticFlag()) {
            return false;
        }
        if (this.isHeartDiseaseFlag() != other.isHeartDiseaseFlag()) {
            return false;
        }
        if (this.isHighBloodPressureFlag() != other.isHighBloodPressureFlag()) {
            return false;
        }
        if (this.isApoplexyFlag() != other.isApoplexyFlag()) {
            return false;
        }
        if (this.isRenalFailureFlag() != other.isRenalFailureFlag()) {
            return false;
        }
        return (this.isLiverCirrhosisFlag() == other.isLiverCirrhosisFlag());
    }

    /**
     * 肝硬変フラグ。<br>
     * @param none
     * @return 肝硬変フラグ(true:陽性)
     */
    public boolean isLiverCirrhosisFlag() {
        return this.liverCirrhosisFlag;
    }

    /**
     * 腎不全フラグ。<br>
     * @param none
     * @return 腎不全フラグ(true:陽性)
     */
    public boolean isRenalFailureFlag() {
        return this.renalFailureFlag;
    }

    @Override
    public int hashCode() {
        // Starts at 59 and, for each flag in equals order, multiplies by 59 and adds 79 for true
        // or 97 for false, wrapping on int overflow. With all flags false the first two steps give
        // 59 + 97 = 156, then 156 * 59 + 97 = 9301.
        int result = 59 + (this.isDiabeticFlag() ? 79 : 97);
        result = result * 59 + (this.isHeartDiseaseFlag() ? 79 : 97);
        result = result * 59 + (this.isHighBloodPressureFlag() ? 79 : 97);
        result = result * 59 + (this.isApoplexyFlag() ? 79 : 97);
        result = result * 59 + (this.isRenalFailureFlag() ? 79 : 97);
        result = result * 59 + (this.isLiverCirrhosisFlag() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "AdviceMyMedicalHistoryModel(diabeticFlag=" + this.isDiabeticFlag()
                + ", heartDiseaseFlag=" + this.isHeartDiseaseFlag()
                + ", highBloodPressureFlag=" + this.isHighBloodPressureFlag()
                + ", apoplexyFlag=" + this.isApoplexyFlag()
                + ", renalFailureFlag=" + this.isRenalFailureFlag()
                + ", liverCirrhosisFlag=" + this.isLiverCirrhosisFlag()
                + ")";
    }

    /**
     * 既往症アイコン K01(糖尿病)〜K06(肝硬変) の表示有無。<br>
     * 番号はフラグの並び順(糖尿病、心臓疾患、高血圧症、脳卒中、腎不全、肝硬変)。
     */
    public boolean hasK01() {
        // Each hasKnn reads its field directly rather than through the matching getter, so both
        // always return the same value.
        return this.diabeticFlag;
    }

    public boolean hasK02() {
        return this.heartDiseaseFlag;
    }

    public boolean hasK03() {
        return this.highBloodPressureFlag;
    }

    public boolean hasK04() {
        return this.apoplexyFlag;
    }

    public boolean hasK05() {
        return this.renalFailureFlag;
    }

    public boolean hasK06() {
        return this.liverCirrhosisFlag;
    }
}
