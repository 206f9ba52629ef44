package jp.co.lorlenix.kenkoappli.data.entity.response;

import json.FieldMeta;
import json.JsonFieldName;
import lombok.Data;

/**
 * CA133 レスポンス
 */
@Data
public class CA133Result {

    /** 年齢 */
    @FieldMeta
    @JsonFieldName("age")
    private Integer age;

    /** 性別コード */
    @FieldMeta
    @JsonFieldName("genderCode")
    private Integer genderCode;

    /** 身長 */
    @FieldMeta
    @JsonFieldName("height")
    private Float height;

    /** 体重 */
    @FieldMeta
    @JsonFieldName("weight")
    private Float weight;

    /** 喫煙有無フラグ */
    @FieldMeta
    @JsonFieldName("smoking_flag")
    private Integer smokingFlag;

    /** 糖尿病治療薬服用有無フラグ　*/
    @FieldMeta
    @JsonFieldName("dm_treatment_flag")
    private Integer dmTreatmentFlag;

    /** 空腹時血糖値 */
    @FieldMeta
    @JsonFieldName("fasting_blood_glucose_level")
    private Integer fastingBloodGlucoseLevel;

    /** 血圧対処服用有無フラグ　*/
    @FieldMeta
    @JsonFieldName("blood_pressure_treatment_flag")
    private Integer bloodPressureTreatmentFlag;

    /** 最高血圧 */
    @FieldMeta
    @JsonFieldName("highest_blood_pressure")
    private Integer highestBloodPressure;

    /** 最低血圧 */
    @FieldMeta
    @JsonFieldName("lowest_blood_pressure")
    private Integer lowestBloodPressure;

    /** HDLコレステロール */
    @FieldMeta
    @JsonFieldName("hdl_cholesterol")
    private Integer hdlCholesterol;

    /** LDLコレステロール */
    @FieldMeta
    @JsonFieldName("ldl_cholesterol")
    private Integer ldlCholesterol;

    /** 中性脂肪 */
    @FieldMeta
    @JsonFieldName("neutral_fat")
    private Integer neutralFat;

    /** 飲酒区分コード */
    @FieldMeta
    @JsonFieldName("drinking_code")
    private String drinkingCode;

    /** 飲酒頻度コード */
    @FieldMeta
    @JsonFieldName("drinking_frequency_code")
    private String drinkingFrequencyCode;

    /** 清酒消費頻度コード */
    @FieldMeta
    @JsonFieldName("alcohol_consumption_code_sake")
    private String alcoholConsumptionCodeSake ;

    /** 焼酎消費頻度コード */
    @FieldMeta
    @JsonFieldName("alcohol_consumption_code_distilled_spirits")
    private String alcoholConsumptionCodeDistilledSpirits ;

    /** ビール消費頻度コード */
    @FieldMeta
    @JsonFieldName("alcohol_consumption_code_beer")
    private String alcoholConsumptionCodeBeer ;

    /** ウィスキー消費頻度コード */
    @FieldMeta
    @JsonFieldName("alcohol_consumption_code_whiskey")
    private String alcoholConsumptionCodeWhiskey ;

    /** ワイン消費頻度コード */
    @FieldMeta
    @JsonFieldName("alcohol_consumption_code_wine")
    private String alcoholConsumptionCodeWine ;

    /** 魚の摂取パターンコード */
    @FieldMeta
    @JsonFieldName("fish_intake_code")
    private String fishIntakeCode;

    /** 運動習慣： スポーツコード */
    @FieldMeta
    @JsonFieldName("how_to_move_the_body_code_sports")
    private String howToMoveTheBodyCodeSports;

    /** 運動習慣： 起坐コード */
    @FieldMeta
    @JsonFieldName("how_to_move_the_body_code_sitting_position")
    private String howToMoveTheBodyCodeSittingPosition;

    /** 運動習慣： 歩行コード */
    @FieldMeta
    @JsonFieldName("how_to_move_the_body_code_walking")
    private String howToMoveTheBodyCodeWalking;

    /** ウエスト周囲追加項目有無フラグ　*/
    @FieldMeta
    @JsonFieldName("waist_circumference_flag")
    private Integer waistCircumferenceFlag;

    /** HDA1Cコード */
    @FieldMeta
    @JsonFieldName("hda1c_code")
    private String hda1cCode;

    /** バージョンID */
    @FieldMeta
    @JsonFieldName("versionId")
    private Integer versionId;

    /** キャリブレーション値 がん確率 */
    @FieldMeta
    @JsonFieldName("cancerRisk")
    private CA135ResultValue cancerRisk;

    /** キャリブレーション値 脳卒中確率 */
    @FieldMeta
    @JsonFieldName("apoplexyRisk")
    private CA135ResultValue apoplexyRisk;

    /** キャリブレーション値 脳梗塞確率 */
    @FieldMeta
    @JsonFieldName("brainInfarctionRisk")
    private CA135ResultValue brainInfarctionRisk;

    /** キャリブレーション値 心筋梗塞確率 */
    @FieldMeta
    @JsonFieldName("myocardialInfarctionRisk")
    private CA135ResultValue myocardialInfarctionRisk;

    /** キャリブレーション値 糖尿病確率 */
    @FieldMeta
    @JsonFieldName("diabeticRisk")
    private CA135ResultValue diabeticRisk;
}
