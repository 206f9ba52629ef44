/*
 * Flattens a CA031Result response into nullable fields for steps, BMI, weight, health age, family
 * invites and the disease-risk check, then turns those values into Android drawable IDs, string
 * IDs and display text. The constructor copies each response section only when that section is
 * present, so fields of a missing section stay null. isHealthAgeMissing is the shared test that
 * getAgeIcon, getHealthAgeText and shouldShowHealthAge use to choose between the numeric health
 * age and the healthAgeType category.
 */
package app.model;

import java.util.Date;

import app.common.model.Level;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031Result;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultBmi;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultHealthAge;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultStep;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA031ResultWeight;
import jp.co.lorlenix.kenkoappli.data.entity.response.CA135Result;
import jp.co.neofirst.kenkoappli.R;
import lombok.Data;
import app.common.security.DateUtils;

/**
 * Lombok generates getters, setters, equals, hashCode and toString, so the hand-written getters
 * below sit beside generated ones for the remaining fields.
 */
@Data
public class ContractorActivityModel {

    // 年齢
    private Integer age;
    // 健康年齢タイプ
    private Integer healthAgeType;
    // ステップ 平均
    private Integer averageValue;
    // ステップ 合計
    private Integer sumValue;
    // ステップ 前の平均
    private Integer previousAverageValue;
    // 家族の招待人数
    private Integer inviteFamilyCount;

    // 健康年齢
    private Float healthAgeResult;
    // BMI 目標値
    private Float objectiveBmi;
    // BMI 数値
    private Float actualBmi;
    // BMI 開始値
    private Float startBmi;
    // 目標体重
    private Float objectiveWeight;
    // 現在の体重
    private Float actualWeight;
    // 開始体重
    private Float startWeight;

    // 病気予防チェック
    private DiseaseRiskCheckModel diseaseRiskCheck;

    // 病気予防チェックの結果が無い場合 true
    private boolean isSecondPhase = false;

    /**
     * コンストラクタ
     *
     * @param result CA031Result
     */
    public ContractorActivityModel(CA031Result result) {
        // Each response section is optional; when it is null, its fields keep their default of
        // null.
        final CA031ResultStep step = result.getStep();
        if (step != null) {
            averageValue = step.getAverageValue();
            sumValue = step.getSumValue();
            previousAverageValue = step.getPreviousAverageValue();
        }
        final CA031ResultBmi bmi = result.getBmi();
        if (bmi != null) {
            objectiveBmi = bmi.getObjectiveValue();
            actualBmi = bmi.getActualValue();
            startBmi = bmi.getStartValue();
        }
        final CA031ResultWeight weight = result.getWeight();
        if (weight != null) {
            objectiveWeight = weight.getObjectiveValue();
            actualWeight = weight.getActualValue();
            startWeight = weight.getStartValue();
        }
        final CA031ResultHealthAge healthAge = result.getHealthAge();
        if (healthAge != null) {
            age = healthAge.getAge();
            healthAgeResult = healthAge.getHealthAgeResult();
            healthAgeType = healthAge.getHealthAgeType();
        }
        inviteFamilyCount = result.getInviteFamilyCount();

        // 病気予防チェック
        final CA135Result riskCheckResult = result.getDiseaseRiskCheck();
        // isSecondPhase is true exactly when the response has no disease-risk check, and in that
        // case diseaseRiskCheck is left null.
        isSecondPhase = (riskCheckResult == null);
        if (!isSecondPhase) {
            diseaseRiskCheck = new DiseaseRiskCheckModel(riskCheckResult);
        }
    }

    /**
     * BMIのアイコンを取得する.
     *
     * @return リソースID
     */
    public int getBmiIcon() {
        // Three BMI bands share their bounds with getBmiText: below 18, from 18 up to but not
        // including 27, and 27 or more. For example, 27.0 falls in the last band and gives icon
        // bmi03.
        if (actualBmi < 18f) {
            return R.drawable.animation_playback_icon_bmi02;
        } else if (actualBmi >= 18f && actualBmi < 27f) {
            return R.drawable.animation_playback_icon_bmi01;
        } else {
            return R.drawable.animation_playback_icon_bmi03;
        }
    }

