/*
 * Holds the activity summary taken from one CA031Result: step average, sum and previous average;
 * BMI and weight objective, actual and start values; a health-age result and type; an
 * invite-family count; and a disease-risk-check model built from the nested CA135Result. The
 * constructor is the only place values are set, and every field is final. Each group of values
 * falls back to null when its source block is absent. equals, hashCode and toString all read the
 * thirteen fields through their getters in the same order, so two instances built from responses
 * carrying equal values compare equal and hash alike.
 */
package app.model;

import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultBmi;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultHealthAge;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultStep;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultWeight;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;

public final class ActivityModel {
    /**
     * Step values stay null when the response has no step block; they are boxed so that null can
     * be told apart from zero.
     */
    private final Integer stepAverageValue;
    private final Integer stepSumValue;
    private final Integer stepPreviousAverageValue;
    /**
     * The three BMI values are null together when the bmi block is absent; otherwise each is
     * copied on its own.
     */
    private final Float bmiObjectiveValue;
    private final Float bmiActualValue;
    private final Float bmiStartValue;
    /**
     * The three weight values follow the same rule as BMI: all null only when the weight block is
     * missing.
     */
    private final Float weightObjectiveValue;
    private final Float weightActualValue;
    private final Float weightStartValue;
    /**
     * The health-age result is a Float while its type is an Integer; both come from one block and
     * are null together when it is missing.
     */
    private final Float healthAgeResult;
    private final Integer healthAgeType;
    /**
     * Copied straight from the top-level result, with no enclosing block to check.
     */
    private final Integer inviteFamilyCount;
    /**
     * Wrapper around the nested CA135Result, or null when the response carries none.
     */
    private final DiseaseRiskCheckModel diseaseRiskCheck;

    /* ========== コンストラクタ ========== */
    /**
     * CA031Result用コンストラクタ
     * @param result CA031レスポンス
     */
    public ActivityModel(CA031Result result) {
        // result must not be null: its four blocks are read here before any field is set, so a
        // null argument throws NullPointerException.
        CA031ResultStep step = result.getStep();
        CA031ResultBmi bmi = result.getBmi();
        CA031ResultWeight weight = result.getWeight();
        CA031ResultHealthAge healthAge = result.getHealthAge();

        //ステップ評価
        if (step == null) {
            // A final field must be assigned on every branch, hence the explicit null assignments
            // when a block is absent.
            stepAverageValue = null;
            stepSumValue = null;
            stepPreviousAverageValue = null;
        }
        else {
            // Values are copied as returned, nulls included, so a present block with one missing
            // value still yields null for that field alone.
            stepAverageValue = step.getAverageValue();
            stepSumValue = step.getSumValue();
            stepPreviousAverageValue = step.getPreviousAverageValue();
        }
        //BMI評価
        if (bmi == null) {
            bmiObjectiveValue = null;
            bmiActualValue = null;
            bmiStartValue = null;
        }
        else {
            // Objective, actual and start are copied independently; no range or consistency
            // between them is checked here.
            bmiObjectiveValue = bmi.getObjectiveValue();
            bmiActualValue = bmi.getActualValue();
            bmiStartValue = bmi.getStartValue();
        }
        //体重評価
        if (weight == null) {
            weightObjectiveValue = null;
            weightActualValue = null;
            weightStartValue = null;
        }
        else {
            weightObjectiveValue = weight.getObjectiveValue();
            weightActualValue = weight.getActualValue();
            weightStartValue = weight.getStartValue();
        }
        //健康年齢
        if (healthAge == null) {
            healthAgeResult = null;
            healthAgeType = null;
        }
        else {
            // The result and the type are taken from the same block, so they are never split
            // between an old and a new response.
            healthAgeResult = healthAge.getHealthAgeResult();
            healthAgeType = healthAge.getHealthAgeType();
        }
        // Unlike the grouped values, this count has no surrounding null check because it sits
        // directly on the result.
        inviteFamilyCount = result.getInviteFamilyCount();
        //疾病リスクチェック
        CA135Result diseaseRiskCheckResult = result.getDiseaseRiskCheck();
        // The wrapper is built only when the nested result exists, keeping null as the sign that
        // there is no disease-risk data.
        if (diseaseRiskCheckResult != null) {
            diseaseRiskCheck = new DiseaseRiskCheckModel(diseaseRiskCheckResult);
        }
        else {
            diseaseRiskCheck = null;
        }
    }

    /* ========== getter ========== */
    /**
     * Bmi実績値取得
     * @return Bmi実績値
     */
    public Float getBmiActualValue() {
        return bmiActualValue;
    }

    /**
     * Bmi目標値取得
     * @return Bmi目標値
     */
    public Float getBmiObjectiveValue() {
        return bmiObjectiveValue;
    }

