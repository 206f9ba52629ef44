/*
 * Gathers five disease risk results (cancer, apoplexy, brain infarction, myocardial infarction and
 * diabetic), each wrapped as a RiskCheckResultModel. There are two constructors, one taking a
 * CA135Result and one taking a CA133Result. Both do the same mapping, because both responses give
 * a CA135ResultValue for each risk. A risk the response leaves out stays null. All fields are
 * final, so the object does not change after construction. equals, hashCode and toString go over
 * the five risks in the same fixed order.
 */
package app.model;

import java.io.Serializable;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA133Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135ResultValue;

public final class DiseaseRiskCheckModel implements Serializable {
    private final RiskCheckResultModel apoplexyRisk;
    private final RiskCheckResultModel brainInfarctionRisk;
    private final RiskCheckResultModel cancerRisk;
    private final RiskCheckResultModel diabeticRisk;
    private final RiskCheckResultModel myocardialInfarctionRisk;

    /**
     * A null result throws NullPointerException at the first getter call.
     */
    public DiseaseRiskCheckModel(CA135Result result) {
        CA135ResultValue cancerRisk = result.getCancerRisk();
        // Each risk is wrapped only when present, so callers of any getter must expect null for a
        // risk the response omitted.
        this.cancerRisk = cancerRisk != null ? new RiskCheckResultModel(cancerRisk) : null;
        CA135ResultValue apoplexyRisk = result.getApoplexyRisk();
        this.apoplexyRisk = apoplexyRisk != null ? new RiskCheckResultModel(apoplexyRisk) : null;
        CA135ResultValue brainInfarctionRisk = result.getBrainInfarctionRisk();
        this.brainInfarctionRisk = brainInfarctionRisk != null ? new RiskCheckResultModel(brainInfarctionRisk) : null;
        CA135ResultValue myocardialInfarctionRisk = result.getMyocardialInfarctionRisk();
        this.myocardialInfarctionRisk = myocardialInfarctionRisk != null ? new RiskCheckResultModel(myocardialInfarctionRisk) : null;
        CA135ResultValue diabeticRisk = result.getDiabeticRisk();
        this.diabeticRisk = diabeticRisk != null ? new RiskCheckResultModel(diabeticRisk) : null;
    }

    /**
     * Repeats the CA135Result constructor line for line. A change to how one risk is mapped has to
     * be made in both constructors, or the two sources will disagree.
     */
    public DiseaseRiskCheckModel(CA133Result result) {
        CA135ResultValue cancerRisk = result.getCancerRisk();
        this.cancerRisk = cancerRisk != null ? new RiskCheckResultModel(cancerRisk) : null;
        CA135ResultValue apoplexyRisk = result.getApoplexyRisk();
        this.apoplexyRisk = apoplexyRisk != null ? new RiskCheckResultModel(apoplexyRisk) : null;
        CA135ResultValue brainInfarctionRisk = result.getBrainInfarctionRisk();
        this.brainInfarctionRisk = brainInfarctionRisk != null ? new RiskCheckResultModel(brainInfarctionRisk) : null;
        CA135ResultValue myocardialInfarctionRisk = result.getMyocardialInfarctionRisk();
        this.myocardialInfarctionRisk = myocardialInfarctionRisk != null ? new RiskCheckResultModel(myocardialInfarctionRisk) : null;
        CA135ResultValue diabeticRisk = result.getDiabeticRisk();
        this.diabeticRisk = diabeticRisk != null ? new RiskCheckResultModel(diabeticRisk) : null;
    }

    public RiskCheckResultModel getApoplexyRisk() {
        return this.apoplexyRisk;
    }

    public RiskCheckResultModel getBrainInfarctionRisk() {
        return this.brainInfarctionRisk;
    }

    public RiskCheckResultModel getCancerRisk() {
        return this.cancerRisk;
    }

    public RiskCheckResultModel getDiabeticRisk() {
        return this.diabeticRisk;
    }