    /**
     * Uses the same bands as getBmiIcon, so the text and icon always agree. For example, 17.5
     * gives bmi_1, 22.0 gives bmi_2 and 30.0 gives bmi_3.
     */
    public int getBmiText() {
        if (actualBmi < 18f) {
            return R.string.contractor_activity_report_bmi_1;
        } else if (actualBmi >= 18f && actualBmi < 27f) {
            return R.string.contractor_activity_report_bmi_2;
        } else {
            return R.string.contractor_activity_report_bmi_3;
        }
    }

    /**
     * Without numeric data, the category decides the icon: -1 gives age03, 0 gives age02 and any
     * other value gives age01. With data, a health age below the real age gives age03, above it
     * gives age01, and equal gives age02. For example, 40.0 against 45 gives age03. Null is
     * returned only when the data is missing and there is no category.
     */
    public Integer getAgeIcon() {
        if (isHealthAgeMissing()) {
            if (healthAgeType != null) {
                if (healthAgeType == -1) {
                    return R.drawable.animation_playback_icon_age03;
                }
                if (healthAgeType == 0) {
                    return R.drawable.animation_playback_icon_age02;
                }
                return R.drawable.animation_playback_icon_age01;
            }
        } else {
            if (healthAgeResult != null && age != null) {
                if (healthAgeResult < age) {
                    return R.drawable.animation_playback_icon_age03;
                }
                if (healthAgeResult > age) {
                    return R.drawable.animation_playback_icon_age01;
                }
                return R.drawable.animation_playback_icon_age02;
            }
        }
        return null;
    }

    /**
     * When no numeric health age exists, returns "-" if there is no category, or else the label of
     * LOW, NORMAL or HIGH for type -1, 0 or any other value. Otherwise the health age is
     * truncated, not rounded, so 42.7 becomes "42".
     */
    public String getHealthAgeText() {
        if (isHealthAgeMissing() && healthAgeResult == null) {
            if (healthAgeType == null) {
                return "-";
            }
            if (healthAgeType == -1) {
                return Level.LOW.getLabel();
            }
            if (healthAgeType == 0) {
                return Level.NORMAL.getLabel();
            }
            return Level.HIGH.getLabel();
        }
        return String.valueOf(healthAgeResult.intValue());
    }

    /**
     * 高齢者か判定
     *
     * @param date 生年月日
     * @return true:高齢者である, false:高齢者でない
     */
    private boolean isElderly(final Date date) {
        return DateUtils.getAge(date) > 74;
    }

    /**
     * 未成年か判定
     *
     * @param date 生年月日
     * @return true:未成年である, false:未成年でない
     */
    private boolean isMinor(final Date date) {
        return DateUtils.getAge(date) < 18;
    }

    /**
     * 健康年齢判定表示を行うかを返します。<br />
     * 健康年齢のデータが取得済み、もしくは18歳以上74歳以下の方は健康年齢判定を表示します。
     *
     * @param date 生年月日
     * @return true:表示する, false:表示しない
     */
    public boolean shouldShowHealthAge(final Date date) {
        // The section shows for ages 18 through 74 inclusive, or at any age once health age data
        // exists. For example, an 80-year-old is shown the section only when healthAgeResult and
        // age are both set.
        return (!isMinor(date) && !isElderly(date)) || !isHealthAgeMissing();
    }

    /**
     * 健康年齢のデータが取得できていないか判定
     *
     * @return true:取得未 もしくは 取得失敗, false:取得済み
     */
    public boolean isHealthAgeMissing() {
        // Both values are needed for the numeric comparison in getAgeIcon, so missing either one
        // counts as missing.
        return healthAgeResult == null || age == null;
    }
}