    /**
     * Bmi開始値取得
     * @return Bmi開始値
     */
    public Float getBmiStartValue() {
        return bmiStartValue;
    }

    /**
     * 疾病リスクチェック取得
     * @return 疾病リスクチェック
     */
    public DiseaseRiskCheckModel getDiseaseRiskCheck () {
        // May return null when the response had no disease-risk check.
        return diseaseRiskCheck;
    }
    /**
     * 健康年齢取得
     * @return 健康年齢
     */
    public Float getHealthAgeResult() {
        return healthAgeResult;
    }

    /**
     * Compares the thirteen fields one by one through their getters and returns false at the first
     * difference.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof also rejects null, so equals(null) is false; the class is final, so no
        // subclass can make equality one-sided.
        if (!(o instanceof ActivityModel)) return false;
        final ActivityModel other = (ActivityModel) o;
        final Object this$stepAverageValue = this.getStepAverageValue();
        final Object other$stepAverageValue = other.getStepAverageValue();
        // Null-safe check: two nulls are equal, null against a value is not, and otherwise
        // Integer.equals compares the numbers.
        if (this$stepAverageValue == null ? other$stepAverageValue != null : !this$stepAverageValue.equals(other$stepAverageValue))
            return false;
        final Object this$stepSumValue = this.getStepSumValue();
        final Object other$stepSumValue = other.getStepSumValue();
        if (this$stepSumValue == null ? other$stepSumValue != null : !this$stepSumValue.equals(other$stepSumValue))
            return false;
        final Object this$stepPreviousAverageValue = this.getStepPreviousAverageValue();
        final Object other$stepPreviousAverageValue = other.getStepPreviousAverageValue();
        if (this$stepPreviousAverageValue == null ? other$stepPreviousAverageValue != null : !this$stepPreviousAverageValue.equals(other$stepPreviousAverageValue))
            return false;
        final Object this$bmiObjectiveValue = this.getBmiObjectiveValue();
        final Object other$bmiObjectiveValue = other.getBmiObjectiveValue();
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
        // unlike the == operator.
        if (this$bmiObjectiveValue == null ? other$bmiObjectiveValue != null : !this$bmiObjectiveValue.equals(other$bmiObjectiveValue))
            return false;
        final Object this$bmiActualValue = this.getBmiActualValue();
        final Object other$bmiActualValue = other.getBmiActualValue();
        if (this$bmiActualValue == null ? other$bmiActualValue != null : !this$bmiActualValue.equals(other$bmiActualValue))
            return false;
        final Object this$bmiStartValue = this.getBmiStartValue();
        final Object other$bmiStartValue = other.getBmiStartValue();
        if (this$bmiStartValue == null ? other$bmiStartValue != null : !this$bmiStartValue.equals(other$bmiStartValue))
            return false;
        final Object this$weightObjectiveValue = this.getWeightObjectiveValue();
        final Object other$weightObjectiveValue = other.getWeightObjectiveValue();
        if (this$weightObjectiveValue == null ? other$weightObjectiveValue != null : !this$weightObjectiveValue.equals(other$weightObjectiveValue))
            return false;
        final Object this$weightActualValue = this.getWeightActualValue();
        final Object other$weightActualValue = other.getWeightActualValue();
        if (this$weightActualValue == null ? other$weightActualValue != null : !this$weightActualValue.equals(other$weightActualValue))
            return false;
        final Object this$weightStartValue = this.getWeightStartValue();
        final Object other$weightStartValue = other.getWeightStartValue();
        if (this$weightStartValue == null ? other$weightStartValue != null : !this$weightStartValue.equals(other$weightStartValue))
            return false;
        final Object this$healthAgeResult = this.getHealthAgeResult();
        final Object other$healthAgeResult = other.getHealthAgeResult();
        if (this$healthAgeResult == null ? other$healthAgeResult != null : !this$healthAgeResult.equals(other$healthAgeResult))
            return false;
        final Object this$healthAgeType = this.getHealthAgeType();
        final Object other$healthAgeType = other.getHealthAgeType();
        if (this$healthAgeType == null ? other$healthAgeType != null : !this$healthAgeType.equals(other$healthAgeType))
            return false;
        final Object this$inviteFamilyCount = this.getInviteFamilyCount();
        final Object other$inviteFamilyCount = other.getInviteFamilyCount();
        if (this$inviteFamilyCount == null ? other$inviteFamilyCount != null : !this$inviteFamilyCount.equals(other$inviteFamilyCount))
            return false;
        final Object this$diseaseRiskCheck = this.getDiseaseRiskCheck();
        final Object other$diseaseRiskCheck = other.getDiseaseRiskCheck();
        // Delegates to DiseaseRiskCheckModel.equals, so the outcome here depends on how that class
        // defines equality.
        if (this$diseaseRiskCheck == null ? other$diseaseRiskCheck != null : !this$diseaseRiskCheck.equals(other$diseaseRiskCheck))
            return false;
        return true;
    }

    public Integer getHealthAgeType() {
        return this.healthAgeType;
    }

    /**
     * 招待家族数取得
     * @return 招待家族数
     */
    public Integer getInviteFamilyCount() {
        return this.inviteFamilyCount;
    }

