package jp.co.lorlenix.kenkoappli.data.entity.response;

import com.google.gson.annotations.SerializedName;

import com.google.gson.annotations.Expose;

import lombok.Data;

/**
 * CA133 レスポンス
 */
@Data
public class CA133Result {

    /** 年齢 */
    @Expose
    @SerializedName("age")
    private Integer age;

    /** 性別コード */
    @Expose
    @SerializedName("genderCode")
    private Integer genderCode;

    /** 身長 */
    @Expose
    @SerializedName("height")
    private Float height;

    /** 体重 */
    @Expose
    @SerializedName("weight")
    private Float weight;

    /** 喫煙有無フラグ */
    @Expose
    @SerializedName("smoking_flag")
    private Integer smokingFlag;

    /** 糖尿病治療薬服用有無フラグ　*/
    @Expose
    @SerializedName("dm_treatment_flag")
    private Integer dmTreatmentFlag;

    /** 空腹時血糖値 */
    @Expose
    @SerializedName("fasting_blood_glucose_level")
    private Integer fastingBloodGlucoseLevel;

    /** 血圧対処服用有無フラグ　*/
    @Expose
    @SerializedName("blood_pressure_treatment_flag")
    private Integer bloodPressureTreatmentFlag;

    /** 最高血圧 */
    @Expose
    @SerializedName("highest_blood_pressure")
    private Integer highestBloodPressure;

    /** 最低血圧 */
    @Expose
    @SerializedName("lowest_blood_pressure")
    private Integer lowestBloodPressure;

    /** HDLコレステロール */
    @Expose
    @SerializedName("hdl_cholesterol")
    private Integer hdlCholesterol;

    /** LDLコレステロール */
    @Expose
    @SerializedName("ldl_cholesterol")
    private Integer ldlCholesterol;

    /** 中性脂肪 */
    @Expose
    @SerializedName("neutral_fat")
    private Integer neutralFat;

    /** 飲酒区分コード */
    @Expose
    @SerializedName("drinking_code")
    private String drinkingCode;

    /** 飲酒頻度コード */
    @Expose
    @SerializedName("drinking_frequency_code")
    private String drinkingFrequencyCode;

    /** 清酒消費頻度コード */
    @Expose
    @SerializedName("alcohol_consumption_code_sake")
    private String alcoholConsumptionCodeSake ;

    /** 焼酎消費頻度コード */
    @Expose
    @SerializedName("alcohol_consumption_code_distilled_spirits")
    private String alcoholConsumptionCodeDistilledSpirits ;

    /** ビール消費頻度コード */
    @Expose
    @SerializedName("alcohol_consumption_code_beer")
    private String alcoholConsumptionCodeBeer ;

    /** ウィスキー消費頻度コード */
    @Expose
    @SerializedName("alcohol_consumption_code_whiskey")
    private String alcoholConsumptionCodeWhiskey ;

    /** ワイン消費頻度コード */
    @Expose
    @SerializedName("alcohol_consumption_code_wine")
    private String alcoholConsumptionCodeWine ;

    /** 魚の摂取パターンコード */
    @Expose
    @SerializedName("fish_intake_code")
    private String fishIntakeCode;

    /** 運動習慣： スポーツコード */
    @Expose
    @SerializedName("how_to_move_the_body_code_sports")
    private String howToMoveTheBodyCodeSports;

    /** 運動習慣： 起坐コード */
    @Expose
    @SerializedName("how_to_move_the_body_code_sitting_position")
    private String howToMoveTheBodyCodeSittingPosition;

    /** 運動習慣： 歩行コード */
    @Expose
    @SerializedName("how_to_move_the_body_code_walking")
    private String howToMoveTheBodyCodeWalking;

    /** ウエスト周囲追加項目有無フラグ　*/
    @Expose
    @SerializedName("waist_circumference_flag")
    private Integer waistCircumferenceFlag;

    /** HDA1Cコード */
    @Expose
    @SerializedName("hda1c_code")
    private String hda1cCode;

    /** バージョンID */
    @Expose
    @SerializedName("versionId")
    private Integer versionId;

    /** キャリブレーション値 がん確率 */
    @Expose
    @SerializedName("cancerRisk")
    private CA135ResultValue cancerRisk;

    /** キャリブレーション値 脳卒中確率 */
    @Expose
    @SerializedName("apoplexyRisk")
    private CA135ResultValue apoplexyRisk;

    /** キャリブレーション値 脳梗塞確率 */
    @Expose
    @SerializedName("brainInfarctionRisk")
    private CA135ResultValue brainInfarctionRisk;

    /** キャリブレーション値 心筋梗塞確率 */
    @Expose
    @SerializedName("myocardialInfarctionRisk")
    private CA135ResultValue myocardialInfarctionRisk;

    /** キャリブレーション値 糖尿病確率 */
    @Expose
    @SerializedName("diabeticRisk")
    private CA135ResultValue diabeticRisk;
}
