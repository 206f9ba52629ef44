/*
 * Wraps a CA110Result into serializable view state. Each checkup result becomes an
 * AdviceMyMedicalResultModel, kept in the response's order, and the medical history becomes a
 * MedicalHistoryModel. Parts missing from the response stay null and are not turned into empty
 * values, so callers must null-check both getters. equals, hashCode and toString all work on
 * exactly these two fields.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA110MedicalCheckupResult;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA110Result;

public final class AdviceResultModel implements Serializable {
    private ArrayList<AdviceMyMedicalResultModel> medicalCheckupResults;
    private MedicalHistoryModel medicalHistory;

    /**
     * A null result leaves both fields null, so any two objects built from null are equal.
     */
    public AdviceResultModel(CA110Result result) {
        ArrayList<AdviceMyMedicalResultModel> models;
        if (result != null) {
            List<CA110MedicalCheckupResult> medicalCheckupResults = result.getMedicalCheckupResults();
            // A missing list and an empty list are handled differently: a null list keeps the
            // field null, while an empty list gives an empty ArrayList.
            if (medicalCheckupResults == null) {
                models = null;
            } else {
                ArrayList<AdviceMyMedicalResultModel> newModels = new ArrayList<>();
                for (CA110MedicalCheckupResult checkupResult : medicalCheckupResults) {
                    newModels.add(new AdviceMyMedicalResultModel(checkupResult));
                }
                models = newModels;
            }
            this.medicalCheckupResults = models;
            this.medicalHistory = result.getMedicalHistory() == null ? null : new MedicalHistoryModel(result.getMedicalHistory());
        }
    }

    public MedicalHistoryModel getMedicalHistory() {
        return this.medicalHistory;
    }

    /**
     * Returns the internal list itself, so a caller's changes show up in this object and in its
     * equals and hashCode.
     */
    public ArrayList<AdviceMyMedicalResultModel> getMedicalCheckupResults() {
        return this.medicalCheckupResults;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdviceResultModel)) {
            return false;
        }
        AdviceResultModel adviceResultModel = (AdviceResultModel) o;
        ArrayList<AdviceMyMedicalResultModel> medicalCheckupResults = getMedicalCheckupResults();
        ArrayList<AdviceMyMedicalResultModel> medicalCheckupResults2 = adviceResultModel.getMedicalCheckupResults();
        if (medicalCheckupResults != null ? !medicalCheckupResults.equals(medicalCheckupResults2) : medicalCheckupResults2 != null) {
            return false;
        }
        MedicalHistoryModel medicalHistory = getMedicalHistory();
        MedicalHistoryModel medicalHistory2 = adviceResultModel.getMedicalHistory();
        return medicalHistory != null ? medicalHistory.equals(medicalHistory2) : medicalHistory2 == null;
    }

    public int hashCode() {
        ArrayList<AdviceMyMedicalResultModel> medicalCheckupResults = getMedicalCheckupResults();
        // Uses multiplier 59 and 43 for null. For example, with both fields null: (43 + 59) * 59 +
        // 43 = 6061.
        int hashCode = (medicalCheckupResults == null ? 43 : medicalCheckupResults.hashCode()) + 59;
        MedicalHistoryModel medicalHistory = getMedicalHistory();
        return (hashCode * 59) + (medicalHistory != null ? medicalHistory.hashCode() : 43);
    }

    public String toString() {
        return "AdviceResultModel(adviceMyMedicalResultModels=" + getMedicalCheckupResults() + ", adviceMyMedicalHistoryModel=" + getMedicalHistory() + ")";
    }
}