    public Integer getStepAverageValue() {
        return this.stepAverageValue;
    }

    @Override
    public int hashCode() {
        // Folds the same thirteen fields as equals into a running result: multiply by 59, then add
        // the field's hash, or 43 for null.
        final int PRIME = 59;
        int result = 1;
        final Object $stepAverageValue = this.getStepAverageValue();
        // Worked case: a null stepAverageValue gives 1*59+43 = 102, and a null stepSumValue then
        // gives 102*59+43 = 6061; int overflow on later fields simply wraps.
        result = result * PRIME + ($stepAverageValue == null ? 43 : $stepAverageValue.hashCode());
        final Object $stepSumValue = this.getStepSumValue();
        result = result * PRIME + ($stepSumValue == null ? 43 : $stepSumValue.hashCode());
        final Object $stepPreviousAverageValue = this.getStepPreviousAverageValue();
        result = result * PRIME + ($stepPreviousAverageValue == null ? 43 : $stepPreviousAverageValue.hashCode());
        final Object $bmiObjectiveValue = this.getBmiObjectiveValue();
        result = result * PRIME + ($bmiObjectiveValue == null ? 43 : $bmiObjectiveValue.hashCode());
        final Object $bmiActualValue = this.getBmiActualValue();
        result = result * PRIME + ($bmiActualValue == null ? 43 : $bmiActualValue.hashCode());
        final Object $bmiStartValue = this.getBmiStartValue();
        result = result * PRIME + ($bmiStartValue == null ? 43 : $bmiStartValue.hashCode());
        final Object $weightObjectiveValue = this.getWeightObjectiveValue();
        result = result * PRIME + ($weightObjectiveValue == null ? 43 : $weightObjectiveValue.hashCode());
        final Object $weightActualValue = this.getWeightActualValue();
        result = result * PRIME + ($weightActualValue == null ? 43 : $weightActualValue.hashCode());
        final Object $weightStartValue = this.getWeightStartValue();
        result = result * PRIME + ($weightStartValue == null ? 43 : $weightStartValue.hashCode());
        final Object $healthAgeResult = this.getHealthAgeResult();
        result = result * PRIME + ($healthAgeResult == null ? 43 : $healthAgeResult.hashCode());
        final Object $healthAgeType = this.getHealthAgeType();
        result = result * PRIME + ($healthAgeType == null ? 43 : $healthAgeType.hashCode());
        final Object $inviteFamilyCount = this.getInviteFamilyCount();
        result = result * PRIME + ($inviteFamilyCount == null ? 43 : $inviteFamilyCount.hashCode());
        final Object $diseaseRiskCheck = this.getDiseaseRiskCheck();
        result = result * PRIME + ($diseaseRiskCheck == null ? 43 : $diseaseRiskCheck.hashCode());
        return result;
    }

    public Integer getStepPreviousAverageValue() {
        return this.stepPreviousAverageValue;
    }

    /**
     * ステップ合計値取得
     * @return ステップ合計値
     */
    public Integer getStepSumValue() {
        return this.stepSumValue;
    }

    /**
     * 体重実績値取得
     * @return 体重実績値
     */
    public Float getWeightActualValue() {
        return this.weightActualValue;
    }

    /**
     * 体重目標値取得
     * @return 体重目標値
     */
    public Float getWeightObjectiveValue() {
        return this.weightObjectiveValue;
    }

    /**
     * 体重開始値取得
     * @return 体重開始値
     */
    public Float getWeightStartValue() {
        return this.weightStartValue;
    }

    @Override
    public String toString() {
        // Built from the getters; null fields print as "null" through string concatenation, and
        // diseaseRiskCheck prints through its own toString.
        return "ActivityModel(stepAverageValue=" + this.getStepAverageValue() + ", stepSumValue=" + this.getStepSumValue() + ", stepPreviousAverageValue=" + this.getStepPreviousAverageValue() + ", bmiObjectiveValue=" + this.getBmiObjectiveValue() + ", bmiActualValue=" + this.getBmiActualValue() + ", bmiStartValue=" + this.getBmiStartValue() + ", weightObjectiveValue=" + this.getWeightObjectiveValue() + ", weightActualValue=" + this.getWeightActualValue() + ", weightStartValue=" + this.getWeightStartValue() + ", healthAgeResult=" + this.getHealthAgeResult() + ", healthAgeType=" + this.getHealthAgeType() + ", inviteFamilyCount=" + this.getInviteFamilyCount() + ", diseaseRiskCheck=" + this.getDiseaseRiskCheck() + ")";
    }
}