    public RiskCheckResultModel getMyocardialInfarctionRisk() {
        return this.myocardialInfarctionRisk;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DiseaseRiskCheckModel)) {
            return false;
        }
        DiseaseRiskCheckModel diseaseRiskCheckModel = (DiseaseRiskCheckModel) o;
        RiskCheckResultModel cancerRisk = getCancerRisk();
        RiskCheckResultModel cancerRisk2 = diseaseRiskCheckModel.getCancerRisk();
        // Two missing risks count as equal, while a missing risk and a present one never do.
        // Checking stops at the first risk that differs.
        if (cancerRisk != null ? !cancerRisk.equals(cancerRisk2) : cancerRisk2 != null) {
            return false;
        }
        RiskCheckResultModel apoplexyRisk = getApoplexyRisk();
        RiskCheckResultModel apoplexyRisk2 = diseaseRiskCheckModel.getApoplexyRisk();
        if (apoplexyRisk != null ? !apoplexyRisk.equals(apoplexyRisk2) : apoplexyRisk2 != null) {
            return false;
        }
        RiskCheckResultModel brainInfarctionRisk = getBrainInfarctionRisk();
        RiskCheckResultModel brainInfarctionRisk2 = diseaseRiskCheckModel.getBrainInfarctionRisk();
        if (brainInfarctionRisk != null ? !brainInfarctionRisk.equals(brainInfarctionRisk2) : brainInfarctionRisk2 != null) {
            return false;
        }
        RiskCheckResultModel myocardialInfarctionRisk = getMyocardialInfarctionRisk();
        RiskCheckResultModel myocardialInfarctionRisk2 = diseaseRiskCheckModel.getMyocardialInfarctionRisk();
        if (myocardialInfarctionRisk != null ? !myocardialInfarctionRisk.equals(myocardialInfarctionRisk2) : myocardialInfarctionRisk2 != null) {
            return false;
        }
        RiskCheckResultModel diabeticRisk = getDiabeticRisk();
        RiskCheckResultModel diabeticRisk2 = diseaseRiskCheckModel.getDiabeticRisk();
        return diabeticRisk != null ? diabeticRisk.equals(diabeticRisk2) : diabeticRisk2 == null;
    }

    public int hashCode() {
        RiskCheckResultModel cancerRisk = getCancerRisk();
        // Folds the five risks in the same order as equals, using multiplier 59 and 43 for null.
        // With all risks null the running value goes 102, 6061, 357642, and so on. int arithmetic
        // wraps on overflow, which does no harm to a hash.
        int hashCode = (cancerRisk == null ? 43 : cancerRisk.hashCode()) + 59;
        RiskCheckResultModel apoplexyRisk = getApoplexyRisk();
        int hashCode2 = (hashCode * 59) + (apoplexyRisk == null ? 43 : apoplexyRisk.hashCode());
        RiskCheckResultModel brainInfarctionRisk = getBrainInfarctionRisk();
        int hashCode3 = (hashCode2 * 59) + (brainInfarctionRisk == null ? 43 : brainInfarctionRisk.hashCode());
        RiskCheckResultModel myocardialInfarctionRisk = getMyocardialInfarctionRisk();
        int hashCode4 = (hashCode3 * 59) + (myocardialInfarctionRisk == null ? 43 : myocardialInfarctionRisk.hashCode());
        RiskCheckResultModel diabeticRisk = getDiabeticRisk();
        return (hashCode4 * 59) + (diabeticRisk != null ? diabeticRisk.hashCode() : 43);
    }

    public String toString() {
        return "DiseaseRiskCheckModel(cancerRisk=" + getCancerRisk() + ", apoplexyRisk=" + getApoplexyRisk() + ", brainInfarctionRisk=" + getBrainInfarctionRisk() + ", myocardialInfarctionRisk=" + getMyocardialInfarctionRisk() + ", diabeticRisk=" + getDiabeticRisk() + ")";
    }
}
