/*
 * Turns a medical history into a fixed set of chronic conditions. Each true flag in the history
 * adds one matching enum value, and a null history leaves the set empty. The set is filled only in
 * the constructor and exposed read-only, so it cannot change after construction.
 */
package model;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import app.model.MedicalHistoryModel;

/**
 * ユーザーの持病情報
 */
public final class UserSession {

    /**
     * 持病
     */
    public enum MedicalCondition {
        /** 糖尿病 */
        DIABETES,
        /** 心臓疾患 */
        CARDIAC_DISORDER,
        /** 高血圧症 */
        HIGH_PRESSURE,
        /** 脳卒中 */
        APOPLEXY,
        /** 腎不全 */
        RENAL_FAILURE,
        /** 肝硬変 */
        CIRRHOSIS
    }

    /**
     * An EnumSet iterates in declaration order, which gives getMedicalConditions its ordering.
     */
    private final Set<MedicalCondition> medicalConditions = EnumSet.noneOf(MedicalCondition.class);

    /**
     * @param history 既往症 (null は持病なし)
     */
    public UserSession(MedicalHistoryModel history) {
        // A null history means no conditions, so the set stays empty rather than failing.
        if (history == null) {
            return;
        }
        if (history.isDiabeticFlag()) {
            medicalConditions.add(MedicalCondition.DIABETES);
        }
        if (history.isHeartDiseaseFlag()) {
            medicalConditions.add(MedicalCondition.CARDIAC_DISORDER);
        }
        if (history.isHighBloodPressureFlag()) {
            medicalConditions.add(MedicalCondition.HIGH_PRESSURE);
        }
        if (history.isApoplexyFlag()) {
            medicalConditions.add(MedicalCondition.APOPLEXY);
        }
        if (history.isRenalFailureFlag()) {
            medicalConditions.add(MedicalCondition.RENAL_FAILURE);
        }
        if (history.isLiverCirrhosisFlag()) {
            medicalConditions.add(MedicalCondition.CIRRHOSIS);
        }
    }

    /**
     * @return 持病 (定義順)
     */
    public Set<MedicalCondition> getMedicalConditions() {
        // This is a read-only view of the field itself, so callers cannot add or remove
        // conditions.
        return Collections.unmodifiableSet(medicalConditions);
    }
}
